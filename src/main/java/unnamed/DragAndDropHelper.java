/*
 * Delivers dropped drag-and-drop content to a view through the receive-content path. Both methods
 * first ask the activity for permission to read the drag's content URIs. They then wrap the
 * event's ClipData in a ContentInfo, built with the platform builder on API 31 and up or with a
 * compat builder below that, and report the drop as handled. The TextView variant first moves the
 * cursor to the drop point so the content lands there.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public final class DragAndDropHelper {
    public static boolean handleTextViewDrop(DragEvent event, TextView view, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        int offsetForPosition = view.getOffsetForPosition(event.getX(), event.getY());
        // The batch edit groups the cursor move with the insert, and the finally block ends it
        // even if receiving the content throws.
        view.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) view.getText(), offsetForPosition);
            ClipData clipData = event.getClipData();
            ReceiveContentHelper.performReceiveContent(view, (Build.VERSION.SDK_INT >= 31 ? new ContentInfoWrapper.Api31Builder(clipData, 3) : new ContentInfoWrapper.CompatBuilder(clipData, 3)).build());
            return true;
        } finally {
            view.endBatchEdit();
        }
    }

    public static boolean handleViewDrop(DragEvent event, View view, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        ClipData clipData = event.getClipData();
        ReceiveContentHelper.performReceiveContent(view, (Build.VERSION.SDK_INT >= 31 ? new ContentInfoWrapper.Api31Builder(clipData, 3) : new ContentInfoWrapper.CompatBuilder(clipData, 3)).build());
        return true;
    }
}
