/*
 * Click listener whose action is chosen by id: id 0 marks the contract fragment's documents as
 * checked, asks the previous non-excluded fragment to refresh with the fragment's msisdn, then
 * navigates back; any other id opens a PDF web view with a title from a string resource and the
 * URL from URLBuilder.getGtcUrl.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;

import lu.belviria.telecom.mypost.model.network.URLBuilder;
import lu.belviria.telecom.mypost.util.Navigator;

public final class NavigationClickListener implements View.OnClickListener {
   public final RecommitmentContractFragment fragment;
   public final int id;

   public NavigationClickListener(RecommitmentContractFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.id) {
      case 0:
         RecommitmentContractFragment contractFragment = this.fragment;
         // The flag is set before the activity check, so it changes even when the fragment is
         // detached and nothing else happens.
         contractFragment.documentsChecked = true;
         if (contractFragment.getActivity() != null) {
            ArrayList fragments = new ArrayList();
            Iterator iterator = contractFragment.getActivity().getSupportFragmentManager().getFragments().iterator();

            while(iterator.hasNext()) {
               Fragment current = (Fragment)iterator.next();
               // Fragments of type ExcludedFragment are left out so they are not counted when
               // picking the previous screen.
               if (!(current instanceof ExcludedFragment)) {
                  fragments.add(current);
               }
            }

            // The previous screen is the second to last fragment
            if (fragments.size() > 1) {
               // Example: with fragments [A, B] the size is 2, so index 0 gives A; with only one
               // fragment nothing is refreshed.
               Fragment previous = (Fragment)fragments.get(fragments.size() - 2);
               if (previous instanceof HomeRefreshable) {
                  String msisdn = contractFragment.msisdn;
                  ((HomeRefreshable)previous).refresh(msisdn);
               }
            }

            // Back navigation runs after the refresh, whether or not a previous fragment was
            // found.
            contractFragment.getActivity().onBackPressed();
         }
         return;
      default:
         Fragment target = this.fragment;
         int flags = RecommitmentContractFragment.INITIAL_VALUE;
         String title = target.getActivity().getString(2131952927);
         String url = URLBuilder.getGtcUrl();
         // The PDF view is opened through Navigator with the activity, the resource title and the
         // URL.
         Navigator.showPdfWebView(target.getActivity(), title, url);
         return;
      }
   }
}
