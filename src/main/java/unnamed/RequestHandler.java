package unnamed;

/**
 * Pairs a test of whether a pending request applies with processing it under a context.
 */
public interface RequestHandler
{
	boolean isApplicable(PendingRequest request, RequestContext context);

	FutureValue process(PendingRequest request, RequestContext context);
}
