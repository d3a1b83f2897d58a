package unnamed;

/**
 * Checked exception with no message or cause of its own.
 */
public final class ResultException extends Exception
{
}
