/*
 * Builds a text row with a fixed commitment title and a body that formats the consumption's
 * package label into a string resource; tapping anywhere on the row runs onClick.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel

/**
 * Cell about the line's commitment when it cannot be renewed right now; a tap shows where the
 * renewal stands.
 */
class HomeCellPromo(
    val consumption: ConsumptionModel?,
    private val onClick: () -> Unit
) : AbstractItem<HomeCellPromo.ViewHolder>() {

    /**
     * FastAdapter tells item kinds apart by this id; HomeOptionsRequestsItem inflates the same
     * layout under a different id.
     */
    override val type: Int
        get() = R.id.home_cell_text_root

    override val layoutRes: Int
        get() = R.layout.home_cell_text

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val context = holder.itemView.context
        holder.title.setText(R.string.home_cell_commitment_title)
        // A null consumption or package label fills the placeholder with an empty string rather
        // than the text "null".
        holder.body.text = context.getString(R.string.home_cell_commitment_text, consumption?.packageLabel ?: "")
        holder.itemView.setOnClickListener { onClick() }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.home_cell_text_title)!!
        val body: TextView = view.findViewById<TextView>(R.id.home_cell_text_body)!!
    }
}
