package lu.belviria.telecom.mypost.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import lu.belviria.telecom.mypost.MyPostApplication;

import unnamed.ActivityContract;
import unnamed.BackClickListener;
import unnamed.PaymentsListBinding2;

/**
 * Payments list screen. It binds its views by hand, shows errors in errorView, and has no progress
 * indicator.
 */
public class PaymentsListActivity extends LanguageActivity implements ActivityContract {
	 public PaymentsListBinding2 binding;
	      @Override
	      public final void onCreate(final Bundle savedInstanceState) {
	         super.onCreate(savedInstanceState);
	         View root = getLayoutInflater().inflate(2131492916, null, false);
	         // Bind the layout's views; a missing one is reported by its resource name
	         int missingId = 2131296899;
	         TextView errorView = (TextView) root.findViewById(2131296899);
	         if (errorView != null) {
	             missingId = 2131297075;
	             ImageView backButton = (ImageView) root.findViewById(2131297075);
	             if (backButton != null) {
	                 ConstraintLayout rootLayout = (ConstraintLayout) root;
	                 missingId = 2131298063;
	                 Toolbar toolbar = (Toolbar) root.findViewById(2131298063);
	                 if (toolbar != null) {
	                     missingId = 2131298070;
	                     ConstraintLayout header = (ConstraintLayout) root.findViewById(2131298070);
	                     if (header != null) {
	                         missingId = 2131298079;
	                         if ((TextView) root.findViewById(2131298079) != null) {
	                             // The root is itself the ConstraintLayout, so it fills two
	                             // binding slots. The title TextView is only checked for presence,
	                             // not kept.
	                             binding = new PaymentsListBinding2(backButton, errorView, toolbar, rootLayout, rootLayout, header);
	                             setContentView(binding.getRoot());
	                             binding.backButton.setOnClickListener(new BackClickListener(this, 0));
	                             return;
	                         }
	                     }
	                 }
	             }
	         }
	         // Reached only when a lookup returned null. missingId then holds the id tried last,
	         // which names the view that is absent.
	         String resourceName = root.getResources().getResourceName(missingId);
	         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	    }
		 @Override
		    public final void onDestroy() {
		        super.onDestroy();

		        // Runs on every destroy of this screen, after the framework's own teardown.
		        MyPostApplication.instance.release();}
	        @Override
	        public final void hideProgress() {

	        }

	        @Override
	        public final TextView getErrorView() {
	            // Only valid once onCreate has bound the views. Before that, binding is null.
	            return this.binding.errorView;

}
}
