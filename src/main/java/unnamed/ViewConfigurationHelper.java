/*
 * Static wrappers that take a ViewConfiguration and return, unchanged, its scaled hover slop and
 * its menu-shortcut flag.
 */
package unnamed;

import android.view.ViewConfiguration;

// Both calls need API level 28.
public final class ViewConfigurationHelper {
   public static int getScaledHoverSlop(ViewConfiguration configuration) {
      return configuration.getScaledHoverSlop();
   }

   public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(ViewConfiguration configuration) {
      return configuration.shouldShowMenuShortcutsWhenKeyboardPresent();
   }
}
