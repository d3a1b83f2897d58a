/*
 * Runs one store dispatch for a property and its metadata. It prepares the store first, then sends
 * the property through the value path or the empty path depending on whether the property's nested
 * value is present.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

public final class ConditionalDispatchRunnable implements Runnable
{
    public final zzac property;
    public final EventService service;
    public final zzq metadata;
    
    public ConditionalDispatchRunnable(final EventService service, final zzac property, final zzq metadata) {
        this.service = service;
        this.property = property;
        this.metadata = metadata;
    }
    
    @Override
    public final void run() {
        this.service.store.prepare();
        // A property without a value is dispatched as empty
        if (property.e.e() != null) {
            this.service.store.dispatchValue(property, this.metadata);
            return;
        }
        this.service.store.dispatchEmpty(property, this.metadata);
    }
}
