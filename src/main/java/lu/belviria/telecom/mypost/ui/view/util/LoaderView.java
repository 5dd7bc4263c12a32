package lu.belviria.telecom.mypost.ui.view.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Full-size loading overlay: a dimmed layer with a spinner in its centre. It is clickable, so the
 * views it covers receive no touches while it is shown.
 */
public class LoaderView extends FrameLayout {

    private static final int DIM_COLOR = 0x66000000;

    public LoaderView(Context context) {
        this(context, null);
    }

    public LoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(DIM_COLOR);
        setClickable(true);
        setFocusable(true);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
