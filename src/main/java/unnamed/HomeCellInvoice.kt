/*
 * Binds one invoice into a FastAdapter row; each field is read through the nullable invoice, so a
 * null invoice gives blank texts while the row still reacts to taps.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import java.text.SimpleDateFormat
import java.util.Locale
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.model.dataModel.InvoiceModel

/**
 * The last invoice of the account: amount, due date and status; a tap opens its PDF. onSecondary,
 * when given, runs on a long press.
 */
class HomeCellInvoice(
    val invoice: InvoiceModel?,
    private val onClick: () -> Unit,
    private val onSecondary: (() -> Unit)?
) : AbstractItem<HomeCellInvoice.ViewHolder>() {

    override val type: Int
        get() = R.id.home_cell_invoice_root

    override val layoutRes: Int
        get() = R.layout.home_cell_invoice

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.amount.text = invoice?.dueAmountInclVATString
        val dueDate = invoice?.dueDate
        holder.date.text = if (dueDate != null) {
            // The due date uses a fixed French-locale pattern of two-digit day, two-digit month
            // and four-digit year inside the home_cell_invoice_due string; with no due date the
            // text is emptied so a recycled row keeps no old date.
            holder.itemView.context.getString(R.string.home_cell_invoice_due, SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE).format(dueDate))
        } else ""
        holder.status.text = invoice?.statusDescription
        holder.itemView.setOnClickListener { onClick() }
        // With no onSecondary the listener returns false, so the long press is left unconsumed for
        // the view's default handling; with a callback the press is consumed.
        holder.itemView.setOnLongClickListener {
            onSecondary?.invoke()
            onSecondary != null
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val amount: TextView = view.findViewById<TextView>(R.id.home_cell_invoice_amount)!!
        val date: TextView = view.findViewById<TextView>(R.id.home_cell_invoice_date)!!
        val status: TextView = view.findViewById<TextView>(R.id.home_cell_invoice_status)!!
    }
}
