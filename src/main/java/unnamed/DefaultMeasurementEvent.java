/*
 * Both constructors pass the value returned by m.s() to MeasurementBaseAdapter; the int argument
 * of the second is ignored.
 */
package unnamed;

public final class DefaultMeasurementEvent extends MeasurementBaseAdapter implements MeasurementProvider {
    public DefaultMeasurementEvent() {
        super(com.google.android.gms.internal.measurement.m.s());
    }

    public DefaultMeasurementEvent(int unused) {
        super(com.google.android.gms.internal.measurement.m.s());
    }
}
