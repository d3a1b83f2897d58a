/*
 * Empty final class with no state; an instance carries only its identity.
 */
package unnamed;

public final class ComponentTracker
{
}
