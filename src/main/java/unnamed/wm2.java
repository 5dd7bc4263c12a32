/*
 * Contract exposing an integer width and height, a map from alignment lines to integer values, and
 * a no-argument method a.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import java.util.Map;

public interface wm2 {
   void a();

   Map<AlignmentLine, Integer> e();

   int getHeight();

   int getWidth();
}
