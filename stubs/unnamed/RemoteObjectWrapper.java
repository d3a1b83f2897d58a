// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

public final class RemoteObjectWrapper<T>
{
	public final T wrapped;

	public RemoteObjectWrapper(T wrapped)
	{
		this.wrapped = wrapped;
	}
}
