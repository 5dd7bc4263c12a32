/*
 * Holds raw protobuf fields as parallel arrays of wire tags and values, and can size, write,
 * compare and hash them. addField appends only while the instance is mutable, and the shared EMPTY
 * instance is not. getSerializedSize caches its total in memoizedSize, and addField leaves that
 * cache unchanged, so sizes should be taken after all fields are added. Groups are nested
 * UnknownFields, so sizing and writing recurse into them.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFields {

    /**
     * A shared instance with no fields and zero-length arrays; since it is immutable, addField on
     * it throws.
     */
    public static final UnknownFields EMPTY = new UnknownFields(0, new int[0], new Object[0], false);
    /**
     * The number of slots in use; tags and values can be longer than this.
     */
    public int count;
    /**
     * Each entry is fieldNumber << 3 | wireType, so field 2 with wire type 0 is stored as 16.
     */
    public int[] tags;
    /**
     * Each value's type follows its tag's wire type: Long for 0 and 1, ByteChunk for 2, a nested
     * UnknownFields for 3 and Integer for 5.
     */
    public Object[] values;
    public boolean mutable;
    /**
     * Starts at -1, which means the size has not been computed yet.
     */
    public int memoizedSize;

    public UnknownFields() {
        // Starts empty and mutable, with room for eight fields.
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFields(int count, int[] tags, Object[] values, boolean mutable) {
        this.memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public final int getSerializedSize() {
        int size;
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int total = 0;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            // Splits the tag, so 26 gives field 3 with wire type 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                size = ProtoOutput.uint64Size(fieldNumber, (Long) this.values[index]);
            } else if (wireType == 1) {
                Long fixed64 = (Long) this.values[index];
                // The fixed size depends only on the field number, but the value is still unboxed,
                // so a null entry fails here.
                fixed64.longValue();
                size = ProtoOutput.fixed64Size(fieldNumber);
            } else if (wireType == 2) {
                size = ProtoOutput.bytesSize(fieldNumber, (ByteChunk) this.values[index]);
            } else if (wireType == 3) {
                // A group is framed by a start tag and an end tag.
                int groupTagsSize = ProtoOutput.tagSize(fieldNumber) * 2;
                // The group's body plus its start and end tags is added straight to the total, and
                // continue skips the shared total += size.
                total = ((UnknownFields) this.values[index]).getSerializedSize() + groupTagsSize + total;
                continue;
            } else if (wireType == 5) {
                Integer fixed32 = (Integer) this.values[index];
                fixed32.intValue();
                size = ProtoOutput.fixed32Size(fieldNumber);
            } else {
                // Wire types 4, 6 and 7 are rejected.
                throw new IllegalStateException(new InvalidMessageException.WireTypeException());
            }
            total += size;
        }
        this.memoizedSize = total;
        return total;
    }

    public final void addField(int tag, Object value) {
        if (this.mutable) {
            int size = this.count;
            int[] currentTags = this.tags;
            if (size == currentTags.length) {
                // Grows by 8 while fewer than 4 slots exist, otherwise by half, so 0 becomes 8, 8
                // becomes 12 and 12 becomes 18.
                int newCapacity = size + (size < 4 ? 8 : size >> 1);
                this.tags = Arrays.copyOf(currentTags, newCapacity);
                this.values = Arrays.copyOf(this.values, newCapacity);
            }
            int[] grownTags = this.tags;
            int position = this.count;
            grownTags[position] = tag;
            this.values[position] = value;
            this.count = position + 1;
            return;
        }
        // Frozen instances, EMPTY included, refuse to add.
        throw new UnsupportedOperationException();
    }

    public final void writeTo(ProtoFieldWriter product) throws IOException {
        // An empty set writes nothing and leaves product unchecked.
        if (this.count == 0) {
            return;
        }
        product.getClass();
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            Object value = this.values[index];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                product.writeUInt64(fieldNumber, (Long) value);
            } else if (wireType == 1) {
                product.writeFixed64(fieldNumber, (Long) value);
            } else if (wireType == 2) {
                product.writeBytes(fieldNumber, (ByteChunk) value);
            } else if (wireType == 3) {
                // A group is written as a start tag with wire type 3, then the nested fields, then
                // an end tag with wire type 4 under the same field number.
                product.output.writeTag(fieldNumber, 3);
                ((UnknownFields) value).writeTo(product);
                product.output.writeTag(fieldNumber, 4);
            } else if (wireType == 5) {
                product.writeFixed32(fieldNumber, (Integer) value);
            } else {
                // Unsupported wire types fail here as well, but wrapped in a RuntimeException.
                throw new RuntimeException(new InvalidMessageException.WireTypeException());
            }
        }
    }

    /**
     * Two sets are equal when their counts match and the used tags and values match in order.
     * Spare capacity, mutable and memoizedSize are not compared.
     */
    public final boolean equals(Object obj) {
        boolean tagsEqual;
        boolean valuesEqual;
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFields)) {
            return false;
        }
        UnknownFields unknownFields = (UnknownFields) obj;
        int size = this.count;
        if (size != unknownFields.count) {
            return false;
        }
        int[] ownTags = this.tags;
        int[] otherTags = unknownFields.tags;
        int tagIndex = 0;
        while (true) {
            if (tagIndex >= size) {
                tagsEqual = true;
                break;
            } else if (ownTags[tagIndex] != otherTags[tagIndex]) {
                tagsEqual = false;
                break;
            } else {
                tagIndex++;
            }
        }
        if (!tagsEqual) {
            return false;
        }
        Object[] ownValues = this.values;
        Object[] otherValues = unknownFields.values;
        int valueCount = this.count;
        int valueIndex = 0;
        while (true) {
            if (valueIndex >= valueCount) {
                valuesEqual = true;
                break;
            } else if (!ownValues[valueIndex].equals(otherValues[valueIndex])) {
                valuesEqual = false;
                break;
            } else {
                valueIndex++;
            }
        }
        return valuesEqual;
    }

    /**
     * Hashes only the count, the used tags and the used values, matching equals. With no fields
     * the result is (527 * 31 + 17) * 31 + 17 = 506991.
     */
    public final int hashCode() {
        int size = this.count;
        int result = (size + 527) * 31;
        int[] ownTags = this.tags;
        int tagsHash = 17;
        for (int index = 0; index < size; index++) {
            tagsHash = (tagsHash * 31) + ownTags[index];
        }
        int combined = (result + tagsHash) * 31;
        Object[] ownValues = this.values;
        int valuesHash = 17;
        for (int index = 0; index < size; index++) {
            valuesHash = (valuesHash * 31) + ownValues[index].hashCode();
        }
        return combined + valuesHash;
    }
}
