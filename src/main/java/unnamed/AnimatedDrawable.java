package unnamed;

public final class AnimatedDrawable
{
}
