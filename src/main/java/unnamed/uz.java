/*
 * Immutable holder of twelve long values, a through l, stored in constructor order. equals
 * compares them pairwise with ColorConstants.sameColor and stops at the first mismatch, while
 * hashCode folds all twelve into one int using HashMixer.mix and the multiplier 31.
 */
package unnamed;

public final class uz {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final long i;
    public final long j;
    public final long k;
    public final long l;

    public uz(long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10, long color11, long color12) {
        this.a = color1;
        this.b = color2;
        this.c = color3;
        this.d = color4;
        this.e = color5;
        this.f = color6;
        this.g = color7;
        this.h = color8;
        this.i = color9;
        this.j = color10;
        this.k = color11;
        this.l = color12;
    }

    /**
     * The same reference is equal at once, and null or any other class is unequal. Each field is
     * then compared with sameColor rather than ==, from a to l, and all twelve must match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof uz)) {
            return false;
        }
        uz o = (uz) other;
        if (!ColorConstants.sameColor(this.a, o.a)) {
            return false;
        }
        if (!ColorConstants.sameColor(this.b, o.b)) {
            return false;
        }
        if (!ColorConstants.sameColor(this.c, o.c)) {
            return false;
        }
        if (!ColorConstants.sameColor(this.d, o.d)) {
            return false;
        }
        if (!ColorConstants.sameColor(this.e, o.e)) {
            return false;
        }
        if (!ColorConstants.sameColor(this.f, o.f)) {
            return false;
        }
        if (!ColorConstants.sameColor(this.g, o.g)) {
            return false;
        }
        if (!ColorConstants.sameColor(this.h, o.h)) {
            return false;
        }
        if (!ColorConstants.sameColor(this.i, o.i)) {
            return false;
        }
        if (!ColorConstants.sameColor(this.j, o.j)) {
            return false;
        }
        if (!ColorConstants.sameColor(this.k, o.k)) {
            return false;
        }
        if (ColorConstants.sameColor(this.l, o.l)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        long first = this.a;
        int stable = ColorConstants.stable;
        // The fold starts with Long.hashCode(a) * 31 and then passes each of b through k to
        // HashMixer.mix with the running value and 31. l is not mixed but added at the end as
        // Long.hashCode(l), so adding or reordering a field means changing both this chain and
        // equals.
        return Long.hashCode(this.l) + HashMixer.mix(this.k, HashMixer.mix(this.j, HashMixer.mix(this.i, HashMixer.mix(this.h, HashMixer.mix(this.g, HashMixer.mix(this.f, HashMixer.mix(this.e, HashMixer.mix(this.d, HashMixer.mix(this.c, HashMixer.mix(this.b, Long.hashCode(first) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
