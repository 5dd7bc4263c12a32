/*
 * Applies batches of edit commands to a text buffer and keeps the resulting text state. The
 * constructor starts from empty text with a zero selection. applyEditCommands runs each command in
 * order on the shared CommandBuilder, then builds a new TextState from the buffer's text,
 * selection and composition. A failing command is rethrown as a RuntimeException whose message
 * gives the buffer state and lists the commands.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EditCommandApplier {
    public TextState value;
    public CommandBuilder processor;

    public EditCommandApplier() {
        AnnotatedText text;
        TextState state = this.value = new TextState(text = AnnotatedDefaults.EMPTY, SelectionRange.ZERO, null);
        this.processor = new CommandBuilder(text, state.selection);
    }

    public final TextState applyEditCommands(List<? extends DatabaseCommand> commands) {
        // Stays null only when the previous selection was reversed.
        SelectionRange keptSelection = null;
        DatabaseCommand command = null;
        try {
            int size = commands.size();
            command = null;
            for (int i = 0; i < size; i++) {
                command = commands.get(i);
                // Commands change the buffer in place, so those before a failing one stay applied
                // after the exception.
                command.applyTo(this.processor);
            }
        } catch (Exception exception) {
            StringBuilder message = new StringBuilder();
            StringBuilder header = new StringBuilder("Error while applying EditCommand batch to buffer (length=")
                    .append(this.processor.length()).append(", composition=").append(this.processor.composition())
                    .append(", selection=");
            CommandBuilder buffer = this.processor;
            message.append(header.append((Object) SelectionRange.toPackedString(
                    TextRangeUtils.packRange(buffer.selectionStart, buffer.selectionEnd))).append("):").toString());
            message.append('\n');
            // append a line for each command of the batch
            CollectionsKt.joinTo(commands, message, "\n", "", "", -1, "...", new CommandDescriber(command, this));
            String output = message.toString();
            throw new RuntimeException(output, exception);
        }

        String text = this.processor.toString();
        AnnotatedText output = new AnnotatedText(text, null, 6);
        CommandBuilder buffer = this.processor;
        long packed = TextRangeUtils.packRange(buffer.selectionStart, buffer.selectionEnd);
        SelectionRange selection = new SelectionRange(packed);
        // Example: a reversed previous selection and a buffer selection of 2 to 5 give a result
        // running from 5 to 2.
        if (!SelectionRange.isReversed(this.value.selection)) {
            keptSelection = selection;
        }
        // a reversed previous selection keeps its direction
        long finalSelection = keptSelection != null
                ? keptSelection.packedValue
                : TextRangeUtils.packRange(SelectionRange.getMax(packed), SelectionRange.getMin(packed));
        SelectionRange composition = this.processor.composition();
        // Stored so the next batch compares its direction against this selection.
        return this.value = new TextState(output, finalSelection, composition);
    }
}
