/*
 * Handles the UnknownFields set stored in a yd1 object's unknownFields: it creates, attaches,
 * merges, sizes, freezes and writes that set. Each of the five add methods stores a value under a
 * protobuf tag, with the field number shifted left by three and the wire type in the low bits. f
 * replaces the shared UnknownFields.EMPTY with a fresh instance before returning it, while g
 * returns whatever is stored. i and r treat the set as a message set, where each entry is one item
 * keyed by its field number.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class uz4 extends oz4 {

    // Tags are built as field number << 3 | wire type

    @Override
    public final void a(int fieldNumber, int value, Object fields) {
        ((UnknownFields) fields).addField(fieldNumber << 3 | 5, value);
    }

    /**
     * Wire type 1 is protobuf's 64-bit fixed encoding, just as 5 in a is 32-bit fixed.
     */
    @Override
    public final void b(int fieldNumber, long value, Object fields) {
        ((UnknownFields) fields).addField(fieldNumber << 3 | 1, value);
    }

    /**
     * Wire type 3 marks a group start, and the group's own UnknownFields is stored as the value.
     */
    @Override
    public final void c(int fieldNumber, Object fields, Object group) {
        ((UnknownFields) fields).addField(fieldNumber << 3 | 3, (UnknownFields) group);
    }

    /**
     * Wire type 2 is length-delimited; unlike the other add methods, this one takes the fields
     * object first.
     */
    @Override
    public final void d(Object fields, int fieldNumber, kv value) {
        ((UnknownFields) fields).addField(fieldNumber << 3 | 2, value);
    }

    /**
     * Wire type 0 is varint; for example, field 4 gets the tag 4 << 3 | 0 = 32.
     */
    @Override
    public final void e(int fieldNumber, long value, Object fields) {
        ((UnknownFields) fields).addField(fieldNumber << 3 | 0, value);
    }

    @Override
    public final UnknownFields f(Object message) {
        yd1 abstractMessage = (yd1) message;
        UnknownFields unknownFields = abstractMessage.unknownFields;
        // EMPTY is shared, so it is swapped for a new instance stored on the object before being
        // handed out, which keeps additions out of EMPTY.
        if (unknownFields == UnknownFields.EMPTY) {
            unknownFields = new UnknownFields();
            abstractMessage.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    @Override
    public final UnknownFields g(Object message) {
        return ((yd1) message).unknownFields;
    }

    @Override
    public final int h(Object fields) {
        return ((UnknownFields) fields).getSerializedSize();
    }

    @Override
    public final int i(Object fields) {
        UnknownFields unknownFields = (UnknownFields) fields;
        int size = unknownFields.cachedSize;
        // -1 means the size is not yet computed; once summed, the total is cached in cachedSize
        // and returned as is on later calls.
        if (size == -1) {
            size = 0;
            for (int index = 0; index < unknownFields.count; index++) {
                // The low three bits hold the wire type, so an unsigned shift by 3 recovers the
                // field number; for example, tag 42 gives field 5.
                int fieldNumber = unknownFields.tags[index] >>> 3;
                kv value = (kv) unknownFields.values[index];
                // Each entry adds z10.P(1) twice, z10.Q(2, fieldNumber) and z10.r(3, value); every
                // value is cast to kv, so an entry of any other type throws ClassCastException.
                int groupTagsSize = z10.P(1) * 2;
                int typeIdSize = z10.Q(2, fieldNumber) + groupTagsSize;
                size += z10.r(3, value) + typeIdSize;
            }
            unknownFields.cachedSize = size;
        }
        return size;
    }

    /**
     * Clears the mutable flag on the object's existing unknownFields in place.
     */
    @Override
    public final void j(Object message) {
        ((yd1) message).unknownFields.mutable = false;
    }

    @Override
    public final UnknownFields k(Object left, Object right) {
        UnknownFields lhs = (UnknownFields) left;
        UnknownFields rhs = (UnknownFields) right;
        // When rhs equals EMPTY, lhs itself is returned unchanged; otherwise a new set is built
        // and neither input is modified.
        if (!rhs.equals(UnknownFields.EMPTY)) {
            // Example: 2 entries in lhs and 3 in rhs give 5; copyOf copies lhs into slots 0 and 1,
            // and arraycopy puts rhs into slots 2 to 4.
            int newCount = lhs.count + rhs.count;
            int[] newTags = Arrays.copyOf(lhs.tags, newCount);
            System.arraycopy(rhs.tags, 0, newTags, lhs.count, rhs.count);
            Object[] newValues = Arrays.copyOf(lhs.values, newCount);
            System.arraycopy(rhs.values, 0, newValues, lhs.count, rhs.count);
            lhs = new UnknownFields(newCount, newTags, newValues, true);
        }
        return lhs;
    }

    @Override
    public final UnknownFields m() {
        return new UnknownFields();
    }

    /**
     * n and o are identical: both replace the object's unknownFields with the given set.
     */
    @Override
    public final void n(Object message, Object fields) {
        ((yd1) message).unknownFields = (UnknownFields) fields;
    }

    @Override
    public final void o(Object message, Object fields) {
        ((yd1) message).unknownFields = (UnknownFields) fields;
    }

    @Override
    public final void p() {}

    /**
     * Freezes in place and returns the same instance, not a copy.
     */
    @Override
    public final UnknownFields q(Object fields) {
        UnknownFields unknownFields = (UnknownFields) fields;
        unknownFields.mutable = false;
        return unknownFields;
    }

    /**
     * Writes each entry as a message-set item keyed by field number, in stored order, whereas s
     * writes the set through its own writeTo.
     */
    @Override
    public final void r(Object fields, ProtoFieldWriter writer) throws IOException {
        UnknownFields unknownFields = (UnknownFields) fields;
        for (int index = 0; index < unknownFields.count; index++) {
            writer.writeMessageSetItem(unknownFields.tags[index] >>> 3, unknownFields.values[index]);
        }
    }

    @Override
    public final void s(Object fields, ProtoFieldWriter writer) throws IOException {
        ((UnknownFields) fields).writeTo(writer);
    }
}
