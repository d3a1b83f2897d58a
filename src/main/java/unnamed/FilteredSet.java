/*
 * Both iterator and size walk the whole backing set and ask the filter about each element. Results
 * therefore follow later changes to the set or the filter, and each call costs one full pass.
 * Inherited AbstractSet methods such as contains and isEmpty reach the elements through this
 * filtered iterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A view of a set that shows only the elements the filter accepts.
 */
public class FilteredSet extends AbstractSet
{
	public final Set unfiltered;
	public final ElementFilter filter;

	public FilteredSet(Set unfiltered, ElementFilter filter)
	{
		this.unfiltered = unfiltered;
		this.filter = filter;
	}

	@Override
	public Iterator iterator()
	{
		// The iterator walks a new list built at this moment, so changes made after the call do
		// not appear in it.
		List accepted = new ArrayList();
		for (Object element : unfiltered)
		{
			if (filter.accepts(element))
			{
				accepted.add(element);
			}
		}
		return accepted.iterator();
	}

	@Override
	public int size()
	{
		int count = 0;
		for (Object element : unfiltered)
		{
			if (filter.accepts(element))
			{
				count++;
			}
		}
		return count;
	}
}
