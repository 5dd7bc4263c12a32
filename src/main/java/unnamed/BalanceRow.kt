/*
 * A FastAdapter item that binds one consumption balance into a row. The view holder looks up the
 * icon, title and value views once, and bindView fills them from the balance model and from the
 * drawable given at construction.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceDetailModel

/**
 * One balance of the horizontal balance list (ConsumptionBalancesItem): its icon, title and what
 * is left, e.g. "2,5 / 10 GB".
 */
class BalanceRow(val balance: ConsumptionBalanceDetailModel, private val icon: Drawable?) :
    AbstractItem<BalanceRow.ViewHolder>() {

    /**
     * The layout root id doubles as the item type, which lets the adapter tell this row apart from
     * other kinds of item.
     */
    override val type: Int
        get() = R.id.balance_row_root

    override val layoutRes: Int
        get() = R.layout.item_balance_row

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.icon.setImageDrawable(icon)
        holder.title.text = balance.shortTitleLabel ?: balance.titleLabel
        // Dots become commas for decimal display. For example, current "2.5", max "10" and unit
        // "GB" give "2,5 / 10 GB". With no max the text is "2,5 GB", with only the unit it is
        // "GB", and with all three null it is empty.
        val current = balance.currentValueToDisplay?.replace(".", ",")
        val max = balance.maxValueToDisplay?.replace(".", ",")
        holder.value.text = listOfNotNull(if (max != null && current != null) "$current / $max" else current, balance.unitLabel)
            .joinToString(" ")
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById<ImageView>(R.id.balance_row_icon)!!
        val title: TextView = view.findViewById<TextView>(R.id.balance_row_title)!!
        val value: TextView = view.findViewById<TextView>(R.id.balance_row_value)!!
    }
}
