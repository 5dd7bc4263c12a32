/*
 * onCreate reads the account and consumption from the arguments. onViewCreated binds the views,
 * fills them from the consumption, starts collecting the view model's states and then asks for the
 * offer. Each state switches HomeActivity's loader and the error text. On SUCCESS the offer's
 * fields replace the consumption's where the offer has them.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel
import lu.belviria.telecom.mypost.model.dataModel.consumption.OfferModel
import lu.belviria.telecom.mypost.ui.activity.HomeActivity

/**
 * The package card of a line, opened from its profile (Navigator.showPackageDetail): what the
 * consumption says of the package (name, size, picture) right away, then the offer read from the
 * server (description, bundle, benefits, agreement dates). The view model is injected.
 */
class PackageDetailFragment() : BaseFragment() {

    /**
     * This must be set before onViewCreated, which reads its flow and calls loadOffer; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PackageDetailViewModel

    /**
     * The values go into the arguments Bundle, not into fields, so a fragment that the system
     * recreates through the no-argument constructor still gets them back in onCreate.
     */
    constructor(account: AccountModel, consumption: ConsumptionModel) : this() {
        val args = Bundle()
        args.putParcelable("ACCOUNT_PARAM", account)
        args.putParcelable("CONSUMPTION_PARAM", consumption)
        arguments = args
    }

    private var account: AccountModel? = null
    private var consumption: ConsumptionModel? = null

    private lateinit var title: TextView
    private lateinit var size: TextView
    private lateinit var image: ImageView
    private lateinit var description: TextView
    private lateinit var bundleDescription: TextView
    private lateinit var agreement: TextView
    private lateinit var benefits: LinearLayout
    private lateinit var error: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both are null if the fragment was made without the two-argument constructor. Every use
        // below goes through ?., so the screen then shows blanks.
        account = arguments?.getParcelable("ACCOUNT_PARAM")
        consumption = arguments?.getParcelable("CONSUMPTION_PARAM")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_package_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = view.findViewById(R.id.package_detail_title)
        size = view.findViewById(R.id.package_detail_size)
        image = view.findViewById(R.id.package_detail_image)
        description = view.findViewById(R.id.package_detail_description)
        bundleDescription = view.findViewById(R.id.package_detail_bundle)
        agreement = view.findViewById(R.id.package_detail_agreement)
        benefits = view.findViewById(R.id.package_detail_benefits)
        error = view.findViewById(R.id.package_detail_error)
        view.findViewById<TextView>(R.id.package_detail_line).text = account?.displayName

        // What the consumption already knows is shown while the offer loads.
        title.text = consumption?.packageLabel
        size.text = consumption?.sizeLabel
        consumption?.packageImage?.let { Glide.with(this).load(it).into(image) }

        // Collection stops with the view and starts again with a new one. The account's number is
        // preferred to the consumption's; if both are null, no load starts and the consumption
        // values stay.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sharedFlowHolder.collect { onState(it) }
        }
        (account?.msisdn ?: consumption?.msisdn)?.let { viewModel.loadOffer(it) }
    }

    private fun onState(state: PackageDetailState) {
        // If the activity is not a HomeActivity, or the fragment is detached, no loader is shown
        // and the states only change the error text.
        val home = activity as? HomeActivity
        when (state) {
            PackageDetailState.LOADING -> {
                error.visibility = View.GONE
                home?.showLoadingInProgress()
            }
            PackageDetailState.SUCCESS -> {
                home?.hideLoadingInProgress()
                // A SUCCESS without an offer leaves the consumption values on screen.
                viewModel.offer?.let { showOffer(it) }
            }
            PackageDetailState.ERROR -> {
                home?.hideLoadingInProgress()
                error.visibility = View.VISIBLE
            }
        }
    }

    private fun showOffer(offer: OfferModel) {
        // Title, size and image are replaced only when the offer has them. Description and bundle
        // text are cleared to empty when the offer has none.
        offer.title?.let { title.text = it }
        offer.size?.let { size.text = it }
        offer.image?.let { Glide.with(this).load(it).into(image) }
        description.text = offer.description ?: ""
        bundleDescription.text = offer.bundleDescription ?: ""
        // The agreement line appears only when there is an expiry date; a missing start date is
        // passed to the format as an empty string.
        agreement.text = if (offer.agreementExpDate != null)
            getString(R.string.package_detail_agreement, offer.agreementEffDate ?: "", offer.agreementExpDate)
        else ""
        // Old rows are removed first, so showing an offer again does not add its benefits twice.
        benefits.removeAllViews()
        offer.benefits?.forEach { benefit ->
            val row = TextView(requireContext())
            // ifEmpty drops an empty amount part, so no trailing ": " appears. Title "Data",
            // amount "10" and unit "GB" give "Data: 10 GB"; a title alone gives "Data"; amount
            // "10" alone gives "10".
            row.text = listOfNotNull(benefit.title, listOfNotNull(benefit.amount, benefit.unit).joinToString(" ").ifEmpty { null })
                .joinToString(": ")
            benefits.addView(row)
        }
    }

    override fun onStop() {
        // The loader shown for LOADING is hidden when the screen stops, in case the load is still
        // running.
        super.onStop()
        (activity as? HomeActivity)?.hideLoadingInProgress()
    }
}
