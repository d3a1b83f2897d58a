/*
 * Closes items: apply closes its argument, not the stored value, and that argument must be a
 * ClosableItem.
 */
package unnamed;

public final class ItemCloser implements ItemAction {

    public final Object value;

    public ItemCloser(ItemOwner context, Object value, long timeout) {
        this.value = value;
    }


    @Override
    public final void apply(Object value) {
        ((ClosableItem) value).close();
    }
}
