/*
 * Wraps a NodeFactory as a Modifier.b element, holding it in delegate.
 */
package unnamed;

public final class FactoryHolder implements Modifier.b {
    public final NodeFactory delegate;

    public FactoryHolder(NodeFactory factory) {
        this.delegate = factory;
    }
}
