// Stand-in for a piece of the measurement SDK's internals, which is not served here.
package unnamed;

public class ParamBuilder
{
	public Object build()
	{
		return null;
	}
}
