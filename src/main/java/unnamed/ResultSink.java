package unnamed;

/**
 * Receives one OperationResult through deliver.
 */
public interface ResultSink
{
	void deliver(OperationResult result);
}
