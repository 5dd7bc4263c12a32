/*
 * Turns an image address into a FastAdapter row whose image view Glide fills on each bind; the tap
 * listener sits on that same image view.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mikepenz.fastadapter.items.AbstractItem
import lu.belviria.telecom.mypost.R

/**
 * A banner image of the home (renewal, promotion, survey); a tap runs onClick.
 */
class HomeBannerItem(
    val imageUrl: String,
    private val onClick: () -> Unit
) : AbstractItem<HomeBannerItem.ViewHolder>() {

    override val type: Int
        get() = R.id.home_cell_banner_image

    override val layoutRes: Int
        get() = R.layout.home_cell_banner

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        Glide.with(holder.image).load(imageUrl).into(holder.image)
        holder.image.setOnClickListener { onClick() }
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        // Clearing the drawable on unbind keeps a recycled row from showing the previous banner
        // until the next Glide load finishes.
        holder.image.setImageDrawable(null)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without this id fail as soon as the holder is built.
         */
        val image: ImageView = view.findViewById<ImageView>(R.id.home_cell_banner_image)!!
    }
}
