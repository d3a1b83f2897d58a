/*
 * Returns a new FactoryProduct on every get; SingletonHolder keeps one shared provider, created
 * when the holder class is first used.
 */
package unnamed;

public final class ProductFactoryProvider implements ValueFactory {


    @Override
    public final Object get() {
        return new FactoryProduct();
    }

    public static final class SingletonHolder {
        public static final ProductFactoryProvider INSTANCE = new ProductFactoryProvider();
    }
}
