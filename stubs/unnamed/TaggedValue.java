// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

public final class TaggedValue
{
	public final int tag;
	public final Object value;

	public TaggedValue(int tag, Object value)
	{
		this.tag = tag;
		this.value = value;
	}
}
