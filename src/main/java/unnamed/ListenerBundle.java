/*
 * Deprecated interface that merges StateListener and FailureListener and adds no members of its
 * own.
 */
package unnamed;

@Deprecated
public interface ListenerBundle extends StateListener, FailureListener {
}
