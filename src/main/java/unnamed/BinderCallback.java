/*
 * Adds no members of its own; it only gives ResultHandler.Callback a second type name.
 */
package unnamed;

public interface BinderCallback extends ResultHandler.Callback
{
}
