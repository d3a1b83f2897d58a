/*
 * Iterates the indices of a StringValue's string, each wrapped in a new StringValue: for "abc" it
 * yields "0", "1", "2".
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StringIndexIterator implements Iterator {
    public final StringValue source;
    public int position = 0;

    public StringIndexIterator(StringValue source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return position < source.value.length();
    }

    @Override
    public final Object next() {
        int currentIndex = position;
        // Past the end it throws NoSuchElementException and position stays as it was.
        if (currentIndex >= source.value.length()) throw new NoSuchElementException();
        // Each element is the current index, wrapped as a string value.
        position = currentIndex + 1;
        return new StringValue(String.valueOf(currentIndex));
    }
}
