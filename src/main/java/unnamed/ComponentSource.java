package unnamed;

public interface ComponentSource {
    /**
     * Implementations hand out a builder for a ComponentTree component.
     */
    ComponentTree.Component getComponentBuilder();
}
