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
        // Starts the drag with the transfer data's clip data, local state and flags.
        return view.startDragAndDrop(transferData.getClipData(), shadowBuilder, transferData.getLocalState(), transferData.getFlags());
    }
}
