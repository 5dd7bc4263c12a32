/*
 * Reads an emoji's id and codepoints out of a shared binary metadata buffer. Each lookup calls
 * getTableReader, which points a per-thread reader at this emoji's entry in a list by index, and
 * then reads fields through relative int offsets. One reader is reused by every instance on a
 * thread, so its position holds only until the next getTableReader call.
 */
package unnamed;

public final class EmojiMetadata {
    public static final ThreadLocal<MetadataItemTable> sTlTable = new ThreadLocal<>();
    private static final int CODEPOINT_VECTOR_OFFSET = 16;
    public final androidx.emoji2.text.h mMetadata;
    public final int mIndex;
    public volatile int mHasGlyph = 0;

    public EmojiMetadata(androidx.emoji2.text.h metadata, int index) {
        mMetadata = metadata;
        mIndex = index;
    }

    public final int getCodepoint(int index) {
        MetadataItemTable tr = getTableReader();
        final int offset = tr.offset(CODEPOINT_VECTOR_OFFSET);
        int val = 0;
        // A zero field offset means the field is absent, so the result is 0.
        if (offset != 0) {
            int pos = tr.position + offset;
            // Follows the stored relative offset to the vector and skips its 4-byte length;
            // element index lies index * 4 bytes further, e.g. 8 bytes for index 2.
            pos += tr.buffer.getInt(pos) + 4;
            pos += index * 4;
            val = tr.buffer.getInt(pos);
        }
        return val;
    }

    public final int getCodepointCount() {
        MetadataItemTable tr = getTableReader();
        final int offset = tr.offset(CODEPOINT_VECTOR_OFFSET);
        int val = 0;
        if (offset != 0) {
            int pos = offset + tr.position;
            pos += tr.buffer.getInt(pos);
            // The vector's first int is its element count.
            val = tr.buffer.getInt(pos);
        }
        return val;
    }

    public final MetadataItemTable getTableReader() {
        ThreadLocal<MetadataItemTable> threadLocal = sTlTable;
        MetadataItemTable tr = threadLocal.get();
        if (tr == null) {
            tr = new MetadataItemTable();
            threadLocal.set(tr);
        }
        // Point the reader at this emoji's entry in the metadata list
        FlatTable list = mMetadata.a;
        int listOffset = list.offset(6);
        if (listOffset != 0) {
            int vectorPos = listOffset + list.position;
            // Skips the list's length int and moves to slot mIndex at 4 bytes per slot; that slot
            // holds a relative offset to the entry.
            int entryPos = mIndex * 4 + (list.buffer.getInt(vectorPos) + vectorPos + 4);
            tr.assign(list.buffer.getInt(entryPos) + entryPos, list.buffer);
        }
        return tr;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString())
                .append(", id:");
        MetadataItemTable tr = getTableReader();
        int idOffset = tr.offset(4);
        sb.append(Integer.toHexString(idOffset != 0 ? tr.buffer.getInt(idOffset + tr.position) : 0))
                .append(", codepoints:");
        for (int i = 0, len = getCodepointCount(); i < len; i++) {
            sb.append(Integer.toHexString(getCodepoint(i))).append(" ");
        }
        return sb.toString();
    }
}
