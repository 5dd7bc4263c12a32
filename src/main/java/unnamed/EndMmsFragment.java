package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.util.HomePageMessage;
import lu.belviria.telecom.mypost.util.MessageType;

/**
 * Page of the end-of-MMS screen: the END_MMS campaign image, the announcement title and text, and
 * a button that closes the screen through the host's release().
 */
public final class EndMmsFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.setPadding(padding, padding, padding, padding);

        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        column.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The fallback drawable is shown when the campaign image can't be had, as in the popup.
        Glide.with(context).load(HomePageMessage.getPopUpImage(MessageType.END_MMS)).fallback(R.drawable.img_doc_expire).error(R.drawable.img_doc_expire).into(image);

        TextView title = new TextView(context);
        title.setText(R.string.mms_popup_title);
        title.setTextSize(20);
        title.setPadding(0, padding, 0, padding / 2);
        column.addView(title);

        TextView description = new TextView(context);
        description.setText(R.string.mms_popup_description);
        column.addView(description);

        Button close = new Button(context);
        close.setText(R.string.general_ok);
        close.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (activity instanceof BackHomeInterface) {
                ((BackHomeInterface) activity).release();
            }
        });
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = padding;
        column.addView(close, buttonParams);

        ScrollView scroll = new ScrollView(context);
        scroll.addView(column);
        return scroll;
    }
}
