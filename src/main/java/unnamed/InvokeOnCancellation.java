/*
 * Adapts a Kotlin Function1 into a CancellationHandler: cancel and the function-form invoke both
 * hand the cause straight to the wrapped handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvokeOnCancellation extends CancellationHandler {

    public final Function1<Throwable, Unit> handler;

    public InvokeOnCancellation(Function1<? super Throwable, Unit> handler) {
        // The unchecked cast only narrows the declared parameter type; the same function object is
        // kept.
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public final void cancel(Throwable th) {
        this.handler.invoke(th);
    }

    @Override
    public final String toString() {
        // Produces InvokeOnCancel[, the handler's simple class name, '@', this wrapper's
        // DebugStrings.hexAddress, and ].
        StringBuilder sb = new StringBuilder("InvokeOnCancel[");
        sb.append(this.handler.getClass().getSimpleName());
        sb.append('@');
        sb.append(DebugStrings.hexAddress(this));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Function form of cancel. The argument must be a Throwable or null, and the result is always
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object th) {
        cancel((Throwable) th);
        return Unit.INSTANCE;
    }

}
