package unnamed;

/**
 * Abstract subclass of LifecycleComponent that adds nothing.
 */
public abstract class TaskFactory extends LifecycleComponent
{
}
