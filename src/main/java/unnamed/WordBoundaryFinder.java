/*
 * Finds whole-word ranges in a text with a word BreakIterator, counting letters and digits as word
 * characters. setText must come first, since it feeds both getText and the iterator. nextWordRange
 * and previousWordRange then return the word after or before an offset as a range from
 * createRange, or null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.text.BreakIterator;
import java.util.Locale;

public final class WordBoundaryFinder extends TextFinderBase {
    public static WordBoundaryFinder instance;
    public BreakIterator breakIterator;

    public WordBoundaryFinder(Locale locale) {
        this.breakIterator = BreakIterator.getWordInstance(locale);
    }

    public final boolean isWordChar(int offset) {
        if (offset >= 0 && offset < getText().length()) {
            return Character.isLetterOrDigit(getText().codePointAt(offset));
        }
        return false;
    }

    public final boolean isWordEnd(int offset) {
        // True when offset sits just past a word character and at the text end or before a
        // non-word character; in "hi there", offset 2 is a word end.
        return offset > 0 && isWordChar(offset - 1) && (offset == getText().length() || !isWordChar(offset));
    }

    @Override // unnamed.TextFinderBase
    public final int[] nextWordRange(int offset) {
        if (getText().length() > 0 && offset < getText().length()) {
            if (offset < 0) {
                offset = 0;
            }
            // Steps forward boundary by boundary until offset lands on a word character; in "hi
            // there" from 2, the next boundary 3 starts "there".
            while (!isWordChar(offset) && (!isWordChar(offset) || (offset != 0 && isWordChar(offset - 1)))) {
                BreakIterator iterator = this.breakIterator;
                if (iterator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
                int following = iterator.following(offset);
                if (following == -1) {
                    return null;
                }
                offset = following;
            }
            BreakIterator iterator = this.breakIterator;
            if (iterator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("impl");
                throw null;
            }
            // The next boundary must close a word, so from 3 the range is (3, 8); an offset inside
            // a word yields only the rest of that word.
            int end = iterator.following(offset);
            if (end == -1 || !isWordEnd(end)) {
                return null;
            }
            return createRange(offset, end);
        }
        return null;
    }

    @Override // unnamed.TextFinderBase
    public final int[] previousWordRange(int offset) {
        int length = getText().length();
        if (length <= 0 || offset <= 0) {
            return null;
        }
        if (offset > length) {
            offset = length;
        }
        // Steps back until the character before offset is a word character; in "hi there" from 3,
        // the preceding boundary is 2.
        while (offset > 0 && !isWordChar(offset - 1) && !isWordEnd(offset)) {
            BreakIterator breakIterator = this.breakIterator;
            if (breakIterator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("impl");
                throw null;
            }
            offset = breakIterator.preceding(offset);
            if (offset == -1) {
                return null;
            }
        }
        BreakIterator breakIterator2 = this.breakIterator;
        if (breakIterator2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("impl");
            throw null;
        }
        // The boundary before must start a word, so from 2 the range is (0, 2).
        int preceding = breakIterator2.preceding(offset);
        if (preceding == -1) {
            return null;
        }
        if (!isWordChar(preceding) || (preceding != 0 && isWordChar(preceding - 1))) {
            return null;
        }
        return createRange(preceding, offset);
    }

    public final void setText(String str) {
        this.text = str;
        BreakIterator breakIterator = this.breakIterator;
        if (breakIterator != null) {
            breakIterator.setText(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("impl");
            throw null;
        }
    }
}
