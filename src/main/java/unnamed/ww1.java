package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.geometry.GeometryUtilsKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static holder merged from several classes: Compose colors (packed longs), the invalid applier
 * error of composables, a float printed with one decimal, AppCompat drawables and a view model's
 * coroutine scope.
 */
public final class ww1 {
    private ww1() {
    }

    /** Opaque Color(red, green, blue), each 0..255. */
    public static long g(int red, int green, int blue) {
        return ColorKt.Color(red, green, blue, 0xFF);
    }

    /** Color of an ARGB int. */
    public static long c(int argb) {
        return ColorKt.Color(argb);
    }

    /** The view model's viewModelScope. */
    public static CoroutineScope K(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Throws IllegalStateException("Invalid applier"). */
    public static void L() {
        ComposablesKt.invalidApplier();
    }

    /** The drawable of this resource id, vector drawables included. */
    public static Drawable J(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /** The value with one decimal, as Compose geometry prints it. */
    public static String c0(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }
}
