package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import kotlinx.coroutines.launch
import lu.belviria.telecom.mypost.MyPostApplication
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.ui.fragment.HiltInjectableFragment

/**
 * One month of a line's consumption, a page of StatementTabsFragment: a chart and one row per
 * kind of use, from the four category requests of that month.
 */
class ConsumptionHistoricEvolutionFragment : HiltInjectableFragment() {

    lateinit var viewModel: ConsumptionHistoricViewModel
    lateinit var binding: ConsumptionHistoricViews
    val fastItemAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    private val msisdn: String
        get() = arguments?.getString(ARG_MSISDN) ?: ""
    private val month: Long
        get() = arguments?.getLong(ARG_MONTH) ?: 0L
    private val year: Long
        get() = arguments?.getLong(ARG_YEAR) ?: 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val repository = MyPostApplication.instance.appComponent!!.consumptionRepository.get()
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ConsumptionHistoricViewModel(repository) as T
        })[ConsumptionHistoricViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_consumption_historic, container, false)
        binding = ConsumptionHistoricViews(root, root.findViewById<ConsumptionChartView>(R.id.consumption_historic_chart)!!, root.findViewById<RecyclerView>(R.id.consumption_historic_list)!!)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.list.adapter = fastItemAdapter
        binding.chart.source = { viewModel.consumptionHistoricList }
        viewLifecycleOwner.lifecycleScope.launch { observeConsumptionState() }
        // The rows of an earlier view are dropped, then the month is loaded again.
        fastItemAdapter.clear()
        // The category requests run in the view model's scope, so a failed one ends in the error
        // state instead of cancelling this coroutine with an uncaught exception.
        viewLifecycleOwner.lifecycleScope.launch {
            ConsumptionHistoricGetData(msisdn, month.toString(), year.toString(), CATEGORIES, viewModel).invoke(viewModel.viewModelScope)
        }
    }

    companion object {
        const val ARG_MSISDN = "MSISDN"
        const val ARG_MONTH = "MONTH"
        const val ARG_YEAR = "YEAR"

        /** The four categories the history is asked for. */
        val CATEGORIES = listOf("DATA", "VOICE", "SMS", "MMS")

        @JvmStatic
        fun newInstance(msisdn: String?, month: Long, year: Long) = ConsumptionHistoricEvolutionFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_MSISDN, msisdn)
                putLong(ARG_MONTH, month)
                putLong(ARG_YEAR, year)
            }
        }
    }
}
