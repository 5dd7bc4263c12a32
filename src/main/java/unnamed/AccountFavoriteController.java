/*
 * Shows the account's lines in a list that the presenter fills, and turns taps, long presses,
 * stars and drags into line selection, the line card, favorite changes and new positions. The
 * presenter is bound in onViewCreated and answers through the ProfileManagementViewBis methods.
 * Each answer replaces accounts, splits it into sections with splitAccountsBySection and rebuilds
 * the adapter with renderList. renderList also records the adapter range of each section:
 * DragCallback reads these ranges to keep drags inside a section, and finishEditMode reads them to
 * turn rows into positions. Edit mode clears and locks the search field, so the ranges cover whole
 * sections.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionCategoryModel;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenterBis;
import lu.belviria.telecom.mypost.mvp.view.ProfileManagementViewBis;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.PositionUpdate;

/**
 * The lines list of the account (Navigator.showProfileDisponibilityViewFragment). With more than
 * five lines it has two sections, the favorites and the other lines; edit mode lets the user drag
 * the lines of a section into a new order, sent as positions when done. The star of a row flips
 * its favorite state (at most MAX_FAVORITES favorites), a tap picks the line, and a long press
 * opens the line's card (AccountFragment) with its actions.
 * With FOR_BARRINGS (kept in showProfile) the list is the line picker of the barrings screen: a
 * tap opens that line's barrings.
 */
