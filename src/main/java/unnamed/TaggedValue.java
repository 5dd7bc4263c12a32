package unnamed;

/**
 * Immutable record of a payload with tag, category, source and timestamp. The constructor runs
 * checkNotEmpty on tag and source and checkNotNull on the payload before assigning, and leaves
 * category unchecked.
 */
public final class TaggedValue {
    public final String tag;
    public final String category;
    public final String source;
    public final long timestamp;
    public final Object payload;

    public TaggedValue(String tag, String category, String source, long timestamp, Object payload) {
        Preconditions2.checkNotEmpty(tag);
        Preconditions2.checkNotEmpty(source);
        Preconditions2.checkNotNull(payload);
        this.tag = tag;
        this.category = category;
        this.source = source;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
