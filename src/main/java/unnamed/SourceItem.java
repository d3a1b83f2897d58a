package unnamed;

/**
 * Final class, no fields or methods.
 */
public final class SourceItem
{
}
