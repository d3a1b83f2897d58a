package unnamed;

/**
 * The boys detail's star: rates the app like the rate button (see BoysRateUsClickListener).
 */
public final class BoysStarButtonClickListener extends BoysRateUsClickListener
{
}
