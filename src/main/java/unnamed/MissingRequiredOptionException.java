/*
 * Exception that keeps the list of missing required options and builds its message from them, with
 * a singular or plural heading and the items joined by commas.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MissingRequiredOptionException extends OptionException {

    public List missingOptions;

    public MissingRequiredOptionException(final ArrayList missingOptions) {
        super(buildMessage(missingOptions));
        this.missingOptions = missingOptions;
    }

    private static String buildMessage(final ArrayList missingOptions) {
        final StringBuffer buf = new StringBuffer("Missing required option");
        // Plural unless there is exactly one item, so an empty list gives "Missing required
        // options: " with nothing after it.
        buf.append(missingOptions.size() == 1 ? "" : "s");
        buf.append(": ");

        final Iterator it = missingOptions.iterator();
        while (it.hasNext()) {
            buf.append(it.next());
            // Separators go only between items: [a, b] gives "Missing required options: a, b", and
            // each item appears as its toString.
            if (it.hasNext()) {
                buf.append(", ");
            }
        }

        return buf.toString();
    }
}
