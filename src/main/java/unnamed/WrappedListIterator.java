/*
 * A ListIterator that forwards each of its nine operations unchanged to the iterator it holds.
 * Position, return values and exceptions all come from the wrapped iterator.
 */
package unnamed;

import java.util.ListIterator;

/**
 * Passes every call to the wrapped iterator.
 */
public final class WrappedListIterator implements ListIterator
{
	/**
	 * Set once in the constructor. Moving through this wrapper moves the wrapped iterator, and
	 * direct calls on the wrapped iterator show up here.
	 */
	public final ListIterator wrapped;

	public WrappedListIterator(ListIterator wrapped)
	{
		this.wrapped = wrapped;
	}

	@Override
	public boolean hasNext()
	{
		return wrapped.hasNext();
	}

	@Override
	public Object next()
	{
		return wrapped.next();
	}

	@Override
	public boolean hasPrevious()
	{
		return wrapped.hasPrevious();
	}

	@Override
	public Object previous()
	{
		return wrapped.previous();
	}

	@Override
	public int nextIndex()
	{
		return wrapped.nextIndex();
	}

	@Override
	public int previousIndex()
	{
		return wrapped.previousIndex();
	}

	@Override
	public void remove()
	{
		wrapped.remove();
	}

	@Override
	public void set(Object element)
	{
		wrapped.set(element);
	}

	@Override
	public void add(Object element)
	{
		wrapped.add(element);
	}
}
