package unnamed;

/**
 * Static holder left from a merged class: the constraint-layout dependency type names.
 */
public final class TextBuilder {
    /** Names of the dependency node types, in declaration order. */
    private static final String[] TYPE_NAMES = {"UNKNOWN", "HORIZONTAL_DIMENSION", "VERTICAL_DIMENSION", "LEFT", "RIGHT", "TOP", "BOTTOM", "BASELINE"};

    private TextBuilder() {
    }

    /** Name of a dependency node type stored as its ordinal plus one; 0 stands for null. */
    public static String typeName(int type) {
        return type == 0 ? "null" : TYPE_NAMES[type - 1];
    }
}
