package unnamed;

import java.util.Collections;

public final class SingletonListMapper implements Mapper {
    public static final SingletonListMapper INSTANCE = new SingletonListMapper();

    /**
     * Wraps one converted item in an immutable single-element list.
     */
    @Override
    public final Object apply(Object obj) {
        return Collections.singletonList(ItemConverter.convert((SourceItem) obj));
    }
}
