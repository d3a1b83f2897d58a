package unnamed;

/**
 * Final class with no members or state.
 */
public final class SeekPositionConverter
{
}
