package unnamed;

/**
 * The all-games detail's rate button: the same as RateUsClickListener.
 */
public final class WantedRateUsButtonListener extends RateUsClickListener
{
}
