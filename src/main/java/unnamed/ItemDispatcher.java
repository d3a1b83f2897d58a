/*
 * Consumer whose accept only casts its argument to DispatchItem. Any other type throws
 * ClassCastException, and null passes.
 */
package unnamed;

public final class ItemDispatcher implements ObjectConsumer {
    public final int kind;

    public ItemDispatcher() {
        this.kind = 0;
    }

    /**
     * The argument is ignored, so kind is 1 for any int passed.
     */
    public ItemDispatcher(int i) {
        this.kind = 1;
    }

    @Override
    public final void accept(Object obj) {
        // Both variants only check the argument's type.
        switch (this.kind) {
            case 0: {
                DispatchItem item = (DispatchItem) obj;
                return;
            }
            default: {
                DispatchItem item = (DispatchItem) obj;
                return;
            }
        }
    }
}
