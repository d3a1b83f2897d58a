/*
 * Generic marker interface with no members; R is only a type parameter.
 */
package unnamed;

public interface TypedMarker<R> {}
