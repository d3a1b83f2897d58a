/*
 * A SortedSet view that shows only those elements of an underlying sorted set that its
 * ElementFilter accepts; ordering and the comparator come from the underlying set. Range views
 * wrap the matching range of the underlying set with the same filter, so they stay live views.
 * first scans forward to the first accepted element, and last walks backward by repeatedly
 * narrowing to the head set.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {
	public FilteredSortedSet(SortedSet set, ElementFilter filter) { super(set, filter); }

	@CheckForNull @Override public final Comparator comparator() {
		return ((SortedSet)this.unfiltered).comparator();
	}
	
	@Override public final SortedSet subSet(Object fromElement, Object toElement) {
  	return new FilteredSortedSet(((SortedSet)this.unfiltered).subSet(fromElement, toElement), this.filter);
  }

	@Override public final SortedSet headSet(Object toElement) {
		return new FilteredSortedSet(((SortedSet)this.unfiltered).headSet(toElement), this.filter);
  }

	@Override public final SortedSet tailSet(Object fromElement) {
		return new FilteredSortedSet(((SortedSet)this.unfiltered).tailSet(fromElement), this.filter);
  }
  
	@Override public final Object first() {
		Iterator iterator = this.unfiltered.iterator();
		// The getClass calls act as null checks, throwing NullPointerException before the scan
		// starts.
		iterator.getClass();
		ElementFilter filter = this.filter;
		filter.getClass();

		Object element;
		do {
			if (!iterator.hasNext()) { throw new NoSuchElementException(); }

			element = iterator.next();
		} while (!filter.accepts(element));
		return element;
	}

	@Override public final Object last() {
    SortedSet unfiltered = (SortedSet)this.unfiltered;
		// Example: for {1,2,3,4} with a filter accepting odd numbers, 4 is rejected, then
		// headSet(4) gives last 3, which is accepted. If nothing is accepted, last() on the
		// emptied head set throws NoSuchElementException.
		while (true) {
			Object element = unfiltered.last();
			if (this.filter.accepts(element)) { return element; }
			unfiltered = unfiltered.headSet(element);
		}
	}
}
