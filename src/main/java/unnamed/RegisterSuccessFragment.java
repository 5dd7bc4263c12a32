/*
 * Builds the survey's success page in code, with no layout file: a centered vertical column
 * holding a thank-you text and a full-width OK button that finishes the hosting activity, closing
 * the whole survey screen rather than just this fragment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import lu.belviria.telecom.mypost.R;

/**
 * Success page of the user-club survey, shown once the answers are sent: a thank-you text and a
 * button that closes the survey screen.
 */
public final class RegisterSuccessFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // 16 dp turned into pixels and reused for all four paddings and the button's top margin;
        // at density 2.0 this gives 32 px, and the int cast truncates any fraction.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        column.setPadding(padding, padding, padding, padding);
        // Opaque and clickable, so the form below neither shows through nor gets the touches.
        column.setBackgroundColor(0xFFFFFFFF);
        column.setClickable(true);

        TextView thanks = new TextView(context);
        thanks.setText(R.string.thank_you_for_your_participation);
        // The one-argument setTextSize takes scaled pixels (sp), so the size follows the user's
        // font scale.
        thanks.setTextSize(20);
        thanks.setGravity(Gravity.CENTER);
        column.addView(thanks);

        Button close = new Button(context);
        close.setText(R.string.general_ok);
        close.setOnClickListener(v -> {
            // getActivity returns null once the fragment is detached, so a late click then does
            // nothing instead of crashing.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
        // Full width within the column's padding; the top margin keeps the button one padding
        // below the text.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = padding;
        column.addView(close, buttonParams);
        return column;
    }
}
