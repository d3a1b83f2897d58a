package unnamed;

/**
 * The trendy detail's star: the same as YouTubeClickListener.
 */
public final class YouTubeButtonListener extends YouTubeClickListener
{
}
