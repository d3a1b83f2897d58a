/*
 * Reports a component's state, its priority and whether it is active.
 */
package unnamed;

public interface StatusSource {
        StatusReport getState();

    int getPriority();

    boolean isActive();
}
