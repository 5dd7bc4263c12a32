/*
 * Filters text entering a TextView through EmojiCompat. On each edit, filter reads an int from
 * EmojiCompat as loadState. At 1 it hands the inserted slice to EmojiCompat and returns the
 * result; at 0 or 3 it passes a per-filter InitCallback to EmojiCompat and returns the text
 * unchanged; at any other value it returns the text unchanged. When EmojiCompat reports
 * initialization, the callback, which holds only weak references, reprocesses the view's whole
 * text if this filter is still installed and then restores the selection.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiInputFilter implements InputFilter {

    public final TextView textView;
    /**
     * Created on the first call that sees loadState 0 or 3 and reused afterwards, so repeated
     * edits hand over the same callback object.
     */
    public TextViewInitCallback initCallback;

    public static final class TextViewInitCallback extends EmojiCompat.InitCallback {

        /**
         * Weak references let the view and the filter be collected while EmojiCompat still holds
         * this callback.
         */
        public final WeakReference<TextView> textViewRef;
        public final WeakReference<EmojiInputFilter> filterRef;

        public TextViewInitCallback(TextView textView, EmojiInputFilter emojiInputFilter) {
            this.textViewRef = new WeakReference<>(textView);
            this.filterRef = new WeakReference<>(emojiInputFilter);
        }

        @Override
        public final void onInitialized() {
            TextView textView = this.textViewRef.get();
            InputFilter inputFilter = this.filterRef.get();
            // Only reprocess the text if this filter is still installed on the view.
            boolean found = false;
            if (inputFilter != null && textView != null) {
                // The comparison is by identity, so another instance of this class on the view
                // does not count.
                InputFilter[] filters = textView.getFilters();
                if (filters != null) {
                    for (int i = 0; i < filters.length; i++) {
                        if (filters[i] == inputFilter) {
                            found = true;
                            break;
                        }
                    }
                }
            }
            if (!found) {
                return;
            }
            // A view that is not attached to a window keeps its text unprocessed.
            if (textView.isAttachedToWindow()) {
                CharSequence text = textView.getText();
                CharSequence process = EmojiCompat.get().process(text);
                // If process returns the same object, nothing needs replacing, and setText and the
                // selection restore are skipped.
                if (text == process) {
                    return;
                }
                // The selection is read from the processed text before setText and then written
                // back to it.
                int selectionStart = Selection.getSelectionStart(process);
                int selectionEnd = Selection.getSelectionEnd(process);
                textView.setText(process);
                if (process instanceof Spannable) {
                    Spannable spannable = (Spannable) process;
                    // When both ends are non-negative the range is restored; when only one end is,
                    // the cursor collapses to that position.
                    if (selectionStart >= 0 && selectionEnd >= 0) {
                        Selection.setSelection(spannable, selectionStart, selectionEnd);
                    } else if (selectionStart >= 0) {
                        Selection.setSelection(spannable, selectionStart);
                    } else if (selectionEnd >= 0) {
                        Selection.setSelection(spannable, selectionEnd);
                    }
                }
            }
        }
    }

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        TextView textView = this.textView;
        // Layout-editor previews skip emoji handling entirely.
        if (textView.isInEditMode()) {
            return source;
        }
        int loadState = EmojiCompat.get().b();
        if (loadState != 0) {
            if (loadState == 1) {
                // Skip the case where the view's whole text is being set into an empty buffer.
                boolean shouldProcess = !(dend == 0 && dstart == 0 && dest.length() == 0 && source == textView.getText());
                if (shouldProcess && source != null) {
                    // Example: with start 2 and end 4 on a longer source, only those two inserted
                    // characters are kept, and only they are processed and returned.
                    if (start != 0 || end != source.length()) {
                        source = source.subSequence(start, end);
                    }
                    source = EmojiCompat.get().g(0, source.length(), source);
                }
                return source;
            } else if (loadState != 3) {
                return source;
            }
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        if (this.initCallback == null) {
            this.initCallback = new TextViewInitCallback(textView, this);
        }
        emojiCompat.i(this.initCallback);
        return source;
    }
}
