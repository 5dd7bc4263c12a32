package unnamed

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import lu.belviria.telecom.mypost.R

/**
 * Section title of the profile screen: an icon tinted with iconColorRes, the title and a detail
 * on the right (the package of the line, or the number of rows of the section).
 */
class ExpandableInfoCellItem(
    val titleRes: Int,
    val iconColorRes: Int,
    val detail: String?
) : AbstractItem<ExpandableInfoCellItem.ViewHolder>() {

    /** A section of rowCount rows, e.g. the two role switches. */
    constructor(titleRes: Int, iconColorRes: Int, rowCount: Int) : this(titleRes, iconColorRes, rowCount.toString())

    override val type: Int
        get() = R.id.info_cell_title

    override val layoutRes: Int
        get() = R.layout.item_expandable_info_cell

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.title.setText(titleRes)
        holder.detail.text = detail ?: ""
        holder.icon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(holder.itemView.context, iconColorRes))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.info_cell_icon)
        val title: TextView = view.findViewById(R.id.info_cell_title)
        val detail: TextView = view.findViewById(R.id.info_cell_detail)
    }
}
