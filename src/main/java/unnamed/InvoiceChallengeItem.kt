package unnamed

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import lu.belviria.telecom.mypost.R

/**
 * Offered on the profile screen when the account has no administrator yet: proving ownership with
 * an invoice number (the invoice challenge, started by onClick) makes the user administrator.
 */
class InvoiceChallengeItem(val onClick: () -> Unit) : AbstractItem<InvoiceChallengeItem.ViewHolder>() {

    override val type: Int
        get() = R.id.invoice_challenge_button

    override val layoutRes: Int
        get() = R.layout.item_invoice_challenge

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.button.setOnClickListener { onClick() }
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.button.setOnClickListener(null)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val button: Button = view.findViewById(R.id.invoice_challenge_button)
    }
}
