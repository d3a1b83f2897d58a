/*
 * Checked exception adding no message, fields or constructors of its own.
 */
package unnamed;

public final class HandlerException extends Exception
{
}
