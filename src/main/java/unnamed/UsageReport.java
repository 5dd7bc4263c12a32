/*
 * Lite protocol-buffer message for a usage report, with scalars, strings, three nested messages
 * and five repeated message lists; some fields record presence in bitField. dynamicMethod maps a
 * 1-based index through a dispatch table to create instances or builders, to return schema info or
 * the default instance, or to return a lazily created shared parser. Repeated lists start as the
 * shared empty list, and setEvents copies the events list when it is not mutable before writing.
 * The static helpers change the given instance in place, and the nested-message getters fall back
 * to default instances.
 */
package unnamed;

import java.util.List;

public final class UsageReport extends AbstractProtoMessage<UsageReport, UsageReport.Builder> implements ProtoMessageOrBuilder {
    /**
     * Presence bits used here: 1 timestamp, 2 version, 128 meta, 512 footer.
     */
    private int bitField;
    private boolean flagged;
    private long timestamp;
    private int version;
    private static final UsageReport DEFAULT_INSTANCE = new UsageReport();
    private static volatile ProtoParser<UsageReport> PARSER = null;
    private ReportMeta meta;
    private ReportFooter footer;
    private String id = "";
    /**
     * All five lists start as the same shared empty list; the casts through the raw type give it
     * each list's element type.
     */
    private ManagedProtoList<ReportEntry> entries = (ManagedProtoList<ReportEntry>) (ManagedProtoList) ProtoEmptyLists.EMPTY_LIST;
    private ManagedProtoList<ReportEvent> events = (ManagedProtoList<ReportEvent>) (ManagedProtoList) ProtoEmptyLists.EMPTY_LIST;
    private ManagedProtoList<ReportRecord> records = (ManagedProtoList<ReportRecord>) (ManagedProtoList) ProtoEmptyLists.EMPTY_LIST;
    private String name = "";
    private ManagedProtoList<ReportSample> samples = (ManagedProtoList<ReportSample>) (ManagedProtoList) ProtoEmptyLists.EMPTY_LIST;
    private ManagedProtoList<ReportTag> tags = (ManagedProtoList<ReportTag>) (ManagedProtoList) ProtoEmptyLists.EMPTY_LIST;
    private String token = "";
    private String secret = "";
    private ReportDetail detail;

    @Override
    public final Object dynamicMethod(int dispatchIndex) {
        switch (UsageReportDispatch.dispatchTable[dispatchIndex - 1]) {
            case 1:
                return new UsageReport();
            case 2:
                return new Builder();
            case 3:
                // Each Class object sits just after a string entry, in the order entries, events,
                // records, samples, tags.
                Object objects[] = {"", "", "", "", "", ReportEntry.class, "", ReportEvent.class, "", ReportRecord.class,
                        "", "", "", ReportSample.class, "", ReportTag.class, "", "", "", "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ProtoParser<UsageReport> parser = PARSER;
                // Same double-checked creation as the other messages: PARSER is read again under
                // the lock, so only one parser is stored.
                if (parser == null) {
                    synchronized (UsageReport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new AbstractProtoMessage.DefaultParser<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registering at class load makes the default instance known to the runtime before any
        // dispatch call.
        AbstractProtoMessage.registerDefaultInstance(UsageReport.class, DEFAULT_INSTANCE);
    }

    public static void clearRecords(UsageReport usageReport) {
        // Replaces records with the shared empty list rather than clearing it in place, so a list
        // returned earlier by getRecordsList keeps its elements.
        usageReport.records = (ManagedProtoList<ReportRecord>) (ManagedProtoList) ProtoEmptyLists.EMPTY_LIST;
    }

    public static void setEvents(UsageReport usageReport, int i, ReportEvent value) {
        ManagedProtoList<ReportEvent> events = usageReport.events;
        // Copy-on-write: an immutable events list, such as the shared empty one, is copied before
        // the first write, so the original is never changed here.
        if (!events.isMutable()) {
            usageReport.events = AbstractProtoMessage.makeMutableCopy(events);
        }
        // set replaces an existing element, so i must already be a valid index into events.
        usageReport.events.set(i, value);
    }

    public static Builder newBuilder() {
        // The builder comes from the default instance, so every field starts at its default.
        return (Builder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static UsageReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UsageReport getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getEventsCount() {
        return this.events.size();
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final ReportMeta getMeta() {
        ReportMeta meta = this.meta;
        // A null meta reads as ReportMeta's default instance, so callers never get null; hasMeta
        // tells an unset meta from a default one.
        return meta == null ? ReportMeta.getDefaultInstance() : meta;
    }

    public final ReportFooter getFooter() {
        ReportFooter footer = this.footer;
        return footer == null ? ReportFooter.getDefaultInstance() : footer;
    }

    public final String getId() {
        return this.id;
    }

    public final String getToken() {
        return this.token;
    }

    public final List<ReportRecord> getRecordsList() {
        // Returns the live list field itself, not a copy.
        return this.records;
    }

    public final ManagedProtoList getTagsList() {
        return this.tags;
    }

    public final ManagedProtoList getSamplesList() {
        return this.samples;
    }

    public final ManagedProtoList getEntriesList() {
        return this.entries;
    }

    public final boolean getFlagged() {
        return this.flagged;
    }

    public final boolean hasMeta() {
        return (this.bitField & 128) != 0;
    }

    public final boolean hasVersion() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasFooter() {
        return (this.bitField & 512) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 1) != 0;
    }

    public final int getSamplesCount() {
        return this.samples.size();
    }

    public final ReportEvent getEvents(int i) {
        return this.events.get(i);
    }

    public static final class Builder extends AbstractProtoMessage.AbstractBuilder<UsageReport, Builder> implements ProtoMessageOrBuilder {
        /**
         * The builder starts from the shared default instance.
         */
        public Builder() {
            super(UsageReport.getDefaultInstance());
        }
    }
}
