package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import lu.belviria.telecom.mypost.R

/**
 * A row with a title and an arrow that runs action when tapped. action can be replaced while the
 * row is shown (the renewal cell does so when the eligibility changes).
 */
class HorizontalArrowCellItem(val title: String, var action: () -> Unit) : AbstractItem<HorizontalArrowCellItem.ViewHolder>() {

    /** Draws the line under the row (the last row of the list). */
    var dividerVisible: Boolean = false

    override val type: Int
        get() = R.id.arrow_cell_row

    override val layoutRes: Int
        get() = R.layout.item_horizontal_arrow_cell

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.title.text = title
        holder.divider.visibility = if (dividerVisible) View.VISIBLE else View.GONE
        // The current action is read at tap time.
        holder.row.setOnClickListener { action() }
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.row.setOnClickListener(null)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val row: View = view.findViewById(R.id.arrow_cell_row)
        val title: TextView = view.findViewById(R.id.arrow_cell_title)
        val divider: View = view.findViewById(R.id.arrow_cell_divider)
    }
}
