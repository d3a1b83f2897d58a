/*
 * Calls a reflectively loaded static method with the environment's argument and passes its long
 * result to j.E0 through the builder, after first passing -1 the same way.
 */
package unnamed;

import com.google.android.gms.internal.ads.b3;
import com.google.android.gms.internal.ads.j;

import java.lang.reflect.InvocationTargetException;

public final class AdIdResetTask extends ReflectionTask {
    public AdIdResetTask(TaskEnvironment environment, TaskConfig config, int index) {
        super(environment, "mRDnAxmcvCyIBH5WNtliGg9hBFiZxBdTgSZroxtaIc7MFEUgKYH4Tzf+3NcKVcmn",
                "rdAhvKU2UpL3pac61l5593jAaYZYClyk7m7X/gWtAl4=", config, index, 12);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        b3 builder = this.builder;
        builder.l();
        // If the reflective call throws, execution stops after this step, so -1 is the last value
        // passed.
        j.E0((j) builder.d_3, -1L);
        long longValue = (Long) method.invoke(null, environment.argument);
        builder.l();
        j.E0((j) builder.d_3, longValue);
    }
}
