package unnamed;

import java.io.IOException;

/**
 * Extends IOException so parse failures travel through existing IO throws clauses.
 */
public class ProtocolException extends IOException {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The description is used verbatim as the exception message.
     */
    public ProtocolException(String description) {
        super(description);
    }

    /**
     * Construct an exception indicating the input ended unexpectedly in the
     * middle of a field.
     */
    public static  ProtocolException truncatedInput() {
        // Each factory returns a new instance, and the caller is expected to throw it.
        return new ProtocolException(
                "While parsing a protocol message, the input ended unexpectedly "
                        + "in the middle of a field.  This could mean either that the "
                        + "input has been truncated or that an embedded message "
                        + "misreported its own length.");
    }

    /**
     * Construct an exception indicating that an embedded string or message
     * claimed to have a negative size.
     */
    public static ProtocolException negativeSize() {
        return new ProtocolException(
                "CodedInputStream encountered an embedded string or message "
                        + "which claimed to have negative size.");
    }

    /**
     * Construct an exception indicating that the message could not be parsed.
     */
    public static ProtocolException parseFailure() {
        return new ProtocolException(
                "Failed to parse the message.");
    }

    /**
     * Construct an exception indicating that a message contained invalid UTF-8.
     */
    public static ProtocolException invalidUtf8() {
        return new ProtocolException("Protocol message had invalid UTF-8.");
    }
}
