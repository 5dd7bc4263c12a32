/*
 * Keeps a Float in FloatStateStateRecord objects. Writes go into a record from cd4.m inside a lock
 * on cd4.c and are then passed to cd4.l, and reads go through cd4.r. A merge succeeds only when
 * both sides hold the same value.
 */
package unnamed

/**
 * Float state whose value is kept in snapshot state records.
 */
open class SnapshotMutableFloatStateImpl(
    value: Float
) : ch4(), ms2, nd4<Float> {

    @JvmField
    var b: FloatStateStateRecord =
        FloatStateStateRecord(value)

    @Suppress("UNCHECKED_CAST")
    final override fun a(): pd4<Float> = dj4.a as pd4<Float>

    final override fun c(): dh4 = b

    final override fun e(c: Float) {
        val current = cd4.h(b)
        // If the value is unchanged, the locked write and the cd4.l report are both skipped.
        if (current.c != c) {
            val record = b
            // Write the new value into a record of the current snapshot, then report the write
            val snapshot = synchronized(cd4.c) {
                cd4.i().also { cd4.m(record, this, it, current).c = c }
            }
            cd4.l(snapshot, this)
        }
    }

    final override fun f(
        previous: dh4,
        current: dh4,
        applied: dh4
    ): dh4? {
        // For example, current 1.5 and applied 1.5 returns current, while 1.5 and 2.0 returns null
        // because the values differ.
        return if ((current as FloatStateStateRecord).c == (applied as FloatStateStateRecord).c) current else null
    }

    final override fun g(): Float = cd4.r(b, this).c

    final override fun j(value: dh4) {
        this.b = value as FloatStateStateRecord
    }

    final override fun toString(): String =
        "MutableFloatState(value=${cd4.h(b).c})@${hashCode()}"

    class FloatStateStateRecord(c: Float) : dh4() {
        /**
         * Only the float is copied, and the argument must be a FloatStateStateRecord or the cast
         * throws.
         */
        override fun a(dh: dh4) {
            this.c = (dh as FloatStateStateRecord).c
        }

        /**
         * Returns a new record holding the same value.
         */
        override fun b(): dh4 = FloatStateStateRecord(c)

        @JvmField
        var c: Float = c
    }
}
