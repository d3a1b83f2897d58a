package unnamed;

import java.util.HashMap;

public final class TransformationMap<K, V> extends HashMap<K, V>
{
}
