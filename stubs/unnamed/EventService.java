// Stand-in for a piece of the measurement SDK's internals, which is not served here.
package unnamed;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

public final class EventService
{
	public Store store;

	public interface Store
	{
		void prepare();

		void dispatchValue(zzac property, zzq metadata);

		void dispatchEmpty(zzac property, zzq metadata);
	}
}
