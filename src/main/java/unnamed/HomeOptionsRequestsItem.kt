package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import lu.belviria.telecom.mypost.R

/**
 * The number of option requests waiting for the admin; a tap opens the requests screen.
 * requestNumber is updated in place when that screen returns another count.
 */
class HomeOptionsRequestsItem(
    var requestNumber: Int,
    private val onClick: () -> Unit
) : AbstractItem<HomeOptionsRequestsItem.ViewHolder>() {

    override val type: Int
        get() = R.id.home_cell_text_body

    override val layoutRes: Int
        get() = R.layout.home_cell_text

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.title.text = holder.itemView.context.getString(R.string.home_cell_requests, requestNumber)
        holder.body.text = ""
        holder.itemView.setOnClickListener { onClick() }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.home_cell_text_title)!!
        val body: TextView = view.findViewById<TextView>(R.id.home_cell_text_body)!!
    }
}
