/*
 * Reports a video state and mute change to the tracker's remote callbacks while holding
 * tracker.lock. It works out which events the move from oldState to newState triggers, records the
 * first start on the tracker, then calls in a fixed order: first start, entering state 1, 2 or 3,
 * then a mute change. Each call is skipped when videoCallbacks is null, and a RemoteException is
 * logged and stops the calls after it.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdt;

public final class StateChangeRunnable implements Runnable {
    public final VideoStateTracker owner;
    public final int oldState;
    public final int newState;
    public final boolean oldMuted;
    public final boolean newMuted;

    public StateChangeRunnable(VideoStateTracker tracker, int previousState, int state, boolean previousMuted, boolean muted) {
        this.owner = tracker;
        this.oldState = previousState;
        this.newState = state;
        this.oldMuted = previousMuted;
        this.newMuted = muted;
    }

    @Override
    public final void run() {
        VideoStateTracker tracker = this.owner;
        int previousState = this.oldState;
        int state = this.newState;
        boolean previousMuted = this.oldMuted;
        boolean muted = this.newMuted;
        synchronized (tracker.lock) {
            // The first switch to state 1 is reported separately and only once.
            boolean firstStart = !tracker.started && state == 1;
            if (firstStart) {
                state = 1;
            }
            // Example: 0 to 1 on a tracker not yet started makes both the first-start and state-1
            // calls; 1 to 2 on a started tracker sets only enteredState2.
            boolean stateChanged = previousState != state;
            boolean enteredState1 = stateChanged && state == 1;
            boolean enteredState2 = stateChanged && state == 2;
            boolean enteredState3 = stateChanged && state == 3;
            // Set before any call, so a RemoteException below still leaves started true.
            tracker.started = tracker.started || firstStart;
            try {
                if (firstStart) {
                    zzdt callbacks = tracker.videoCallbacks;
                    if (callbacks != null) {
                        callbacks.zzi();
                    }
                }
                if (enteredState1) {
                    zzdt callbacks = tracker.videoCallbacks;
                    if (callbacks != null) {
                        callbacks.zzh();
                    }
                }
                if (enteredState2) {
                    zzdt callbacks = tracker.videoCallbacks;
                    if (callbacks != null) {
                        callbacks.zzg();
                    }
                }
                if (enteredState3) {
                    zzdt callbacks = tracker.videoCallbacks;
                    if (callbacks != null) {
                        callbacks.zze();
                    }
                    // Runs even when videoCallbacks is null, but is skipped if the state-3
                    // callback threw.
                    tracker.listener.notifyEnded();
                }
                if (previousMuted != muted) {
                    zzdt callbacks = tracker.videoCallbacks;
                    if (callbacks != null) {
                        callbacks.zzf(muted);
                    }
                }
            } catch (RemoteException e) {
                AdsLog.logError("#007 Could not call remote method.", e);
            }
        }
    }
}
