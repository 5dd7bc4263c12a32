/*
 * Exposes one accessor for a Compose Modifier.Node that implementers supply.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ComponentSource {
    Modifier.Node getComponentBuilder();
}
