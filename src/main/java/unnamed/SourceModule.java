package unnamed;

/**
 * Final class without members or state.
 */
public final class SourceModule
{
}
