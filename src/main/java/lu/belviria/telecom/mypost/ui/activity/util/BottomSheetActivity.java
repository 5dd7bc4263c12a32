/*
 * Base activity that slides a bottom sheet over a dimmed background. showBottomSheet puts a new
 * BottomSheetView into sheetContainer, fades alphaBackgroundView to 0.7 and re-anchors the
 * container's bottom to the root's bottom. hideSheet fades the background out and anchors the
 * container's top to the root's bottom, which moves it below the screen. Both methods do nothing
 * until rootLayout, sheetContainer and alphaBackgroundView are all set; subclasses provide them in
 * initSheetViews, which runs on each onStart. The static showSheet only forwards to a
 * HomeActivity.
 */
package lu.belviria.telecom.mypost.ui.activity.util;

import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionSet;
import androidx.transition.TransitionManager;
import androidx.constraintlayout.widget.ConstraintSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.List;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;

import unnamed.ActionItem;
import unnamed.BottomSheetView;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class BottomSheetActivity
        extends Hilt_BottomSheetActivity {

    public static final int DEFAULT_STATE = 0;
    public View alphaBackgroundView;
    public ConstraintLayout rootLayout, sheetContainer;

    public static void showSheet(
            final HomeActivity activity,
            final ViewComponentManager.FragmentContextWrapper context,
            final String title,
            final String message,
            final List actionItems) {
        activity.showBottomSheet(context, title, message, actionItems, null);
    }

    public abstract void initSheetViews();

    public final void hideSheet(final Function0<Unit> onClose) {
        if (sheetContainer == null || alphaBackgroundView == null || rootLayout == null) {
            return;
        }

        // The background tap listener is removed first, so tapping during the fade cannot close
        // the sheet again.
        alphaBackgroundView.setOnClickListener(null);
        final View fadingBackground = alphaBackgroundView;
        alphaBackgroundView
                .animate()
                .setDuration(500)
                .setInterpolator(new DecelerateInterpolator())
                .alpha(0)
                .withEndAction(() -> {
                    // The view is set to GONE only if its alpha is still zero when the fade ends,
                    // so a fade-in started in the meantime leaves it visible.
                    if (fadingBackground.getAlpha() == 0f) {
                        fadingBackground.setVisibility(View.GONE);
                    }
                })
                .start();

        final TransitionSet changeTransition = new AutoTransition();
        changeTransition.setInterpolator(new DecelerateInterpolator());
        changeTransition.setDuration(300);
        // The delayed transition has to begin before the constraints are applied, so that the
        // change animates over 300 ms instead of jumping.
        TransitionManager.beginDelayedTransition(
                rootLayout,
                changeTransition
        );

        final ConstraintSet hideConstraints =
                new ConstraintSet();
        hideConstraints.clone(rootLayout);

        // ConstraintSet side 4 is BOTTOM and 3 is TOP. The sheet's bottom anchor is cleared and
        // its top is tied to the root's bottom, so the sheet sits just below the visible area.
        hideConstraints.clear(sheetContainer.getId(), 4);

        hideConstraints.connect(sheetContainer.getId(), 3, rootLayout.getId(), 4);

        hideConstraints.applyTo(rootLayout);

        // onClose runs right away, while the slide and fade are still playing.
        if (onClose != null) {
            onClose.invoke();
        }
    }

    public final void showBottomSheet(
            final Context context,
            final String title,
            final String message,
            final List<ActionItem> actionItems,
            final Function0<Unit> onClose) {
        // Handed to the sheet view so that its actions close it through hideSheet with the same
        // onClose.
        final class HideSheetCallback extends Lambda implements Function0 {
            public HideSheetCallback() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BottomSheetActivity.this.hideSheet(onClose);
                return Unit.INSTANCE;
            }
        }
        // The view is built before the null check, so it is created even when the method returns
        // without showing it.
        final BottomSheetView bottomSheetView =
                new BottomSheetView(
                        context,
                        title,
                        message,
                        actionItems,
                        new HideSheetCallback());

        if (sheetContainer == null || alphaBackgroundView == null || rootLayout == null) {
            return;
        }

        // ConstraintSet connects views by id, so the new view needs a unique one.
        bottomSheetView.setId(View.generateViewId());

        // Any previous sheet is removed, so the container holds one sheet at a time.
        sheetContainer.removeAllViews();

        final ConstraintSet showConstraints =
                new ConstraintSet();

        // The sheet is full width (-1, MATCH_PARENT) and as tall as its content (-2,
        // WRAP_CONTENT).
        sheetContainer.addView(bottomSheetView, new ConstraintLayout.LayoutParams(-1, -2));

        showConstraints.clone(sheetContainer);

        // Target id 0 is the parent; these two lines pin the sheet's top and bottom to the
        // container.
        showConstraints.connect(bottomSheetView.getId(), 3, 0, 3);

        showConstraints.connect(bottomSheetView.getId(), 4, 0, 4);

        showConstraints.applyTo(sheetContainer);

        alphaBackgroundView.setVisibility(View.VISIBLE);
        alphaBackgroundView
                .animate()
                .setDuration(500)
                .setInterpolator(new DecelerateInterpolator())
                .alpha(0.7f)
                .start();
        // Tapping the dimmed background closes the sheet with the same onClose.
        alphaBackgroundView.setOnClickListener(
                (v) -> {
                    hideSheet(onClose);
                });

        final TransitionSet changeTransition = new AutoTransition();
        changeTransition.setInterpolator(new DecelerateInterpolator());
        changeTransition.setDuration(300);
        TransitionManager.beginDelayedTransition(
                rootLayout,
                changeTransition
        );

        final ConstraintSet showConstraints2 =
                new ConstraintSet();

        showConstraints2.clone(rootLayout);

        // This is the reverse of hideSheet: the top anchor is cleared and the bottom is tied to
        // the root's bottom, so the container slides up into view.
        showConstraints2.clear(sheetContainer.getId(), 3);

        showConstraints2.connect(sheetContainer.getId(), 4, rootLayout.getId(), 4);

        showConstraints2.applyTo(rootLayout);
    }

    public final void setAlphaBackgroundView(final View alphaBackgroundView) {
        this.alphaBackgroundView = alphaBackgroundView;
    }

    /**
     * initSheetViews runs on every start, including each return from another activity.
     */
    @Override
    public void onStart() {
        super.onStart();
        initSheetViews();
    }
}