public class AccountFavoriteController extends HiltAccountFavoriteController implements ProfileManagementViewBis,
        AccountFragment.AccountActionListener, OnAccountClickListener {

    public static final int DEFAULT_FLAG = 0;
    /** The same limit as the favorite star of the profile page. */
    public static final int MAX_FAVORITES = 10;
    /** Above this many lines the favorites get a section of their own. */
    public static final int SECTION_THRESHOLD = 5;

    /** The host (HomeActivity): title of the list mode, and the contacts permission. */
    public interface Callback {
        void requestContactsPermission();

        void showFavoriteTitle();

        void showDefaultTitle();

        /**
         * Hosts that need not react to edit mode keep these empty defaults; startEditMode and
         * leaveEditMode call them right after the title change.
         */
        default void onEditModeStarted() {
        }

        default void onEditModeFinished() {
        }
    }

    /**
     * onAttach implements onPermissionDenied by asking the host again for the contacts permission,
     * and does nothing when the host is not a Callback.
     */
    public interface PermissionCallback {
        void onPermissionDenied();
    }

    /**
     * Carries a star change to the presenter; updateFavorite calls it after the flag is already
     * flipped on the model.
     */
    public interface FavoriteListener {
        void onFavoriteChange(AccountModel account);
    }

    /**
     * Run by the deactivated-line overlay of a card (ActionClickListener type 10): closes the
     * card, then selects its line.
     */
    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Not created here; it is bound to this view from onViewCreated until onDestroyView.
     */
    public ProfileManagementPresenterBis presenter;
    /**
     * The host when it implements Callback, else null; every use checks for null.
     */
    public Callback callback;
    public PermissionCallback permissionCallback;
    public FavoriteListener favoriteListener;
    public ConfirmListener confirmListener;
    /** The card of a line, while it is open. */
    public DialogFragment parentDialog;
    /**
     * Built once in onCreateView; renderList reads the search text from it.
     */
    public Views binding;
    /**
     * Null until onViewCreated, and renderList does nothing before then. Holds SectionRow and
     * AccountItem rows; drags reorder it directly and leave accounts untouched.
     */
    public FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter;
    /**
     * Its dragEnabled follows editMode.
     */
    public DragCallback touchCallback;

    /**
     * The lines as the presenter gave them, never filtered; search and countFavorites read it
     * directly.
     */
    public List<AccountModel> accounts = new ArrayList<>();
    /**
     * Rebuilt by splitAccountsBySection from accounts; renderList turns both lists into rows.
     */
    public List<AccountModel> firstSectionAccounts = new ArrayList<>();
    public List<AccountModel> secondSectionAccounts = new ArrayList<>();
    /** Adapter positions (inclusive) of the rows of each section; empty sections have end < start. */
    public int firstSectionStart;
    /**
     * Example: six lines with two favorites give a header at 0, favorites at 1 and 2, a header at
     * 3 and the others at 4 to 7, so the ranges are 1..2 and 4..7. renderList resets both ends to
     * -1 before each rebuild, so a section it skips stays empty whatever its start.
     */
    public int firstSectionEnd = -1;
    public int secondSectionStart;
    public int secondSectionEnd = -1;
    /** The line of the open card, or the line last picked. */
    public AccountModel selectedAccount;
    /** The FOR_BARRINGS argument. */
    public boolean showProfile;
    /**
     * While true, taps and long presses on rows do nothing and only drags act.
     */
    public boolean editMode;

    /** Views of fragment_account_favorite. */
    public static final class Views {
        public final View root;
        public final TextView titleText;
        public final EditText searchField;
        public final Button editButton;
        public final Button doneButton;
        public final TextView errorText;
        public final RecyclerView recyclerView;

        /**
         * Each view is looked up once by id in the inflated layout; an id missing from the layout
         * leaves its field null.
         */
        public Views(View root) {
            this.root = root;
            this.titleText = root.findViewById(R.id.account_favorite_title);
            this.searchField = root.findViewById(R.id.account_favorite_search);
            this.editButton = root.findViewById(R.id.account_favorite_edit);
            this.doneButton = root.findViewById(R.id.account_favorite_done);
            this.errorText = root.findViewById(R.id.account_favorite_error);
            this.recyclerView = root.findViewById(R.id.account_favorite_recycler);
        }
    }

    /**
     * The listeners are lambdas over this fragment's fields, so they read presenter, parentDialog
     * and selectedAccount when they run, not when they are made here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = context instanceof Callback ? (Callback) context : null;
        permissionCallback = () -> {
            if (callback != null) {
                callback.requestContactsPermission();
            }
        };
        // presenter is read when a star is pressed, so it must be set by then.
        favoriteListener = account -> presenter.onFavoriteChange(account);
        // The card is dismissed first; selecting the line then pops this page off the back stack.
        confirmListener = () -> {
            if (parentDialog != null) {
                parentDialog.dismiss();
            }
            if (selectedAccount != null) {
                selectLine(selectedAccount);
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, or without the key, the page is the lines list.
        showProfile = getArguments() != null && getArguments().getBoolean("FOR_BARRINGS");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container here; the fragment manager adds the returned view.
        View view = inflater.inflate(R.layout.fragment_account_favorite, container, false);
        binding = new Views(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The page lies over the home content: it keeps the touches that reach its background.
        view.setOnClickListener(v -> { });
        binding.titleText.setText(showProfile ? R.string.account_favorite_title_barrings : R.string.account_favorite_title);
        adapter = new FastItemAdapter<>();
        // Rows other than AccountItem (section headers) return false and are left to the adapter.
        adapter.setOnClickListener((v, itemAdapter, item, position) -> {
            if (item instanceof AccountItem && !editMode) {
                onAccountClicked(((AccountItem) item).account);
                return true;
            }
            return false;
        });
        // The line picker opens no card.
        adapter.setOnLongClickListener((v, itemAdapter, item, position) -> {
            if (item instanceof AccountItem && !editMode && !showProfile) {
                showAccountCard(((AccountItem) item).account);
                return true;
            }
            return false;
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // One helper for the fragment's view; dragEnabled starts false, so nothing moves before
        // edit mode.
        touchCallback = new DragCallback(this);
        new ItemTouchHelper(touchCallback).attachToRecyclerView(binding.recyclerView);

        binding.editButton.setOnClickListener(v -> startEditMode());
        binding.doneButton.setOnClickListener(v -> finishEditMode());
        binding.doneButton.setVisibility(View.GONE);
        // Reordering is for the lines list only.
        binding.editButton.setVisibility(showProfile ? View.GONE : View.VISIBLE);
        // Each change to the text rebuilds the whole list; an empty text brings the sections back.
        binding.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                renderList();
            }
        });

        // Bound last, once adapter and views exist, because the presenter's answers call
        // renderList.
        presenter.bind(this);
        presenter.loadData();
    }

    @Override
    public void onDestroyView() {
        // Unbound before the views are torn down, so the presenter lets go of this view first.
        presenter.unbind();
        super.onDestroyView();
    }

    /* Lines */

    /** A tap on a line: its barrings (line picker), or the line becomes the selected one. */
    public void onAccountClicked(AccountModel account) {
        // Recorded even when detached, so a later confirm can still select it.
        selectedAccount = account;
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (showProfile) {
            Navigator.showBarrringsManagementFragment(activity, account);
        } else {
            selectLine(account);
        }
    }

    /** The line is selected for the whole app and the home page shows it. */
    public void selectLine(AccountModel account) {
        selectedAccount = account;
        // The session keeps the selection even when the fragment is detached and no navigation
        // follows.
        SessionService.getInstance().setSelectedAccount(account);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Pops every back-stack entry down to and including the one named
            // ProfileDisponibilityFragment, then opens the dashboard.
            activity.getSupportFragmentManager().popBackStack("ProfileDisponibilityFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            Navigator.showDashboardView(activity);
        }
    }

    /** Opens the card of a line (AccountFragment) in a dialog. */
    public void showAccountCard(AccountModel account) {
        selectedAccount = account;
        AccountFragment card = new AccountFragment();
        card.account = account;
        card.listener = this;
        // The own line of the subscriber cannot leave the favorites' page of its owner.
        card.hideRemoveAction = account.getMsisdn() != null && account.getMsisdn().equals(SessionService.getInstance().getSubscriberAccount().getMsisdn());
        AccountCardDialog dialog = new AccountCardDialog();
        dialog.card = card;
        // Kept so that confirmListener can dismiss it.
        parentDialog = dialog;
        dialog.show(getChildFragmentManager(), "ACCOUNT_CARD");
    }

    /** The star of a row: flips the favorite state, within the limit of favorites. */
    @Override
    public void updateFavorite(AccountModel account) {
        // Only adding is limited: with 10 favorites, a star on a non-favorite opens the limit
        // dialog and nothing changes, while a star on a favorite still removes it, leaving 9.
        if (!account.isFavorite() && countFavorites() >= MAX_FAVORITES) {
            showFavoriteLimitDialog();
            return;
        }
        // The model is flipped in place, so accounts already holds the new state when the
        // presenter answers with refreshListsAfterFavChanged.
        account.setFavorite(!account.isFavorite());
        favoriteListener.onFavoriteChange(account);
    }

    /**
     * Counts over all lines, not only those the search shows.
     */
    private int countFavorites() {
        int count = 0;
        for (AccountModel account : accounts) {
            if (account.isFavorite()) {
                count++;
            }
        }
        return count;
    }

    private void showFavoriteLimitDialog() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.favorite_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        dialog.show();
        ((TextView) view.findViewById(R.id.message)).setText(String.format(context.getString(R.string.favorite_limit_dialog), MAX_FAVORITES));
        // That button only closes the dialog.
        view.findViewById(R.id.topUpPlans).setOnClickListener(v -> dialog.dismiss());
    }

    /* Edit mode */

    public void startEditMode() {
        // Ignored when already editing or when there are no lines.
        if (editMode || accounts.isEmpty()) {
            return;
        }
        editMode = true;
        // Clearing the search brings back the full sections, so the recorded ranges cover every
        // line; the field stays disabled until leaveEditMode.
        binding.searchField.setText("");
        binding.searchField.setEnabled(false);
        if (callback != null) {
            callback.showFavoriteTitle();
            callback.onEditModeStarted();
        }
        binding.editButton.setVisibility(View.GONE);
        binding.doneButton.setVisibility(View.VISIBLE);
        // A long press now starts a drag; the long-click listener already skips the card in edit
        // mode.
        touchCallback.dragEnabled = true;
        renderList();
    }

    /**
     * Sends the new order: each line gets its adapter position as position. The list is shown
     * again when the server answered (showPositionUpdated).
     */
    public void finishEditMode() {
        if (!editMode) {
            return;
        }
        // In the six-line example, rows 1, 2, 4, 5, 6 and 7 give six updates whose positions are
        // those adapter indexes; header rows are skipped, so the positions have gaps.
        List<PositionUpdate> updates = new ArrayList<>();
        collectPositions(updates, firstSectionStart, firstSectionEnd);
        collectPositions(updates, secondSectionStart, secondSectionEnd);
        // The list is not redrawn here; it keeps its dragged order until the presenter answers.
        leaveEditMode();
        // When no row was found, nothing is sent and no loading is shown.
        if (!updates.isEmpty()) {
            showLoadingIndicator();
            presenter.onPositionsChanged(updates);
        }
    }

    private void collectPositions(List<PositionUpdate> updates, int start, int end) {
        // The loop also stops at the adapter's last row when end lies beyond it; an empty range
        // (end < start) adds nothing.
        for (int i = start; i <= end && i < adapter.getItemCount(); i++) {
            IItem<? extends RecyclerView.ViewHolder> item = adapter.getItem(i);
            if (item instanceof AccountItem) {
                updates.add(new PositionUpdate(((AccountItem) item).account, i));
            }
        }
    }

    /**
     * Shared by finishEditMode and refreshFavorites; it neither redraws the list nor sends
     * anything.
     */
    private void leaveEditMode() {
        editMode = false;
        touchCallback.dragEnabled = false;
        binding.searchField.setEnabled(true);
        binding.doneButton.setVisibility(View.GONE);
        binding.editButton.setVisibility(View.VISIBLE);
        if (callback != null) {
            callback.showDefaultTitle();
            callback.onEditModeFinished();
        }
    }

    /** Back from edit mode without saving: the order as it was. */
    public void refreshFavorites() {
        if (editMode) {
            leaveEditMode();
        }
        // Drags changed only the adapter, never accounts or its positions, so a fresh split
        // restores the order the server gave.
        splitAccountsBySection();
        renderList();
    }

    /* List */

    /** Favorites first (with more than SECTION_THRESHOLD lines), each section in position order. */
    public void splitAccountsBySection() {
        // New lists each time, so a list taken earlier keeps its old content.
        firstSectionAccounts = new ArrayList<>();
        secondSectionAccounts = new ArrayList<>();
        List<AccountModel> sorted = new ArrayList<>(accounts);
        // Ascending by position; Collections.sort is stable, so lines with equal positions keep
        // their order from accounts.
        Collections.sort(sorted, (a, b) -> Integer.compare(a.getPosition(), b.getPosition()));
        for (AccountModel account : sorted) {
            // The threshold counts all lines: with 5 lines every line goes to the second section,
            // favorite or not; with 6 lines and two favorites, those two form the first section.
            if (accounts.size() > SECTION_THRESHOLD && account.isFavorite()) {
                firstSectionAccounts.add(account);
            } else {
                secondSectionAccounts.add(account);
            }
        }
    }

    /** Shows the sections, or the lines matching the search text (no sections, no reordering). */
    public void renderList() {
        // Called by the text watcher and by presenter answers; before onViewCreated there is
        // nothing to fill.
        if (adapter == null) {
            return;
        }
        List<IItem<? extends RecyclerView.ViewHolder>> items = new ArrayList<>();
        // Lowercased with Locale.ROOT so the match does not depend on the device language.
        String query = binding.searchField.getText().toString().trim().toLowerCase(Locale.ROOT);
        firstSectionEnd = -1;
        secondSectionEnd = -1;
        // Search matches the text against the lowercased name or the raw MSISDN, in accounts order
        // and without headers; both ends stay -1, so no range holds a row and drags are refused.
        if (!query.isEmpty()) {
            for (AccountModel account : accounts) {
                String name = account.getDisplayName() == null ? "" : account.getDisplayName().toLowerCase(Locale.ROOT);
                String msisdn = account.getMsisdn() == null ? "" : account.getMsisdn();
                if (name.contains(query) || msisdn.contains(query)) {
                    items.add(new AccountItem(account, this, showProfile));
                }
            }
            firstSectionStart = 0;
            secondSectionStart = 0;
        } else {
            // The favorites header and section appear only when there are favorites, but the lines
            // header always appears: an empty list shows that one header with a count of 0 and the
            // singular label, and the second range becomes 1..0.
            if (!firstSectionAccounts.isEmpty()) {
                items.add(new SectionRow(countLabel(firstSectionAccounts.size(), R.string.account_favorite_favorite, R.string.account_favorite_favorites)));
                firstSectionStart = items.size();
                for (AccountModel account : firstSectionAccounts) {
                    items.add(new AccountItem(account, this, showProfile));
                }
                firstSectionEnd = items.size() - 1;
            }
            items.add(new SectionRow(countLabel(secondSectionAccounts.size(), R.string.account_favorite_line, R.string.account_favorite_lines)));
            secondSectionStart = items.size();
            for (AccountModel account : secondSectionAccounts) {
                items.add(new AccountItem(account, this, showProfile));
            }
            secondSectionEnd = items.size() - 1;
        }
        adapter.set(items);
    }

    private String countLabel(int count, int one, int many) {
        // 0 and 1 take the singular string: one favorite gives "1 " plus the singular, three lines
        // give "3 " plus the plural.
        return count + " " + getString(count <= 1 ? one : many);
    }

    /* ProfileManagementViewBis */

    @Override
    public void showNextView(AccountModel account) {
        hideLoadingIndicator();
        // The list becomes that single line; with one line there is never a favorites section.
        accounts = new ArrayList<>(Collections.singletonList(account));
        splitAccountsBySection();
        renderList();
    }

    @Override
    public void displayProfiles(List<AccountModel> data) {
        hideLoadingIndicator();
        binding.errorText.setVisibility(View.GONE);
        // Copied, so later changes to data do not change the shown list.
        accounts = new ArrayList<>(data);
        splitAccountsBySection();
        renderList();
    }

    @Override
    public void displayOptions(List<OptionCategoryModel> optionCategories) {
    }

    @Override
    public void refreshData() {
        presenter.loadData();
    }

    @Override
    public void refreshListsAfterFavChanged(AccountModel account) {
        // Split again because a flipped star can move a line between sections when there are more
        // than five lines.
        splitAccountsBySection();
        renderList();
    }

    @Override
    public void showPositionUpdated(List<AccountModel> updated) {
        // The server's answer replaces the list and hides the indicator that finishEditMode
        // showed.
        displayProfiles(updated);
    }

    @Override
    public void showLoadingIndicator() {
        // Only a HomeActivity host shows the indicator; other hosts show nothing.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).showLoadingInProgress();
        }
    }

    @Override
    public void hideLoadingIndicator() {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).hideLoadingInProgress();
        }
    }

    @Override
    public void onErrorOccurred() {
        hideLoadingIndicator();
        // binding is null until onCreateView.
        if (binding != null) {
            binding.errorText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public TextView getErrorView() {
        return binding != null ? binding.errorText : null;
    }

    @Override
    public void onGeneralErrorOccurred() {
        onErrorOccurred();
    }

    /** Section title row of the list. */
    public static final class SectionRow extends AbstractItem<SectionRow.Holder> {
        /**
         * One id per process from View.generateViewId, so the header's view type differs from
         * every other id that call hands out.
         */
        private static final int TYPE = View.generateViewId();
        public final String title;

        public SectionRow(String title) {
            this.title = title;
        }

        @Override
        public int getType() {
            return TYPE;
        }

        @Override
        public int getLayoutRes() {
            // No layout resource: createView builds the TextView in code.
            return 0;
        }

        @Override
        public View createView(Context ctx, ViewGroup parent) {
            TextView view = new TextView(ctx);
            // 16dp in pixels: at density 2.0 that is 32 px on three sides and 16 px below.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, ctx.getResources().getDisplayMetrics());
            view.setPadding(padding, padding, padding, padding / 2);
            // RecyclerView layout params so the header fills the list's width.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return view;
        }

        @Override
        public Holder getViewHolder(View v) {
            return new Holder(v);
        }

        @Override
        public void bindView(Holder holder, List<?> payloads) {
            super.bindView(holder, payloads);
            ((TextView) holder.itemView).setText(title);
        }

        public static final class Holder extends RecyclerView.ViewHolder {
            public Holder(View itemView) {
                super(itemView);
            }
        }
    }

    /** Drags lines inside their section while edit mode is on. */
    public static final class DragCallback extends ItemTouchHelper.Callback {
        public final AccountFavoriteController controller;
        /**
         * Set by startEditMode and leaveEditMode.
         */
        public boolean dragEnabled;

        public DragCallback(AccountFavoriteController controller) {
            this.controller = controller;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // A holder no longer bound gives NO_POSITION (-1), which gets no drag.
            int position = viewHolder.getBindingAdapterPosition();
            boolean row = position >= 0 && controller.adapter.getItem(position) instanceof AccountItem;
            // Only up and down; the swipe directions are 0, so no swipe starts and onSwiped stays
            // empty.
            return makeMovementFlags(dragEnabled && row ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
            int fromPosition = from.getBindingAdapterPosition();
            int toPosition = to.getBindingAdapterPosition();
            // Moves onto a header or into the other section are refused, so the ranges from
            // renderList stay valid for finishEditMode.
            if (!sameSection(fromPosition, toPosition)) {
                return false;
            }
            // Only the adapter row moves; the new positions are worked out from the adapter in
            // finishEditMode.
            controller.adapter.move(fromPosition, toPosition);
            return true;
        }

        private boolean sameSection(int a, int b) {
            AccountFavoriteController c = controller;
            // An empty section has end below start, so its test is false; with ranges 1..2 and
            // 4..7, a move from 2 to 4 is refused and one from 5 to 7 allowed.
            boolean first = a >= c.firstSectionStart && a <= c.firstSectionEnd && b >= c.firstSectionStart && b <= c.firstSectionEnd;
            boolean second = a >= c.secondSectionStart && a <= c.secondSectionEnd && b >= c.secondSectionStart && b <= c.secondSectionEnd;
            return first || second;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // A drag starts from a long press, only in edit mode.
            return dragEnabled;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }

    /** Dialog that shows the card of one line (AccountFragment) as its content. */
    public static final class AccountCardDialog extends DialogFragment {
        public AccountFragment card;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // This id names the frame the card is placed in below.
            FrameLayout frame = new FrameLayout(inflater.getContext());
            frame.setId(R.id.account_card_container);
            return frame;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The card's line is not kept across a re-creation: the dialog closes instead.
            if (card == null) {
                dismiss();
                return;
            }
            // replace puts the card into the frame; commit runs the transaction later, not at
            // once.
            getChildFragmentManager().beginTransaction().replace(R.id.account_card_container, card).commit();
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return super.onCreateDialog(savedInstanceState);
        }
    }
}
