/*
 * Function whose input is ignored. Applying it resets the component when the context asks for
 * that, then calls prepareForPause before onPause, and returns whatever the result source gives.
 */
package unnamed;

import androidx.arch.core.util.Function;

public final class PauseOnApplyFunction implements Function
{
    public final LifecycleComponent component;
    public final RequestContext context;
    public final ResultSource resultSource;
    
    public PauseOnApplyFunction(final TaskFactory component, final RequestContext context, final ResultSource resultSource) {
        this.component = component;
        this.context = context;
        this.resultSource = resultSource;
    }
    
    @Override
    public final Object apply(final Object input) {
        if (this.context.shouldReset) {
            this.component.reset();
        }
        this.component.prepareForPause();
        this.component.onPause();
        return this.resultSource.getResult();
    }
}
