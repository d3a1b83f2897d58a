/*
 * Produces one object per call, chosen by kind: 0 and 1 each make a new instance, and any other
 * kind returns the pool's default executor after it is checked.
 */
package unnamed;

public final class ObjectFactory implements InstanceFactory {

    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 0:
                return new PrimaryInstance();
            case 1:
                return new SecondaryInstance();
            default:
                TaskExecutor executor = ExecutorPool.defaultExecutor();
                ProvisionChecks.checkProvided(executor);
                return executor;
        }
    }
}
