package unnamed;

/**
 * Final class without fields or methods.
 */
public final class StreamClock
{
}
