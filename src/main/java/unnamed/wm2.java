package unnamed;

import java.util.Map;

/**
 * Reports a width, a height and an integer for each t7 key.
 */
public interface wm2 {
   void a();

   Map<t7, Integer> e();

   int getHeight();

   int getWidth();
}
