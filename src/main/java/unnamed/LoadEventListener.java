/*
 * Callbacks for loads starting, completing, failing or being cancelled, and for upstream data
 * being discarded. The four load callbacks share the window index, period id, load info and media
 * data; onLoadError adds the IOException and a cancellation flag.
 */
package unnamed;

import java.io.IOException;

public interface LoadEventListener {

    void onLoadStarted(
            int windowIndex,
            PeriodId mediaPeriodId,
            LoadInfo loadEventInfo,
            LoadData mediaLoadData);

    void onLoadError(
            int windowIndex,
            PeriodId mediaPeriodId,
            LoadInfo loadEventInfo,
            LoadData mediaLoadData,
            IOException error,
            boolean wasCanceled);

    void onLoadCompleted(
            int windowIndex,
            PeriodId mediaPeriodId,
            LoadInfo loadEventInfo,
            LoadData mediaLoadData);

    void onLoadCanceled(
            int windowIndex,
            PeriodId mediaPeriodId,
            LoadInfo loadEventInfo,
            LoadData mediaLoadData);

    void onUpstreamDiscarded(
            int windowIndex, PeriodId mediaPeriodId, LoadData mediaLoadData);
}
