package unnamed

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel
import lu.belviria.telecom.mypost.service.SessionService

/**
 * First cell of the home: the selected line and its package, one button per other line to switch
 * to it, and the buttons that open the consumption detail and the action menu.
 */
class HomeCell(
    val subscribers: List<AccountModel>,
    val consumption: ConsumptionModel?,
    private val onLineSelected: (AccountModel) -> Unit,
    private val onMore: () -> Unit,
    private val onDetail: () -> Unit
) : AbstractItem<HomeCell.ViewHolder>() {

    override val type: Int
        get() = R.id.home_cell_title

    override val layoutRes: Int
        get() = R.layout.home_cell

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val selected = SessionService.getInstance().selectedAccount
        holder.title.text = selected?.displayName ?: consumption?.msisdn
        holder.packageLabel.text = consumption?.packageLabel
        holder.lines.removeAllViews()
        // Every line but the selected one gets a button; a tap makes it the selected line.
        subscribers.filter { it.msisdn != selected?.msisdn }.forEach { account ->
            holder.lines.addView(Button(holder.lines.context).apply {
                text = account.displayName ?: account.msisdn
                setOnClickListener { onLineSelected(account) }
            })
        }
        holder.detail.setOnClickListener { onDetail() }
        holder.more.setOnClickListener { onMore() }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.home_cell_title)!!
        val packageLabel: TextView = view.findViewById<TextView>(R.id.home_cell_package)!!
        val lines: LinearLayout = view.findViewById<LinearLayout>(R.id.home_cell_lines)!!
        val detail: Button = view.findViewById<Button>(R.id.home_cell_detail)!!
        val more: Button = view.findViewById<Button>(R.id.home_cell_more)!!
    }
}
