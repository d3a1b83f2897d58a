package unnamed;

/**
 * Keeps a result callback and registers a listener for itself with the given registry.
 */
public final class ActivityResultBinder {

    public ActivityResultBinder(CallbackRegistry registry, BinderCallback callback) {
        this.callback = callback;

        // The listener receives this binder, so the callback field is assigned before registering.
        registry.register(new RegistryListener(this));
    }

    public final ResultHandler.Callback callback;

}
