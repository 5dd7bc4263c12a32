/*
 * Runs EmojiCompat over text typed into an EditText. When EmojiCompat has loaded, onTextChanged
 * processes only the changed range. Otherwise it registers a callback that later processes the
 * whole text and puts the selection back. The callback holds the EditText through a WeakReference,
 * and the watcher reuses one callback.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {
    public static final class EmojiInitCallback extends EmojiCompat.InitCallback {
        public final WeakReference editTextRef;

        public EmojiInitCallback(EditText editText) {
            this.editTextRef = new WeakReference<>(editText);
        }

        @Override
        public final void onInitialized() {
            EmojiTextWatcher.restoreSelection((EditText) this.editTextRef.get(), 1);
        }
    }

    public EmojiInitCallback initCallback;
    public final EditText editText;

    public final boolean deferUpdates;
    public boolean enabled;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.deferUpdates = false;
        this.enabled = true;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Deletions (before greater than count), non-Spannable text, edit-mode previews and a
        // disabled watcher are skipped; with deferUpdates false, EmojiCompat must already be
        // configured.
        if (!this.editText.isInEditMode() && this.enabled && (this.deferUpdates || EmojiCompat.isConfigured()) && before <= count && s instanceof Spannable) {
            int loadState = EmojiCompat.get().getLoadState();
            // Load state 1 (succeeded) processes the inserted range start to start + count; 0
            // (loading) and 3 (default) fall through to register the callback; 2 (failed) returns.
            if (loadState != 0) {
                if (loadState == 1) {
                    EmojiCompat.get().process((Spannable) s, start, count + start);
                    return;
                }
                if (loadState != 3) {
                    return;
                }
            }

            EmojiCompat emojiCompat = EmojiCompat.get();
            if (this.initCallback == null) {
                this.initCallback = new EmojiInitCallback(this.editText);
            }
            emojiCompat.registerInitCallback(this.initCallback);
        }

    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    /**
     * Does anything only for strategy 1, which the callback always passes, and only for an
     * attached EditText that has not been collected.
     */
    public static void restoreSelection(EditText editText, int metaDataLoadStrategy) {
        if (metaDataLoadStrategy == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editable = editText.getEditableText();
            int start = Selection.getSelectionStart(editable);
            int end = Selection.getSelectionEnd(editable);
            EmojiCompat.get().process(editable);
            // A selection end with a negative index is left out when the selection is restored.
            if (start >= 0 && end >= 0) {
                Selection.setSelection(editable, start, end);
            } else if (start >= 0) {
                Selection.setSelection(editable, start);
            } else if (end >= 0) {
                Selection.setSelection(editable, end);
            }

        }
    }
}
