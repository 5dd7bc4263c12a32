/*
 * Wraps a font load as a Callable: the constructor stores key, context, query and version, and
 * call hands them unchanged to FontLoader.load and returns its result.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class AsyncLoader implements Callable {
   public final String key;
   public final Context context;
   public final FontQuery loadParams;
   public final int version;

   public AsyncLoader(String key, Context context, FontQuery loadParams, int version) {
      super();
      this.key = key;
      this.context = context;
      this.loadParams = loadParams;
      this.version = version;
   }

   @Override
   public final Object call() throws Exception {
      return FontLoader.load(this.key, this.context, this.loadParams, this.version);
   }
}
