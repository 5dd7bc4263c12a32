/*
 * Long-valued property whose boxed getValue and setValue route to the primitive methods; setValue
 * accepts any Number and keeps its longValue, so 2.9 becomes 2.
 */
package unnamed;

public abstract interface LongProperty extends StateHolderBase, ValueHolder {
    @Override
    default Long getValue() {
        return longValue2();
    }

    public abstract long longValue2();

    public abstract void setLongValue(long paramLong);

    default void setLongValueDirect(long paramLong) {
        setLongValue(paramLong);
    }

    @Override
    default void setValue(Object value) {
        setLongValueDirect(((Number) value).longValue());
    }
}
