/*
 * Builds a new ContextExecutorComponent on each provide call from a Context, an Executor, a
 * ComponentConfig and a ComponentTracker, pulled from its four providers in that order.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorFactory implements ComponentFactory {

    public final ComponentProvider contextProvider;
    public final ComponentProvider executorProvider;
    public final ComponentProvider configProvider;
    public final ComponentProvider trackerProvider;

    public ContextExecutorFactory(ComponentProvider contextProvider, ComponentProvider executorProvider, ComponentProvider configProvider, ComponentProvider trackerProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.trackerProvider = trackerProvider;
    }


    @Override
    public final Object provide() {
        // Each call asks every provider again, so sharing depends on the providers; a provider
        // returning the wrong type throws ClassCastException here.
        Context context = (Context) contextProvider.provide();
        Executor executor = (Executor) executorProvider.provide();
        ComponentConfig config = (ComponentConfig) configProvider.provide();
        ComponentTracker tracker = (ComponentTracker) trackerProvider.provide();
        return new ContextExecutorComponent(context, executor, config, tracker);
    }
}
