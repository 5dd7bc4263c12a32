/*
 * Singleton supplier whose zza reads g96.b.get(), casts the result to i96 and returns its s()
 * value.
 */
package unnamed;

import java.util.List;

public final class wm5 implements wu5 {
   public static final wm5 a = new wm5();

   @Override
   public final Object zza() {
      List defaults = nm5.a;
      return ((i96)g96.b.get()).s();
   }
}
