package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.ui.activity.HomeActivity
import lu.belviria.telecom.mypost.util.Navigator
import lu.belviria.telecom.mypost.util.SharedPreferenceManager

/**
 * The "restricted access" page (Navigator.showRestrainedAccessFragment): shown instead of a page
 * that only an administrator may open (the GDPR pages of a line), with that page's name
 * (TITLE_PARAM) as title. While the account has no administrator, the user is offered the invoice
 * challenge that makes him one.
 */
class FragmentComponentBuilder : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_restricted_access, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.restricted_access_title).text = arguments?.getString("TITLE_PARAM")
        val challengeButton = view.findViewById<Button>(R.id.restricted_access_button)
        challengeButton.visibility = if (SharedPreferenceManager.getInstance().hasSuperAdmin) View.GONE else View.VISIBLE
        challengeButton.setOnClickListener {
            (activity as? HomeActivity)?.let { Navigator.showInvoiceChallengeResultLauncher(it) }
        }
        // The page sits on top of the home content; it takes the touches meant for it.
        view.setOnClickListener { }
    }
}
