package unnamed;

/**
 * Final class with no members; it holds no state.
 */
public final class ReportSink
{
}
