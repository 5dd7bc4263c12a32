/*
 * Singleton JSON tree element for an empty value. Any two EmptyValue objects compare equal and
 * share the class's hash code.
 */
package unnamed;

public final class EmptyValue extends JsonTreeElement {
    public static final EmptyValue INSTANCE = new EmptyValue();

    @Deprecated
    public EmptyValue() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyValue);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return EmptyValue.class.hashCode();
    }
}
