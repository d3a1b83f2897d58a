/*
 * FilteredSet calls accepts once per element on every iteration and every size call.
 */
package unnamed;

public interface ElementFilter
{
	boolean accepts(Object element);
}
