package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the two small layouts that share this binding: summary_header (a characteristic title with
 * its value, built by CharacteristicView) and the items header included in
 * fragment_recommitment_summary (a title with its edit button). The fields of the other layout are null.
 */
public final class SummaryHeaderBinding implements ViewBinding {
    public final TextView title;
    public final TextView value;
    public final ConstraintLayout root;
    public final ImageView editButton;

    public SummaryHeaderBinding(TextView title, TextView value, ConstraintLayout root) {
        this.title = title;
        this.value = value;
        this.root = root;
        this.editButton = null;
    }

    public SummaryHeaderBinding(ImageView editButton, TextView title, ConstraintLayout root) {
        this.editButton = editButton;
        this.title = title;
        this.root = root;
        this.value = null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
