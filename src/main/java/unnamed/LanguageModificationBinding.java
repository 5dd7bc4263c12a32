package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout language_modification: one row per language with its check mark.
 * The row labels are named after the texts setLabelTexts gives them: subtitleText is the German label,
 * optionOneText the French one and optionTwoText the English one; languageRowFour is the back button.
 */
public final class LanguageModificationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView germanCheck;
    public final LinearLayout germanRow;
    public final TextView subtitleText;
    public final ImageView englishCheck;
    public final LinearLayout englishRow;
    public final TextView optionTwoText;
    public final TextView errorView;
    public final ImageView frenchCheck;
    public final LinearLayout frenchRow;
    public final TextView optionOneText;
    public final ImageView languageRowFour;
    public final TextView titleText;

    public LanguageModificationBinding(
            ConstraintLayout root, ImageView germanCheck, LinearLayout germanRow, TextView subtitleText,
            ImageView englishCheck, LinearLayout englishRow, TextView optionTwoText, TextView errorView,
            ImageView frenchCheck, LinearLayout frenchRow, TextView optionOneText, ImageView languageRowFour,
            TextView titleText) {
        this.root = root;
        this.germanCheck = germanCheck;
        this.germanRow = germanRow;
        this.subtitleText = subtitleText;
        this.englishCheck = englishCheck;
        this.englishRow = englishRow;
        this.optionTwoText = optionTwoText;
        this.errorView = errorView;
        this.frenchCheck = frenchCheck;
        this.frenchRow = frenchRow;
        this.optionOneText = optionOneText;
        this.languageRowFour = languageRowFour;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
