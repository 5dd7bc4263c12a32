package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;

import java.util.ArrayList;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Item click listener of the consent screen: a category row opens the category's screen with its
 * consents, once the customer id is known. Other rows are left to their own click handling.
 */
public final class ItemClickListener extends Lambda<Boolean> implements Function4<View, IAdapter<IItem<? extends RecyclerView.ViewHolder>>, IItem<? extends RecyclerView.ViewHolder>, Integer, Boolean> {
    public final GdprFragment fragment;

    public ItemClickListener(GdprFragment fragment) {
        super(4);
        this.fragment = fragment;
    }

    @Override
    public final Boolean invoke(View view, IAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter, IItem<? extends RecyclerView.ViewHolder> item, Integer position) {
        FragmentActivity activity = fragment.getActivity();
        if (!(item instanceof CategoryItem) || activity == null || fragment.customerId == null) {
            return Boolean.FALSE;
        }
        CategoryItem categoryItem = (CategoryItem) item;
        Navigator.showGdprCategoryFragment(activity, fragment.customerId, new ArrayList<>(categoryItem.consents), categoryItem.category);
        return Boolean.TRUE;
    }
}
