/*
 * Lists the user's lines in a RecyclerView, grouped as the selected line, then favourites, then
 * the rest, all read from SessionService when the screen is created. Tapping an account row makes
 * it the session's selected account, returns RESULT_OK and closes the screen. updateFavorite flips
 * an account's favourite flag and hands it to the presenter. indexOfHeader and indexOfAccount give
 * an item's position in the adapter.
 */
package lu.belviria.telecom.mypost.ui.activity;

import lu.belviria.telecom.mypost.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.mvp.presenter.ProfilListPresenter;
import lu.belviria.telecom.mypost.service.SessionService;

import unnamed.AccountItem;
import unnamed.ActivityContract;
import com.mikepenz.fastadapter.IItem;
import unnamed.AddClickListener;
import unnamed.HeaderItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import unnamed.ItemClickListener;
import unnamed.OnAccountClickListener;
import unnamed.ProfileListBinding;
import unnamed.ScreenTracker;

public class ProfileListActivity extends LanguageActivity implements OnAccountClickListener, ActivityContract {
	 public ProfileListBinding binding;
	/**
	 * Starts empty in the constructor and is filled in onCreate with the favourite accounts taken
	 * out of others.
	 */
	public ArrayList<AccountModel> favorites;
    /**
     * The list returned by getAllAccounts; onCreate removes the selected account and the
     * favourites from it in place.
     */
    public List<AccountModel> others;
    public AccountModel currentAccount;

    /**
     * Kept so that indexOfHeader can locate these section headers in the adapter.
     */
    public HeaderItem favoritesHeader;
    public HeaderItem othersHeader;

    public FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter;

    public ProfilListPresenter presenter;
    public ProfileListActivity() {
        this.favorites = new ArrayList<AccountModel>();
    }

    /**
     * Scans every adapter item with equals and keeps the last match. It returns -1 when the header
     * is absent, for example before onCreate has added it.
     */
    public final int indexOfHeader(final HeaderItem header) {
        int indexOfHeader = -1;
        for (int i = 0; i < this.adapter.getAdapterItems().size(); ++i) {
            if (this.adapter.getAdapterItems().get(i).equals(header)) {
                indexOfHeader = i;
            }
        }
        return indexOfHeader;
    }

    /**
     * Same scan as indexOfHeader: the position of the last item equal to accountItem, or -1 if
     * there is none.
     */
    public final int indexOfAccount(final AccountItem accountItem) {
        int indexOfHeader = -1;
        for (int i = 0; i < this.adapter.getAdapterItems().size(); ++i) {
            if (this.adapter.getAdapterItems().get(i).equals(accountItem)) {
                indexOfHeader = i;
            }
        }
        return indexOfHeader;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View root = this.getLayoutInflater().inflate(R.layout.activity_profile_list, null, false);
        // Bind the layout's views; a missing one is reported by its resource name
        int missingId = R.id.error_view;
        final TextView errorView = (TextView) root.findViewById(R.id.error_view);
        if (errorView != null) {
            missingId = R.id.back_button_2;
            // The view with id back_button_2 is the one the binding stores as addButton.
            final ImageView addButton = (ImageView) root.findViewById(R.id.back_button_2);
            if (addButton != null) {
                final ConstraintLayout rootLayout = (ConstraintLayout) root;
                missingId = R.id.toolbar;
                final Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    missingId = R.id.toolbar_layout;
                    final LinearLayout header = (LinearLayout) root.findViewById(R.id.toolbar_layout);
                    if (header != null) {
                        missingId = R.id.title_view;
                        final TextView title = (TextView) root.findViewById(R.id.title_view);
                        if (title != null) {
                            missingId = R.id.recycler_view_3;
                            final RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view_3);
                            if (recyclerView != null) {
                                // The root layout fills two slots of the binding.
                                this.binding = new ProfileListBinding(rootLayout, errorView, addButton, rootLayout, toolbar, header, title, recyclerView);
                                this.setContentView(rootLayout);
                                // Bound after setContentView, so annotated fields resolve against
                                // the layout now on screen.
                                ButterKnife.bind(this);
                                ScreenTracker.track(this);
                                ((ImageView)this.binding.addButton).setOnClickListener(new AddClickListener(this, 2));
                                final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                // Orientation 1 is LinearLayoutManager.VERTICAL.
                                layoutManager.setOrientation(1);
                                this.binding.recyclerView.setLayoutManager(layoutManager);
                                this.adapter = new FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>>();
                                this.binding.recyclerView.setAdapter(this.adapter);
                                this.others = SessionService.getInstance().getAllAccounts();
                                // Dereferenced in the loop below, so a selected account must exist
                                // when this screen opens.
                                this.currentAccount = SessionService.getInstance().getSelectedAccount();
                                // Drop the selected account and move favourites to their own list
                                for (int i = 0; i < this.others.size(); ++i) {
                                    if (Objects.equals(this.others.get(i).getMsisdn(), this.currentAccount.getMsisdn())) {
                                        this.others.remove(i--);
                                    }
                                    if (i >= 0 && this.others.get(i).isFavorite()) {
                                        this.favorites.add(this.others.get(i));
                                        this.others.remove(i--);
                                    }
                                }
                                // The order is: header, selected line, "Favorites" header,
                                // favourites, then "Others (n)" header, others. For example, 5
                                // accounts with 1 favourite give "Others (3)".
                                this.adapter.add(new HeaderItem("TBL : My phone line"));
                                this.adapter.add(new AccountItem(this.currentAccount, this));
                                this.adapter.add(this.favoritesHeader = new HeaderItem("Favorites"));
                                for (final AccountModel accountViewModel : this.favorites) {
                                    this.adapter.add(new AccountItem(accountViewModel, this));
                                }
                                this.adapter.add(this.othersHeader = new HeaderItem(new StringBuilder("Others (").append(this.others.size()).append(")").toString()));
                                for (final AccountModel accountViewModel2 : this.others) {
                                    this.adapter.add(new AccountItem(accountViewModel2, this));
                                }
                                // A tap on a line makes it the selected line and closes the list.
                                this.adapter.setOnClickListener((v, itemAdapter, item, position) -> {
                                    // Taps on headers return false, so the click is not consumed
                                    // and nothing is selected.
                                    if (!(item instanceof AccountItem)) {
                                        return false;
                                    }
                                    // The tapped account becomes the session's selected account
                                    // before the caller sees RESULT_OK.
                                    SessionService.getInstance().setSelectedAccount(((AccountItem) item).account);
                                    this.setResult(RESULT_OK);
                                    this.finish();
                                    return true;
                                });
                                return;
                            }
                        }
                    }
                }
            }
        }
        final String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void updateFavorite(AccountModel account) {
        // Flips the flag on the same object the list shows, then passes it to the presenter.
        account.setFavorite(!account.isFavorite());
        presenter.updateFavorite(account);
    }

    public final void hideProgress() {

    }

    @Override
    public final TextView getErrorView() {
        return this.binding.errorView;
    }
}
