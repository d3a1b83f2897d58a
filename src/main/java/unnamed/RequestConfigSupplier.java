/*
 * Returns a new IntTriple of the same fixed values on each call.
 */
package unnamed;

public final class RequestConfigSupplier implements ValueSupplier {
    @Override
    public final Object supply() {
        return new IntTriple(19, 20, 1008);
    }
}
