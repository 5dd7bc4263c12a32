package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The views of the monthly consumption page.
 */
class ConsumptionHistoricViews(val root: View, val chart: ConsumptionChartView, val list: RecyclerView)
