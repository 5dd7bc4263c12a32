package unnamed;

/**
 * Does nothing beyond passing each argument to fz1.f along with its name.
 */
public final class NoOpImageTarget implements ImageLoadListener2<Object> {
   @Override
   public final void onLoadStarted(Object model, ImageTarget target) {
      fz1.f(model, "model");
      fz1.f(target, "target");
   }

   @Override
   public final void onLoadFinished(Object model, ImageTarget target, DataSource dataSource) {
      fz1.f(model, "model");
      fz1.f(target, "target");
      fz1.f(dataSource, "dataSource");
   }
}
