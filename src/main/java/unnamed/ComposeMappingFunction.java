/*
 * Stateless one-argument function, shared through INSTANCE, that passes its argument to
 * ValueMapper.map and returns the result.
 */
package unnamed;

public final class ComposeMappingFunction extends ArityLambda implements OneArgFunction {

    public static final ComposeMappingFunction INSTANCE = new ComposeMappingFunction();

    public ComposeMappingFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return ValueMapper.map(it);
    }
}
