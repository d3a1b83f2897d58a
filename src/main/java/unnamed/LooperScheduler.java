/*
 * Contract for scheduling a Handler callback on a given Looper and for reading a timestamp.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public interface LooperScheduler {
    SchedulerHelper sharedHelper = new SchedulerHelper();

    ScheduledHandler schedule(Looper looper, Handler.Callback callback);

    long getTimestamp();

}
