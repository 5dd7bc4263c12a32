/*
 * Shows accounts as one list row holding a horizontal RecyclerView of AccountItem entries. q
 * inflates the row into an AccountListBinding. p takes that binding, attaches a layout manager and
 * a fresh ItemAdapter, and adds one AccountItem per account. s empties the adapter and drops the
 * binding. p relies on the binding built by q, and s relies on the adapter built by p.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;

public final class AccountListItem extends h {

    public ItemAdapter<AccountItem> adapter;
    public List<AccountModel> accounts;
    public final Activity activity;
    public AccountListBinding binding;
    public Callback callback;
    public final boolean compact;
    public final AccountSelection.Listener listener;


    public AccountListItem(ArrayList accounts, AccountSelection.Listener listener, Callback callback, boolean compact, FragmentActivity activity) {
        super();
        this.accounts = accounts;
        this.listener = listener;
        this.callback = callback;
        this.compact = compact;
        this.activity = activity;
    }

    @Override
    public final int getType() {
        return R.id.item_account_list;
    }

    @Override
    public final void p(ViewBinding viewBinding, List list) {
        // The cast requires the binding built by q; the field keeps it so s can clear it.
        AccountListBinding binding = this.binding = (AccountListBinding) viewBinding;

        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.rootLayout.getContext());
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the accounts scroll sideways.
        layoutManager.setOrientation(0);
        this.binding.recyclerView.setLayoutManager(layoutManager);

        // A new adapter on each bind keeps items from an earlier bind from being added a second
        // time.
        ItemAdapter adapter = new ItemAdapter();
        this.adapter = adapter;
        adapter.l = new p43(this, 2);
        this.binding.recyclerView.setAdapter(adapter);

        // Items keep the list order, and all of them share the same listener and compact flag; an
        // empty list leaves the row empty.
        for (AccountModel account : accounts) {
            AccountItem item = new AccountItem(account, this.listener, this.compact);
            this.adapter.F(item);
        }
    }

    @Override
    public final ViewBinding q(LayoutInflater inflater, RecyclerView parent) {
        View view = inflater.inflate(R.layout.view_account_list, parent, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.item_recycler_view);
        // If the layout lacks item_recycler_view, binding fails at once with the resource name
        // instead of returning a half-built binding.
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.item_recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout root = (ConstraintLayout) view;
        return new AccountListBinding(root, recyclerView);
    }

    @Override
    public final void s(ViewBinding viewBinding) {
        adapter.G();
        this.binding = null;
    }

    public interface Callback {
    }
}
