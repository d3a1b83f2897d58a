// Stand-in for a piece of the Google Mobile Ads SDK's internals, which is not served here.
package unnamed;

public final class StringPair
{
	public final String first;
	public final String second;

	public StringPair(String first, String second)
	{
		this.first = first;
		this.second = second;
	}
}
