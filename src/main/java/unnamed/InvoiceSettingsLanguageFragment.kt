package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.model.dataModel.InvoiceSettingsModel
import lu.belviria.telecom.mypost.ui.activity.HomeActivity
import lu.belviria.telecom.mypost.util.ViewUtil

/**
 * Invoice language screen, opened from the language row of the invoices tab with the current
 * settings in SETTINGS_PARAM. Picking a language saves it at once (InvoiceLanguageHandler); on
 * success the invoices tab gets the new settings and the screen closes.
 */
class InvoiceSettingsLanguageFragment : Fragment() {

    lateinit var viewModel: InvoiceSettingsLanguageViewModel

    @JvmField
    var settingsModel: InvoiceSettingsModel? = null

    var languageGroup: RadioGroup? = null

    fun settingsViewModel(): InvoiceSettingsLanguageViewModel = viewModel

    override fun onAttach(context: Context) {
        // The view model is used as soon as the view exists, so it is injected first.
        Injector.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingsModel = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("SETTINGS_PARAM", InvoiceSettingsModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("SETTINGS_PARAM")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = ViewUtil.dpToPx(24)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Opaque and taking taps, as it is added over the invoices tab.
            setBackgroundResource(R.color.white)
            isClickable = true
        }
        root.addView(TextView(context).apply { setText(R.string.invoices_language_title) })
        val group = RadioGroup(context)
        for ((language, label) in LANGUAGES) {
            group.addView(RadioButton(context).apply {
                id = View.generateViewId()
                tag = language
                text = String.format(context.getString(R.string.invoice_in), context.getString(label))
                contentDescription = "INVOICE_LANGUAGE_$language"
            })
        }
        root.addView(group)
        languageGroup = group
        onLanguageSelected(this, settingsModel?.language ?: "")
        group.setOnCheckedChangeListener { radioGroup, checkedId ->
            val language = radioGroup.findViewById<RadioButton>(checkedId)?.tag as String?
            // Re-checking the saved language (as when the screen opens) saves nothing.
            if (language != null && language != settingsModel?.language) {
                InvoiceLanguageHandler(this).invoke(language)
            }
        }
        updateToolbar()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { render(it) }
        }
    }

    fun render(uiState: LanguageUiState) {
        languageGroup?.let { group -> for (i in 0 until group.childCount) group.getChildAt(i).isEnabled = uiState.state != LoadState.LOADING }
        when (uiState.state) {
            LoadState.SUCCESS -> {
                val model = settingsModel ?: return
                // The invoices tab shows the saved language without reloading.
                activity?.supportFragmentManager?.fragments?.filterIsInstance<InvoiceSettingsHost>()?.forEach { it.applySettings(model) }
                activity?.let { ViewUtil.showSnackBar(it, view, R.string.message_params_saved, R.color.green_success_background, null) }
                parentFragmentManager.popBackStack()
            }
            LoadState.ERROR -> context?.let {
                ViewUtil.showBasicInfoDialog(it, uiState.errorMessage.ifEmpty { it.getString(R.string.error_general) })
            }
            else -> {}
        }
    }

    fun updateToolbar() {
        (activity as? HomeActivity)?.let {
            it.updateHeader(false, false, it.getString(R.string.invoices_language_title), "")
            it.showHeader()
        }
    }

    companion object {
        /** Language codes of the invoices and the names shown for them. */
        val LANGUAGES = listOf(
            "FRENCH" to 2131952021,
            "GERMAN" to 2131951909,
            "ENGLISH" to 2131951968,
            "LUXEMBOURGISH" to 2131952301,
            "PORTUGUESE" to 2131952692,
        )

        /** Checks the button of the language, leaving the others unchecked. */
        @JvmStatic
        fun onLanguageSelected(fragment: InvoiceSettingsLanguageFragment, language: String) {
            val group = fragment.languageGroup ?: return
            for (i in 0 until group.childCount) {
                val button = group.getChildAt(i) as RadioButton
                if (button.tag == language && !button.isChecked) {
                    button.isChecked = true
                }
            }
        }
    }
}
