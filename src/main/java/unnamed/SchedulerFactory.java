package unnamed;

/**
 * Abstract subclass of TaskScheduler that adds nothing to it.
 */
public abstract class SchedulerFactory extends TaskScheduler
{
}
