/*
 * Builds a font-resolve interceptor from the device's font weight adjustment, which is read only
 * on API 31 and above; older versions pass 0.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.text.font.AndroidFontResolveInterceptor;

public final class FontWeightHelper {
    public static final AndroidFontResolveInterceptor fromContext(Context context) {
        int i = 0;
        if (Build.VERSION.SDK_INT >= 31) {
            i = context.getResources().getConfiguration().fontWeightAdjustment;
        }
        return new AndroidFontResolveInterceptor(i);
    }
}
