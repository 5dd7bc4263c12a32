package unnamed;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTransactionsKt;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import kotlin.math.MathKt;

/**
 * The component manager of a Hilt activity: Hilt's ActivityComponentManager, whose component is
 * built from the activity's retained component (ActivityComponentHolder), so that it comes from
 * the AppComponent that MyPostApplication built. The component is created once per manager, on
 * the first generatedComponent().
 *
 * <p>The class also holds two static helpers that share its name: roundToInt (Kotlin's) and
 * handleFocus (Compose's requestFocus), used by text and focus code.
 */
public final class ComponentManager extends ActivityComponentManager {
    public final ActivityComponentHolder retainedComponentManager;

    public ComponentManager(Activity activity) {
        super(activity);
        this.retainedComponentManager = new ActivityComponentHolder((ComponentActivity) activity);
    }

    @Override
    protected Object createComponent() {
        ComponentInstance retainedComponent = (ComponentInstance) retainedComponentManager.getComponent();
        return retainedComponent.activityComponentBuilder().activity(activity).build();
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** Moves focus to the node; true when it took the focus. */
    public static boolean handleFocus(FocusTargetNode node) {
        return FocusTransactionsKt.requestFocus(node);
    }
}
