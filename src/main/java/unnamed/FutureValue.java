/*
 * Adds no members to the raw Future type it extends.
 */
package unnamed;

import java.util.concurrent.Future;

public interface FutureValue extends Future
{
}
