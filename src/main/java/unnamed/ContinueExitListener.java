package unnamed;

/**
 * The leave dialog's "Continue" (see ContinueClickListener).
 */
public final class ContinueExitListener extends ContinueClickListener
{
}
