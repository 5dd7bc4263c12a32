/*
 * Breadcrumb provider that registers nothing: each registration only logs a debug message, and
 * only when debug level is loggable for the FirebaseCrashlytics tag.
 */
package unnamed;

import android.util.Log;

public final class CrashlyticsBreadcrumbHandler implements BreadcrumbProvider {
  @Override
  public final void onBreadcrumbRegistration(BreadcrumbCallback registration) {
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
    }
  }
}
