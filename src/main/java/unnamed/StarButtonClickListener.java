package unnamed;

/**
 * The Game Box detail's star: the same as YouTubeClickListener.
 */
public final class StarButtonClickListener extends YouTubeClickListener
{
}
