package unnamed;

/**
 * Supplies a result as a plain Object.
 */
public interface ResultSource
{
	Object getResult();
}
