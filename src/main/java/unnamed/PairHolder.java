/*
 * Holds two values and a kind tag. With kind 1, which the no-argument constructor sets, it acts as
 * a pair: it equals a PairValue whose first matches this second and whose second matches this
 * first. It hashes by XOR of both values and prints them second first. Other kinds use Object's
 * identity behaviour. transform treats first as a ScriptEnvironment and second as a key.
 */
package unnamed;

public final class PairHolder implements Mapper {
    public final int kind;
    public Object first;
    public Object second;

    /**
     * Does not check kind: it writes value under the key second into first.copy() and returns that
     * copy, so key "total" yields an environment with total set to value.
     */
    @Override
    public final ScriptEnvironment transform(JsonValue value) {
        ScriptEnvironment outputObject = ((ScriptEnvironment) this.first).copy();
        outputObject.put((String) this.second, value);
        return outputObject;
    }

    public PairHolder() {
        this.kind = 1;
    }

    public PairHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object value) {
        switch (this.kind) {
            case 1:
                if (!(value instanceof PairValue)) {
                    return false;
                }
                PairValue other = (PairValue) value;
                if ((other.first == this.second || (other.first != null && other.first.equals(this.second))) && (other.second == this.first || (other.second != null && other.second.equals(this.first)))) {
                    return true;
                }
                return false;
            default:
                return super.equals(value);
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 1:
                // XOR is order-independent and nulls count as 0, so second "a" with first null
                // hashes to the hash of "a".
                return (this.second == null ? 0 : this.second.hashCode()) ^ (this.first == null ? 0 : this.first.hashCode());
            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                // With second "a" and first 1 this gives Pair{a 1}.
                return "Pair" + '{' + String.valueOf(this.second) + ' ' + String.valueOf(this.first) + '}';
            default:
                return super.toString();
        }
    }
}
