/*
 * Reads a focus state out as an opaque Object and applies one back.
 */
package unnamed;

public interface FocusOwner
{
	Object getFocusState();

	void applyFocusState(Object state);
}
