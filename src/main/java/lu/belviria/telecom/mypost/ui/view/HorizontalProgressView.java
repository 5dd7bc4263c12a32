/*
 * Round-cornered progress bar subclass that only forwards its XML attributes; styling and progress
 * come from the parent library class.
 */
package lu.belviria.telecom.mypost.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

public class HorizontalProgressView extends RoundCornerProgressBar {
    public static final int DEFAULT_PROGRESS = 0;

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
