/*
 * Enum with no constants, so only null fits a variable of this type.
 */
package unnamed;

public enum EntryType
{
}
