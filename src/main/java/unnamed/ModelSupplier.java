/*
 * Supplies a Model from a LazyHolder built with a ModelFactory; get returns the holder's value
 * field cast to Model, and a static instance is kept for shared use.
 */
package unnamed;

public final class ModelSupplier implements ValueSupplier {
    public static ModelSupplier instance = new ModelSupplier();

    public final LazyHolder holder;

    public ModelSupplier() {
        ModelFactory factory = new ModelFactory();
        this.holder = new LazyHolder<>(factory);
    }

    @Override
    public final Object get() {
        return (Model) this.holder.value;
    }
}
