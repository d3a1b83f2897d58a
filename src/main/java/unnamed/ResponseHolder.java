package unnamed;

/**
 * Gives access to held data as a plain Object.
 */
public interface ResponseHolder
{
	Object getData();
}
