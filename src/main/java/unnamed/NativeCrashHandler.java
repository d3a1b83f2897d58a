/*
 * The AtomicReference starts empty and lets threads publish and read the component without
 * locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the native crash component once it has become available.
 */
public final class NativeCrashHandler
{
	public final AtomicReference<NativeComponent> nativeComponentRef = new AtomicReference<>();
}
