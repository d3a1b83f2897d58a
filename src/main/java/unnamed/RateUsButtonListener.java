package unnamed;

/**
 * The trendy detail's rate button: the same as RateUsClickListener.
 */
public final class RateUsButtonListener extends RateUsClickListener
{
}
