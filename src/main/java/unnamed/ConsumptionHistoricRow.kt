/*
 * Binds one communication set into the generic home text cell. The title is the set's label, or
 * its type when there is no label. The body joins whichever of volume, amount and event count are
 * present with " · ".
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.model.dataModel.ConsumptionHistoricCommunicationSetsModel

/**
 * One kind of use of the month (label, volume, amount, number of events); null stands for a month
 * without consumption.
 */
class ConsumptionHistoricRow(val set: ConsumptionHistoricCommunicationSetsModel?) :
    AbstractItem<ConsumptionHistoricRow.ViewHolder>() {

    override val type: Int
        get() = R.id.home_cell_text_title

    override val layoutRes: Int
        get() = R.layout.home_cell_text

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        if (set == null) {
            holder.title.setText(R.string.consumption_historic_empty)
            // Holders are reused, so the body is cleared here; otherwise it could keep the text of
            // a previous set.
            holder.body.text = ""
            return
        }
        holder.title.text = set.meta?.label ?: set.type
        // Missing parts are dropped, not left blank. Example: a volume, no amount and 5 events
        // give the volume, " · ", then the plural text for 5, which gets the count twice (once to
        // pick the form, once to fill it in). With no values the body is empty.
        holder.body.text = listOfNotNull(
            set.values?.volumeFormatted,
            set.values?.ratedFormatted,
            set.values?.events?.let { holder.itemView.resources.getQuantityString(R.plurals.consumption_historic_events, it, it) }
        ).joinToString(" · ")
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.home_cell_text_title)!!
        val body: TextView = view.findViewById<TextView>(R.id.home_cell_text_body)!!
    }
}
