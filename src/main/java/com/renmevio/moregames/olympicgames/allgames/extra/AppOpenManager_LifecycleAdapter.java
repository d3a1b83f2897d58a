package com.renmevio.moregames.olympicgames.allgames.extra;

import unnamed.MethodCallLogger;

public class AppOpenManager_LifecycleAdapter implements androidx.lifecycle.b {
    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void a(androidx.lifecycle.c.b event, boolean onAny, MethodCallLogger logger) {
        // With no logger, onStart always runs; with a logger, only when it approves. Calls flagged
        // onAny do nothing.
        boolean success = logger != null;
        if (onAny) return;
        if (event == androidx.lifecycle.c.b.ON_START) {
            if (!success || logger.approveCall("onStart")) {
                manager.onStart();
            }
        }
    }
}
