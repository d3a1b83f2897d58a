/*
 * Builder over an o message that starts from o.v(). Getters read the current instance directly.
 * Each setter first calls copyOnWrite and clears isBuilt when isBuilt is set, then changes the
 * instance through a static method of o.
 */
package unnamed;

import com.google.android.gms.internal.measurement.o;
import com.google.android.gms.internal.measurement.q;

import java.util.Collections;
import java.util.List;

public final class EventBuilder extends MeasurementBaseAdapter implements MeasurementProvider {

  public EventBuilder() {
    super(o.v());
  }

  public final long getTimestamp() {
    return ((o) instance).s();
  }

  public final long getDuration() {
    return ((o) instance).t();
  }

  public final void setEventParams(ParamBuilder params) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    // params is built here, so only its state at this moment is copied into the event.
    o.A((o) this.instance, (q) params.build());
  }

  public final void setCode(int code) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    o.D((o) this.instance, code);
  }

  public final void setName(String name) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    o.E((o) this.instance, name);
  }

  public final void setEventAt(int index, q param) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    o.z((o) this.instance, index, param);
  }

  public final q getEventAt(int index) {
    return ((o) this.instance).w(index);
  }

  public final String getEventName() {
    return ((o) this.instance).x();
  }

  /**
   * The view is read-only for callers but still reflects later changes made through the setters.
   */
  public final List getEventsList() {
    return Collections.unmodifiableList(((o) this.instance).y());
  }

  /**
   * The int is ignored, so this matches the no-argument constructor.
   */
  public EventBuilder(int unused) {
    super(o.v());
  }
}
