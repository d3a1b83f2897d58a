/*
 * Callback contract for a finished response. Both methods receive the pending request, its context
 * and the response header, and both may throw HandlerException.
 */
package unnamed;

/**
 * handle returns nothing, while handleWithResult also returns a result object and may throw
 * ResultException.
 */
public interface ResponseHandler {
    void handle(
            PendingRequest pendingRequest,
            RequestContext requestContext,
            ResponseHeader responseHeader)
            throws HandlerException;

    Object handleWithResult(
            PendingRequest request,
            RequestContext requestContext,
            ResponseHeader responseHeader)
            throws HandlerException, ResultException;
}
