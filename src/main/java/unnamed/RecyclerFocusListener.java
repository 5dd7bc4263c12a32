/*
 * Reacts to focus changes in one of two ways, picked by kind. Kind 0 scrolls the recycler so the
 * focused text input item sits at the top; this needs a FastAdapter that holds the item and a
 * linear layout manager. Any other kind opens the address fragment's dropdown on every focus
 * change.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.mikepenz.fastadapter.FastAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public RecyclerFocusListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                TextInputItem this$0 = (TextInputItem) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RecyclerView.Adapter adapter = this$0.recyclerView.getAdapter();
                LinearLayoutManager linearLayoutManager = null;
                FastAdapter adapterBase = adapter instanceof FastAdapter ? (FastAdapter) adapter : null;
                if (adapterBase != null) {
                    int itemPosition = adapterBase.getPosition(this$0);
                    // -1 means the adapter does not hold the item; losing focus also does nothing.
                    if (itemPosition != -1 && hasFocus) {
                        RecyclerView.LayoutManager layoutManager = this$0.recyclerView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            linearLayoutManager = (LinearLayoutManager) layoutManager;
                        }
                        if (linearLayoutManager != null) {
                            // Offset 0 lines the item's top up with the list's top edge.
                            linearLayoutManager.scrollToPositionWithOffset(itemPosition, 0);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                ((RecommitmentAddAddressFragment) this.target).binding.dropdownInput.showDropDown();
                return;
        }
    }
}
