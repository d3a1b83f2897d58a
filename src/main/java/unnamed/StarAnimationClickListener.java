package unnamed;

/**
 * The home screen's star: the same as YouTubeClickListener.
 */
public final class StarAnimationClickListener extends YouTubeClickListener
{
}
