package unnamed;

/**
 * Adapts a function to a cancellation handler, passing the cause given to cancel straight to it.
 */
public final class InvokeOnCancellation extends CancellationHandler {

    public final SingleArgFunction<Throwable, UnitValue> handler;

    public InvokeOnCancellation(SingleArgFunction<? super Throwable, UnitValue> handler) {
        this.handler = (SingleArgFunction<Throwable, UnitValue>) handler;
    }

    @Override
    public final void cancel(Throwable th) {
        this.handler.invoke(th);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InvokeOnCancel[");
        sb.append(this.handler.getClass().getSimpleName());
        sb.append('@');
        sb.append(DebugStrings.hexAddress(this));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Function form of cancel. The argument must be a Throwable or null, and the result is always
     * UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object th) {
        cancel((Throwable) th);
        return UnitValue.INSTANCE;
    }

}
