/*
 * Search screen over accounts passed in the launching intent under "badges_list". onCreate binds
 * the layout and recolours the SearchView's text field. It then posts a SearchRunnable with the
 * account list to the main thread and attaches the shared adapter and an observer to the results
 * list. Finally it opens the search field expanded and focused. wrapAccounts turns accounts into
 * SearchResultItem rows, and a RESULT_OK from request 3 is copied into this activity's result.
 */
package lu.belviria.telecom.mypost.ui.activity;

import lu.belviria.telecom.mypost.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedList;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;

import unnamed.AdapterObserver;
import unnamed.CloseClickListener;
import unnamed.IntroFourthClickListener;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.IItem;
import unnamed.ProfileOptionSearchBinding;
import unnamed.SearchResultItem;
import unnamed.SearchRunnable;

public class ProfileOptionSearchActivity extends LanguageActivity {
	 public  ProfileOptionSearchBinding binding;

	 /**
	  * Replaced in onCreate by the list carried in the intent; the empty list from the constructor
	  * is only the starting value.
	  */
	 public ArrayList<AccountModel> badges;
	    /**
	     * Built in the constructor and final, so it already exists when onCreate attaches it to
	     * the results list and registers the observer.
	     */
	    public final FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter;
	    public final ArrayList<IItem<? extends RecyclerView.ViewHolder>> results;

	    public ProfileOptionSearchActivity() {
	        this.badges = new ArrayList<AccountModel>();
	        this.adapter = new FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>>();
	        this.results = new ArrayList<IItem<? extends RecyclerView.ViewHolder>>();
	    }

	    /**
	     * Appends one SearchResultItem per account, in list order, each holding the account and
	     * the application context. list2 is not cleared first, so repeated calls accumulate rows.
	     */
	    public final void wrapAccounts(final ArrayList<AccountModel> list, final ArrayList<IItem<? extends RecyclerView.ViewHolder>> list2) {
	        for (final AccountModel searchResult : list) {
	            final SearchResultItem searchResult2 = new SearchResultItem();
	            searchResult2.account = searchResult;
	            searchResult2.context = this.getApplicationContext();
	            list2.add(searchResult2);
	        }
	    }

	    @Override
	    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
	        super.onActivityResult(requestCode, resultCode, data);
	        // Only stores the result; the caller receives it once this screen finishes.
	        if (requestCode == 3 && resultCode == -1) {
	            this.setResult(-1, data);
	        }
	    }

	    @Override
	    public final void onCreate(final Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        final View root = getLayoutInflater().inflate(R.layout.activity_profile_option_search, null, false);
	        // Bind the layout's views; a missing one is reported by its resource name
	        int missingId = R.id.change_password_view;
	        if ((LinearLayout) root.findViewById(R.id.change_password_view) != null) {
	            // The layout root is cast without a lookup, so it must be a CoordinatorLayout.
	            final CoordinatorLayout rootLayout = (CoordinatorLayout) root;
	            missingId = R.id.content;
	            // These containers are only checked for presence and are not stored in the
	            // binding.
	            if ((ConstraintLayout) root.findViewById(R.id.content) != null) {
	                missingId = R.id.content_2;
	                if ((ConstraintLayout) root.findViewById(R.id.content_2) != null) {
	                    missingId = R.id.content_3;
	                    final LinearLayout content = (LinearLayout) root.findViewById(R.id.content_3);
	                    if (content != null) {
	                        missingId = R.id.results_list;
	                        final RecyclerView resultsList = (RecyclerView) root.findViewById(R.id.results_list);
	                        if (resultsList != null) {
	                            missingId = R.id.search_view;
	                            final SearchView searchView = (SearchView) root.findViewById(R.id.search_view);
	                            if (searchView != null) {
	                                missingId = R.id.title;
	                                if ((TextView) root.findViewById(R.id.title) != null) {
	                                    missingId = R.id.toolbar;
	                                    if ((Toolbar) root.findViewById(R.id.toolbar) != null) {
	                                        missingId = R.id.close_button_2;
	                                        final Button closeButton = (Button) root.findViewById(R.id.close_button_2);
	                                        if (closeButton != null) {
	                                            binding = new ProfileOptionSearchBinding(rootLayout, content, resultsList, searchView, closeButton);
	                                            setContentView(rootLayout);
	                                            // Calls getParcelableArrayList directly on
	                                            // getExtras(), which returns null when the launching
	                                            // intent has no extras.
	                                            badges = getIntent().getExtras().getParcelableArrayList("badges_list");

	                                            // The SearchView's inner text field is found by the
	                                            // id search_src_text so that its text and hint
	                                            // colours can be set.
	                                            final EditText editText = (EditText)binding.searchView.findViewById(com.daasuu.ei.R.id.search_src_text);
	                                            editText.setTextColor(this.getResources().getColor(R.color.edit_text));
	                                            editText.setHintTextColor(this.getResources().getColor(R.color.edit_text));
	                                            // Posting to the main looper defers the search until
	                                            // after onCreate returns; it still runs on the main
	                                            // thread.
	                                            new Handler(Looper.getMainLooper()).post(new SearchRunnable(1, this, this.badges));
	                                            this.binding.resultsList.setLayoutManager(new LinearLayoutManager(this));
	                                            this.binding.resultsList.setAdapter(this.adapter);
	                                            this.binding.resultsList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
	                                            this.binding.searchView.setOnSearchClickListener(new IntroFourthClickListener(this, 4));
	                                            this.binding.closeButton.setOnClickListener(new CloseClickListener(this, 3));
	                                            // Iconified by default, but setIconified(false)
	                                            // expands the field straight away and then it asks
	                                            // for focus.
	                                            this.binding.searchView.setIconifiedByDefault(true);
	                                            this.binding.searchView.setFocusable(true);
	                                            this.binding.searchView.setIconified(false);
	                                            this.binding.searchView.requestFocusFromTouch();
	                                            // Register the observer of the results list
	                                            final FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> baseAdapter = this.adapter;
	                                            final AdapterObserver observer = new AdapterObserver(this);
	                                            // Registered after the adapter is attached to the
	                                            // list, so the observer is told of the data changes
	                                            // made from now on.
	                                            baseAdapter.registerAdapterDataObserver(observer);
	                                            return;
	                                        }
	                                    }
	                                }
	                            }
	                        }
	                    }
	                }
	            }
	        }
	        // Only reached when a lookup failed; missingId names the first view found absent.
	        final String resourceName = root.getResources().getResourceName(missingId);
	        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	    }

	    public final void hideProgress() {

	    }

	    @Override
	    public final void finish() {
	        super.finish();
	    }

	    @Override
	    public final void onDestroy() {
	        super.onDestroy();
	    }

	    @Override
	    public final void onPointerCaptureChanged(final boolean hasCapture) {
	    }


}
