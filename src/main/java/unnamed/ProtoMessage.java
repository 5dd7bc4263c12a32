/*
 * Protobuf-lite style message with getters and static setters, where zze holds presence bits. A
 * static block builds and registers the default instance, which newBuilder and getDefaultInstance
 * rely on. dynamicMethod answers the runtime's requests for new instances, builders, schema info,
 * the default instance and a lazily built parser.
 */
package unnamed;

public final class ProtoMessage extends ProtoMessageBase<ProtoMessage, ProtoMessage.Builder> implements SourceProvider {
    private static volatile MessageParser<ProtoMessage> PARSER;
    private static final ProtoMessage DEFAULT_INSTANCE;
    // Instance field names are resolved reflectively by the message runtime.
    private int zze;
    private int zzf;
    private boolean zzi;
    private ClientInfo zzj;
    private boolean zzk;
    private boolean zzl;
    private boolean zzm;
    private String zzg = "";
    /**
     * Starts as the shared empty list; setItemAt swaps in a copy before writing, so the shared
     * instance is never changed.
     */
    private ManagedProtoList<ProtoItem> zzh = (ManagedProtoList<ProtoItem>) (ManagedProtoList) ProtoArrayList.EMPTY;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering under the class lets the base class look up the default instance by type.
        ProtoMessageBase.registerDefault(ProtoMessage.class, defaultInstance);
    }

    public final int getVersion() {
        return this.zzf;
    }

    public final ClientInfo getSettings() {
        ClientInfo settings = this.zzj;
        // An unset settings field reads as ClientInfo's default instance instead of null.
        return (settings == null) ? ClientInfo.getDefaultInstance() : settings;
    }

    public final ManagedProtoList<ProtoItem> getItemList() {
        return this.zzh;
    }

    public static void setItemAt(ProtoMessage message, int index, ProtoItem item) {
        ManagedProtoList<ProtoItem> items = message.zzh;
        // An unmodifiable list, such as the shared empty one, is replaced by mutableCopy's result,
        // so the set writes to this message's own list.
        if (!items.isModifiable()) {
            message.zzh = ProtoMessageBase.mutableCopy(items);
        }
        message.zzh.set(index, item);
    }

    public static void setName(ProtoMessage message, String name) {
        // Marks presence bit 2 while storing the name, so even an empty name counts as set.
        message.zze |= 2;
        message.zzg = name;
    }

    public final String getName() {
        return this.zzg;
    }

    public static ProtoMessage.Builder newBuilder() {
        return (ProtoMessage.Builder) ProtoMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage getDefaultInstance() {
        return ProtoMessage.DEFAULT_INSTANCE;
    }

    public final boolean getFirstOption() {
        return this.zzk;
    }

    public final boolean getSecondOption() {
        return this.zzl;
    }

    public final boolean getThirdOption() {
        return this.zzm;
    }

    public final boolean hasSettings() {
        return (this.zze & 8) != 0;
    }

    public final boolean hasVersion() {
        return (this.zze & 1) != 0;
    }

    public final boolean hasThirdOption() {
        return (this.zze & 0x40) != 0;
    }

    public final int getItemCount() {
        return this.zzh.size();
    }

    public final ProtoItem getItem(int index) {
        return this.zzh.get(index);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method is 1-based: ORDINALS is indexed at method - 1 to choose a case below, and any
        // unmapped ordinal throws UnsupportedOperationException.
        switch (ProtoSwitchMap.ORDINALS[method - 1]) {
            case 1: {
                return new ProtoMessage();
            }
            case 2: {
                return new ProtoMessage.Builder();
            }
            case 3: {
                Object[] objects = new Object[]{"", "", "", "", ProtoItem.class, "", "", "", "", ""};
                return new ProtoMessageInfo(ProtoMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 4: {
                return ProtoMessage.DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking on the volatile PARSER field creates at most one parser
                // even when threads race, and skips the lock once the parser is set.
                MessageParser parser = ProtoMessage.PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = ProtoMessage.PARSER;
                        if (parser == null) {
                            parser = new ProtoMessageBase.DefaultParser<>();
                            ProtoMessage.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static final class Builder extends ProtoMessageBase.BaseBuilder<ProtoMessage, ProtoMessage.Builder> implements SourceProvider {
        public Builder() {
            super(ProtoMessage.getDefaultInstance());
        }
    }
}
