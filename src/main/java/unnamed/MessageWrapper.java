package unnamed;

/**
 * Base of the messaging shim's RemoteMessage: it keeps the platform pair and hands out the message
 * of either platform.
 */
public abstract class MessageWrapper {
    public final PlatformMessagePair messages;

    public MessageWrapper(PlatformMessagePair messages) {
        this.messages = messages;
    }

    /** The Firebase message, or null when the message came through HMS. */
    public final Object getGmsInstance() {
        return messages.gmsMessage;
    }

    /** The HMS message, or null when the message came through Firebase. */
    public final Object getHmsInstance() {
        return messages.hmsMessage;
    }
}
