/*
 * Base class keeping the ForwardingTarget it is given in a final field.
 */
package unnamed;

public class ForwardingBase
{
	public final ForwardingTarget delegate;

	public ForwardingBase(ForwardingTarget delegate)
	{
		this.delegate = delegate;
	}
}
