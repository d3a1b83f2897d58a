package unnamed;

import androidx.arch.core.util.Function;

public interface Mapper<I, O> extends Function<I, O>
{
}
