/*
 * Builds the payments list screen from its layout and checks that each required view exists. If
 * one is missing, it throws a NullPointerException that names that view's resource. Otherwise the
 * views are wrapped in a binding, which is shown as the content. The back button is wired to the
 * normal back action, and the binding's error view is handed out through ActivityContract.
 */
package lu.belviria.telecom.mypost.ui.activity;

import lu.belviria.telecom.mypost.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import lu.belviria.telecom.mypost.MyPostApplication;

import unnamed.ActivityContract;
import unnamed.ActivityPaymentsListBinding;

public class PaymentsListActivity extends LanguageActivity implements ActivityContract {
	 /**
	  * Stays null until onCreate has found every view, so getErrorView may only be called after
	  * that.
	  */
	 public ActivityPaymentsListBinding binding;
	      @Override
	      public final void onCreate(final Bundle savedInstanceState) {
	         super.onCreate(savedInstanceState);
	         View root = getLayoutInflater().inflate(R.layout.activity_payments_list, null, false);
	         // Bind the layout's views; a missing one is reported by its resource name
	         int missingId = R.id.error_view;
	         TextView errorView = (TextView) root.findViewById(R.id.error_view);
	         if (errorView != null) {
	             // missingId is moved forward before each lookup, so the id it holds when a lookup
	             // returns null is the one reported below.
	             missingId = R.id.back_button_2;
	             ImageView backButton = (ImageView) root.findViewById(R.id.back_button_2);
	             if (backButton != null) {
	                 // The layout's root is cast with no lookup, so the layout must have a
	                 // ConstraintLayout at its root or a ClassCastException is thrown.
	                 ConstraintLayout rootLayout = (ConstraintLayout) root;
	                 missingId = R.id.toolbar;
	                 Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
	                 if (toolbar != null) {
	                     missingId = R.id.toolbar_layout;
	                     ConstraintLayout header = (ConstraintLayout) root.findViewById(R.id.toolbar_layout);
	                     if (header != null) {
	                         missingId = R.id.title_view;
	                         // The title view is only checked for presence; it is not stored, and
	                         // the binding receives the root layout twice.
	                         if ((TextView) root.findViewById(R.id.title_view) != null) {
	                             binding = new ActivityPaymentsListBinding(backButton, errorView, toolbar, rootLayout, rootLayout, header);
	                             setContentView(binding.getRoot());
	                             // Routes the on-screen back button through onBackPressed, so it
	                             // behaves like the system back key.
	                             binding.backButton.setOnClickListener(v -> onBackPressed());
	                             return;
	                         }
	                     }
	                 }
	             }
	         }
	         // Reached only when a lookup failed, so a missing toolbar, for example, is reported
	         // as R.id.toolbar.
	         String resourceName = root.getResources().getResourceName(missingId);
	         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	    }
		 @Override
		    public final void onDestroy() {
		        super.onDestroy();

		        }
	        public final void hideProgress() {

	        }

	        @Override
	        public final TextView getErrorView() {
	            // Dereferences binding, so this throws if onCreate has not completed.
	            return this.binding.errorView;

}
}
