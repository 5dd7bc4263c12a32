/*
 * One list row that shows one banner image per reservation context, stacked top to bottom; tapping
 * a banner calls onSelect with that context's code. The layout's own image view serves the first
 * context, further image views are created at bind time, and Glide loads each banner URL into its
 * view.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mikepenz.fastadapter.items.AbstractItem
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.model.dataModel.reservation.ReservationContextModel

/**
 * The device pre-reservation campaigns: one banner per campaign, a tap opens the pre-reservation of
 * that campaign (its context code).
 */
class ShowPreReservationItem(
    private val onSelect: Function1<*, *>,
    val contexts: List<ReservationContextModel>
) : AbstractItem<ShowPreReservationItem.ViewHolder>() {

    override val type: Int
        get() = R.id.home_cell_lines

    override val layoutRes: Int
        get() = R.layout.home_cell_banner

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        // The first banner uses the layout's image; the next ones are added below it.
        val container = holder.itemView as? android.view.ViewGroup ?: return
        // A recycled row still holds the banners added by its previous bind; dropping every child
        // after the first means a row rebound from three contexts to two ends with two banners.
        while (container.childCount > 1) container.removeViewAt(1)
        contexts.forEachIndexed { index, context ->
            val image = if (index == 0) holder.image else ImageView(container.context).also {
                it.adjustViewBounds = true
                it.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                container.addView(it)
            }
            Glide.with(image).load(context.mobileBannerUrl).into(image)
            // onSelect is declared with wildcard types, so it is cast to a function that takes the
            // context code as a String.
            @Suppress("UNCHECKED_CAST")
            image.setOnClickListener { (onSelect as Function1<String, Any?>).invoke(context.contextCode) }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<ImageView>(R.id.home_cell_banner_image)!!
    }
}
