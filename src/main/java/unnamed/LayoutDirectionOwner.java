/*
 * A Density that also reports the layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutDirectionOwner extends Density {
    public abstract LayoutDirection getLayoutDirection();
}
