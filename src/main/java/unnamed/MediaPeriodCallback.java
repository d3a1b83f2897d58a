/*
 * Told when a period is prepared and when a loader asks to keep loading.
 */
package unnamed;

public interface MediaPeriodCallback
{
	void onPrepared(MediaPeriod mediaPeriod);

	void onContinueLoadingRequested(SequenceableLoader source);
}
