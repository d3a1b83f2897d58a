/*
 * Request handler that runs applicable requests as batching tasks on its scheduler. isApplicable
 * screens a pending request, and process wraps the request, the context and this handler into a
 * task and returns whatever the scheduler gives back for it.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class BatchingRequestHandler implements RequestHandler
{
    public final ConfigHolder configHolder;
    public final RequestValidator validator;
    public final ReportSink reportSink;
    public final ScheduledExecutorService executor;
    public final TaskScheduler scheduler;
    
    public BatchingRequestHandler(final ConfigHolder configHolder, final RequestValidator validator, final ReportSink reportSink, final ScheduledExecutorService executor, final SchedulerFactory scheduler) {
        this.configHolder = configHolder;
        this.validator = validator;
        this.reportSink = reportSink;
        this.executor = executor;
        this.scheduler = scheduler;
    }
    
    @Override
    public final FutureValue process(final PendingRequest pendingRequest, final RequestContext requestContext) {
        return this.scheduler.submit(new BatchingRequestTask(this, pendingRequest, requestContext));
    }
    
    @Override
    public final boolean isApplicable(final PendingRequest pendingRequest, final RequestContext requestContext) {
        // Short-circuits, so the validator is only asked when the payload, cast to ResponseHolder,
        // carries data; a payload of another type throws ClassCastException.
        return ((ResponseHolder)pendingRequest.request.payload).getData() != null && this.validator.isValid(pendingRequest, requestContext);
    }
}
