/*
 * Image load listener that does nothing on load start or finish; its methods only reject null
 * arguments with Kotlin's null-parameter exception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpImageTarget implements ImageLoadListener2<Object> {
   @Override
   public final void onLoadStarted(Object model, ImageTarget target) {
      Intrinsics.checkNotNullParameter(model, "model");
      Intrinsics.checkNotNullParameter(target, "target");
   }

   @Override
   public final void onLoadFinished(Object model, ImageTarget target, DataSource dataSource) {
      Intrinsics.checkNotNullParameter(model, "model");
      Intrinsics.checkNotNullParameter(target, "target");
      Intrinsics.checkNotNullParameter(dataSource, "dataSource");
   }
}
