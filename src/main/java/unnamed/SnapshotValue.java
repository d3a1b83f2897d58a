package unnamed;

/**
 * Final class with no members.
 */
public final class SnapshotValue
{
}
