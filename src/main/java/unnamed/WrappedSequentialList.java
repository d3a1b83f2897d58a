/*
 * Sequential list view over a BackingList: size and clear go straight to the delegate, and each
 * list iterator wraps the delegate's iterator in WrappedListIterator, which AbstractSequentialList
 * uses for get, add and remove.
 */
package unnamed;

import androidx.arch.core.util.Function;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class WrappedSequentialList extends AbstractSequentialList implements Serializable {
	public final List delegate;
  public final Function nameFunction;
  
	/**
	 * nameFunction holds Enum::name, mapping an enum constant to its name.
	 */
	public WrappedSequentialList(BackingList delegate) { this.nameFunction = (Function<EntryType, String>) Enum::name; this.delegate = delegate; }

	@Override public final ListIterator listIterator(int index) {
		return new WrappedListIterator(this.delegate.listIterator(index));
  }
	
	@Override public final int size() {
		return this.delegate.size();
  }

	@Override public final void clear() {
		this.delegate.clear();
  }
}
