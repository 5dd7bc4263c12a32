package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.util.ViewUtil

/**
 * The barrings screen of a line inside HomeActivity (Navigator.showBarrringsManagementFragment,
 * when the user picked one of several lines): the same page as BarringsManagementActivity, a
 * header with the line's name over a BarringsFragment, whose loader and notifications it shows.
 */
class BarringsManagementFragment : BaseFragment(), BarringsFragment.Callback {

    private lateinit var loadingLayout: View
    private lateinit var notificationText: TextView

    companion object {
        @JvmStatic
        fun newInstance(displayName: String?, msisdn: String?): BarringsManagementFragment {
            val fragment = BarringsManagementFragment()
            val args = Bundle()
            args.putString("DISPLAY_NAME", displayName)
            args.putString("MSISDN", msisdn)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.barrings_management, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val msisdn = arguments?.getString("MSISDN")
        val displayName = arguments?.getString("DISPLAY_NAME")
        loadingLayout = view.findViewById(R.id.loading_layout_5)
        notificationText = view.findViewById(R.id.notification_text_2)
        // The header falls back to the number when the line has no display name.
        view.findViewById<TextView>(R.id.account_name_text).text = displayName ?: msisdn
        // The page was added without a back stack entry, so closing removes it directly.
        view.findViewById<View>(R.id.toolbar_icon_3).setOnClickListener {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
        hideLoadingInProgress()
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.toolbar_icon_2, BarringsFragment.newInstance(displayName, msisdn), null)
                .commit()
        }
    }

    override fun refresh() {
    }

    override fun showTopNotification(message: String) {
        ViewUtil.showTopBarNotification(notificationText, message, 600,
            resources.getColor(R.color.barrings_management_show_top_notification, null),
            resources.getColor(R.color.self_label, null))
    }

    override fun showLoadingInProgress(alpha: Float) {
        loadingLayout.alpha = alpha
        loadingLayout.visibility = View.VISIBLE
    }

    override fun hideLoadingInProgress() {
        loadingLayout.visibility = View.GONE
    }
}
