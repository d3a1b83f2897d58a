package unnamed;

/**
 * The all-games detail's star: the same as YouTubeClickListener.
 */
public final class WantedYouTubeButtonListener extends YouTubeClickListener
{
}
