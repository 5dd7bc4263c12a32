/*
 * Hosts EndMmsFragment below a header with a title and an icon. onCreate inflates the layout by
 * hand into an ItemBinding, gives the icon a ClickDelegate and registers a BackPressCallback for
 * Back. The fragment is added only on first creation, since after recreation the fragment manager
 * restores it itself. release() closes the activity for callers using BackHomeInterface.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.BackPressCallback;
import unnamed.ClickDelegate;
import unnamed.EndMmsFragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemBinding;
import unnamed.BackHomeInterface;
import androidx.viewbinding.ViewBindings;

public final class EndMmsActivity extends Hilt_EndMmsActivity implements BackHomeInterface {

    public ItemBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558435, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        ImageView iconView = (ImageView) requireChildView(root, 2131362666);
        FrameLayout containerLayout = (FrameLayout) requireChildView(root, 2131362930);
        // The result is discarded; the call only checks that the view exists.
        requireChildView(root, 2131363626);
        requireChildView(root, 2131363639);
        ConstraintLayout headerLayout = (ConstraintLayout) requireChildView(root, 2131363643);
        TextView titleText = (TextView) requireChildView(root, 2131363647);
        binding = new ItemBinding(rootLayout, iconView, containerLayout, headerLayout, titleText);
        setContentView(binding.getRootLayout());

        ((ImageView) binding.iconView).setOnClickListener(new ClickDelegate(this, 2));

        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifecycle, so it is removed when the activity is destroyed.
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        dispatcher.addCallback(this, new BackPressCallback(this));

        FragmentManager fm = getSupportFragmentManager();
        // Throws at once if the fragment manager is null.
        Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");
        // Skipping the add on recreation avoids stacking a second copy on top of the restored
        // fragment.
        if (savedInstanceState == null) {
            androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
            ft.add(containerLayout.getId(), EndMmsFragment.class, null);
            ft.setReorderingAllowed(true);
            // The transaction goes on the back stack under the name "End MMS".
            ft.addToBackStack("End MMS");
            ft.commit();
        }
    }

    /**
     * Finds a child of the inflated layout and fails with the view's resource name when it is missing.
     */
    private static View requireChildView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public final void release() {
        finish();
    }
}
