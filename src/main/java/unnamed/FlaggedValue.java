/*
 * Pairs an on/off flag with a string value that is stored as an Object.
 */
package unnamed;

public final class FlaggedValue {
    public final boolean enabled;
    public final Object value;

    public FlaggedValue(boolean enabled, String value) {
        this.enabled = enabled;
        this.value = value;
    }
}
