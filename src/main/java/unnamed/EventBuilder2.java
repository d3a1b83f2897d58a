/*
 * Wraps a t instance kept by MeasurementBaseAdapter and forwards named setters and clearers to
 * static methods on t. Every mutator first checks isBuilt: if set, it calls copyOnWrite and clears
 * isBuilt, and only then passes super.instance to t. The two getters read super.instance directly
 * without that check. Both constructors start from t.A1().
 */
package unnamed;

import com.google.android.gms.internal.measurement.o;
import com.google.android.gms.internal.measurement.t;
import com.google.android.gms.internal.measurement.x;

import java.util.ArrayList;

public final class EventBuilder2 extends MeasurementBaseAdapter implements MeasurementProvider {
    public EventBuilder2() {
        super(t.A1());
    }

    /**
     * The int is ignored; the result matches the no-argument constructor.
     */
    public EventBuilder2(int unused) {
        super(t.A1());
    }

    /**
     * Shared by every mutator: copyOnWrite runs before isBuilt is cleared, so the t call receives
     * super.instance as it stands after copyOnWrite.
     */
    public final void clearName() {
        if (super.isBuilt) {
            super.copyOnWrite();
            super.isBuilt = false;
        }
        t.W((t) super.instance);
    }

    public final void clearTimestamp() {
        if (super.isBuilt) {
            super.copyOnWrite();
            super.isBuilt = false;
        }
        t.F0((t) super.instance);
    }

    public final void clearValue() {
        if (super.isBuilt) {
            super.copyOnWrite();
            super.isBuilt = false;
        }
        t.D0((t) super.instance);
    }

    public final void clearType() {
        if (super.isBuilt) {
            super.copyOnWrite();
            super.isBuilt = false;
        }
        t.U((t) super.instance);
    }

    public final void clearFlags() {
        if (super.isBuilt) {
            super.copyOnWrite();
            super.isBuilt = false;
        }
        t.k0((t) super.instance);
    }

    public final void setCount(int count) {
        if (super.isBuilt) {
            super.copyOnWrite();
            super.isBuilt = false;
        }
        t.v0((t) super.instance, count);
    }

    public final void setTimestamp(long timestamp) {
        if (super.isBuilt) {
            super.copyOnWrite();
            super.isBuilt = false;
        }
        t.M((t) super.instance, timestamp);
    }

    public final void setItem(int index, EventBuilder eventBuilder) {
        if (super.isBuilt) {
            super.copyOnWrite();
            super.isBuilt = false;
        }
        // The EventBuilder is built first and its result cast to o; index is passed on with no
        // range check here.
        t.H((t) super.instance, index, (o) eventBuilder.build());
    }

    public final void setLabel(String label) {
        if (super.isBuilt) {
            super.copyOnWrite();
            super.isBuilt = false;
        }
        t.b0((t) super.instance, label);
    }

    public final void setPriority(int priority) {
        if (super.isBuilt) {
            super.copyOnWrite();
            super.isBuilt = false;
        }
        t.G((t) super.instance, priority);
    }

    /**
     * Reads without the isBuilt check, since a read needs no copy.
     */
    public final String getLabel() {
        return ((t) super.instance).D1();
    }

    public final String getName() {
        return ((t) super.instance).v();
    }

    public final void addAllTags(ArrayList tags) {
        if (super.isBuilt) {
            super.copyOnWrite();
            super.isBuilt = false;
        }
        // The list is handed on as given; this method makes no copy of it.
        t.O((t) super.instance, tags);
    }

    public final void addAllParams(ArrayList params) {
        if (super.isBuilt) {
            super.copyOnWrite();
            super.isBuilt = false;
        }
        t.J((t) super.instance, params);
    }

    public final void setEvent(PropertyBuilder propertyBuilder) {
        if (super.isBuilt) {
            super.copyOnWrite();
            super.isBuilt = false;
        }
        // Builds the PropertyBuilder first and casts its result to x.
        t.x0((t) super.instance, (x) propertyBuilder.build());
    }

    public final void clearEvents() {
        if (super.isBuilt) {
            super.copyOnWrite();
            super.isBuilt = false;
        }
        t.g0((t) super.instance);
    }
    public final void clearParams() {
        if (super.isBuilt) {
            super.copyOnWrite();
            super.isBuilt = false;
        }
        t.c0((t) super.instance);
    }

}
