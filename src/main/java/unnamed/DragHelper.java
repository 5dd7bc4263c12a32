package unnamed;

import android.view.View;

import androidx.compose.ui.draganddrop.ComposeDragShadowBuilder;
import androidx.compose.ui.draganddrop.DragAndDropTransferData;

public final class DragHelper {

    public static final DragHelper INSTANCE = new DragHelper();

    /**
     * Fails fast with NullPointerException when transferData is null.
     */
    public final boolean startDrag(View view, DragAndDropTransferData transferData, ComposeDragShadowBuilder shadowBuilder) {

        transferData.getClass();
        // Starts the drag with no clip data, no local state and no flags.
        return view.startDragAndDrop(null, shadowBuilder, null, 0);
    }
}
