/*
 * Checks a value about to be returned from a provider method, returning it unchanged when non-null
 * and throwing NullPointerException with a fixed message otherwise.
 */
package unnamed;

import java.util.Objects;

public final class ProvisionChecks
{
	public static <T> T checkProvided(T value)
	{
		return Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
	}
}
