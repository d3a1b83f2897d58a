// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

public final class ConnectionState
{
	public final Object lock = new Object();
	public boolean started;
	public Object request;
	public AdRequestClient client;
	public final ResultFuture future = new ResultFuture();
}
