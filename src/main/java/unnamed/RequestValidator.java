package unnamed;

/**
 * Asks whether a pending request is valid under a context.
 */
public interface RequestValidator
{
	boolean isValid(PendingRequest request, RequestContext context);
}
