/*
 * Holds three values, set by the constructor or directly; accept only casts its argument to
 * ConsumedResult and keeps nothing, so a non-null argument of another type throws.
 */
package unnamed;

public final class TripleHolder implements ResultConsumer {
    public Object first, second, third;

    public TripleHolder(Object first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public TripleHolder() {}


    @Override
    public final void accept(Object obj) {
        ConsumedResult result = (ConsumedResult) obj;
    }
}
