package unnamed;

public final class TripleHolder implements ResultConsumer {
    public Object first, second, third;

    public TripleHolder(Object object, String str, String str2) {
        this.first = object;
        this.second = str;
        this.third = str2;
    }

    public TripleHolder() {}


    /**
     * accept only casts the argument and stores nothing. A wrong type throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ConsumedResult result = (ConsumedResult) obj;
    }
}
