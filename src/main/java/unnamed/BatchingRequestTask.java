/*
 * An immutable trio of handler, pending request and context, set once in the constructor. It has
 * no behaviour of its own.
 */
package unnamed;

public final class BatchingRequestTask
{
	public final BatchingRequestHandler handler;
	public final PendingRequest request;
	public final RequestContext context;

	public BatchingRequestTask(BatchingRequestHandler handler, PendingRequest request, RequestContext context)
	{
		this.handler = handler;
		this.request = request;
		this.context = context;
	}
}
