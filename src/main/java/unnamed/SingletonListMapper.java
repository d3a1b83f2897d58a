/*
 * Maps a SourceItem to an immutable one-element list holding its ItemConverter.convert result;
 * other input types fail the cast.
 */
package unnamed;

import androidx.arch.core.util.Function;

import java.util.Collections;

public final class SingletonListMapper implements Function {
    public static final SingletonListMapper INSTANCE = new SingletonListMapper();

    @Override
    public final Object apply(Object obj) {
        return Collections.singletonList(ItemConverter.convert((SourceItem) obj));
    }
}
