/*
 * Interface for anything that can supply request configuration data.
 */
package unnamed;

public interface RequestInfoProvider {
    public ConfigData getRequestInfo();
}
