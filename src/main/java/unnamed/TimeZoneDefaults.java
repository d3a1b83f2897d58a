/*
 * Shared instance with no default millis and no time zone; both final fields are null in every
 * instance.
 */
package unnamed;

import java.util.TimeZone;

public final class TimeZoneDefaults
{
    public static final TimeZoneDefaults instance;
    public final Long defaultMillis;
    public final TimeZone timeZone;
    
    static {
        instance = new TimeZoneDefaults();
    }
    
    public TimeZoneDefaults() {
        this.defaultMillis = null;
        this.timeZone = null;
    }
}
