package unnamed;

import java.util.List;

/**
 * A raw List subtype that adds no methods; its elements are untyped.
 */
public interface BackingList extends List
{
}
