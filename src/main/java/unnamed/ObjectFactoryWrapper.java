/*
 * Wraps whatever the inner factory provides, which must be a SourceModule, in a new ModuleWrapper
 * on each call.
 */
package unnamed;

public final class ObjectFactoryWrapper implements InstanceFactory {

    public final InstanceSource provider;

    public ObjectFactoryWrapper(InstanceFactory provider) {
        this.provider = provider;
    }

    @Override
    public final Object provide() {
        SourceModule module = (SourceModule) this.provider.provide();
        return new ModuleWrapper(module);
    }
}
