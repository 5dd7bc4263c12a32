/*
 * Lists the account's lines in a RecyclerView through a FastItemAdapter and leaves loading and
 * favourite storage to the presenter. onViewCreated wires the list and the row clicks, then binds
 * the presenter before asking it for the accounts, so its answers (putDataInRecyclerView or
 * showHistoEvolutionContainerGragment) reach a bound view. onDestroyView unbinds the presenter
 * before the view is torn down. A star tap flips the line's favourite flag, saves it and asks for
 * the accounts again, and the list is rebuilt from scratch.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;

import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.mvp.presenter.ConsumptionHistoricPresenter;
import lu.belviria.telecom.mypost.mvp.view.ConsumptionHistoricView;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

/**
 * Consumption history, first step: the lines of the account, favourites first, to pick the one
 * whose monthly history opens (StatementTabsFragment). An account with a single line goes straight
 * to its history. The presenter is set by the fragment component (PresenterInjector).
 */
public final class ConsumptionHistoricFragment extends BaseFragment implements ConsumptionHistoricView, ErrorDisplayable, ConsumptionHistoricItem.Listener {
    public static final int NONE = 0;

    /**
     * Not set in this class; it must be assigned before onViewCreated runs, or bind throws
     * NullPointerException.
     */
    public ConsumptionHistoricPresenter presenter;
    public final FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter = new FastItemAdapter<>();
    public RecyclerView list;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frame_list, container, false);
        // If frame_list has no R.id.rv_consumption, list is null and onViewCreated fails at
        // setLayoutManager.
        list = view.findViewById(R.id.rv_consumption);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches on empty parts of the page, so they do not fall
        // through to views underneath.
        view.setClickable(true);
        updateToolbar();
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        list.setAdapter(adapter);
        adapter.setOnClickListener(new ViewActionHandler(this, 1));
        presenter.bind(this);
        presenter.findAllAccounts();
    }

    @Override
    public final void onDestroyView() {
        // The presenter is unbound while the view still exists, before the base class destroys it.
        presenter.unbind();
        super.onDestroyView();
    }

    @Override
    public final void updateToolbar() {
        // Outside HomeActivity the header is left as it is.
        if (getActivity() instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) getActivity();
            homeActivity.updateHeader(false, false, homeActivity.getString(R.string.consumption_historic_title), "");
            homeActivity.showHeader();
        }
    }

    /**
     * Favourites come first, each group under its header with its count.
     */
    @Override
    public final void putDataInRecyclerView(List<AccountModel> others, List<AccountModel> favorites) {
        // Clearing first makes every call a full rebuild, so the reload after a star tap does not
        // duplicate rows. Example: 2 favourites and 3 others give 7 rows (header, 2 rows, header,
        // 3 rows); an empty group gets no header.
        adapter.clear();
        if (!favorites.isEmpty()) {
            adapter.add(header(getString(R.string.consumption_historic_favorites, favorites.size())));
            for (AccountModel account : favorites) {
                adapter.add(row(account));
            }
        }
        if (!others.isEmpty()) {
            adapter.add(header(getString(R.string.consumption_historic_lines, others.size())));
            for (AccountModel account : others) {
                adapter.add(row(account));
            }
        }
    }

    /**
     * Only the master line exists: its monthly history is shown at once.
     */
    @Override
    public final void showHistoEvolutionContainerGragment() {
        if (getActivity() == null) {
            return;
        }
        String msisdn = SharedPreferenceManager.getInstance().getMasterUserMsisdn();
        AccountModel master = null;
        for (AccountModel account : lu.belviria.telecom.mypost.service.SessionService.getInstance().getAllAccounts()) {
            // The loop does not stop at a match, so when several accounts share the master number
            // the last one wins.
            if (msisdn != null && msisdn.equals(account.getMsisdn())) {
                master = account;
            }
        }
        // If no account matches, the number itself is used as the display name; a null stored
        // number is passed on as null.
        Navigator.showConsumptionHistoricEvolutionContainerFragment(getActivity(), master != null ? master.getDisplayName() : msisdn, msisdn);
    }

    /**
     * The star of a row: the line moves between the favourites and the other lines, and the
     * choice is saved.
     */
    @Override
    public final void onFavoriteClicked(ConsumptionHistoricItem item) {
        // The flag is flipped on the row's own AccountModel, and that same object is handed to the
        // presenter to save before the reload.
        item.account.setFavorite(!item.account.isFavorite());
        presenter.updateFavorite(item.account);
        presenter.findAllAccounts();
    }

    @Override
    public final TextView getErrorView() {
        // Returns null when there is no activity or it is not an ErrorViewProvider, and then
        // errors have no view to show in.
        return getActivity() instanceof ErrorViewProvider ? ((ErrorViewProvider) getActivity()).getErrorView() : null;
    }

    private TextItem header(String title) {
        return new TextItem(0, 14.0f, 0, title, 24, 16, 24, 8, 0, null, null, 0);
    }

    private ConsumptionHistoricItem row(AccountModel account) {
        ConsumptionHistoricItem item = new ConsumptionHistoricItem(account, getContext());
        // The item checks for a null listener, so a row built without this line ignores star taps.
        item.listener = this;
        return item;
    }
}
