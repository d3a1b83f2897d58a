/*
 * Has one abstract method, so a lambda can take the Provider when it is ready.
 */
package unnamed;

/**
 * Told when the native crash component can be had from its provider.
 */
public interface NativeComponentListener
{
	void onNativeComponentReady(Provider provider);
}
