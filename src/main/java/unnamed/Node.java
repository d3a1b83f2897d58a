/*
 * Node of a singly linked chain; both value and next may be null.
 */
package unnamed;

import javax.annotation.CheckForNull;

public final class Node {
    @CheckForNull
    public Object value;
    @CheckForNull
    public Node next;
}
