/*
 * Builds the header row of the profile list from an AccountModel, a preformatted out of bundle
 * amount and an edit callback. bindView writes every view on each bind and sets the edit click.
 * unbindView removes the click, so a recycled holder does not keep calling this item's onEdit.
 */
package unnamed

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import de.hdodenhof.circleimageview.CircleImageView
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel
import lu.belviria.telecom.mypost.util.TextUtil

/**
 * First row of the profile screen: the line's photo (or its role picture), name, number and out
 * of bundle amount, with an edit button that runs onEdit.
 */
class ProfileHeaderItem(
    val account: AccountModel,
    val outOfBundleAmount: String,
    val onEdit: () -> Unit
) : AbstractItem<ProfileHeaderItem.ViewHolder>() {

    /**
     * The header name view's id serves as the row's view type, which keeps it apart from other
     * rows in the same adapter.
     */
    override val type: Int
        get() = R.id.profile_header_name

    override val layoutRes: Int
        get() = R.layout.item_profile_header

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.name.text = account.displayName
        holder.number.text = TextUtil.addSpaceBetweenString(account.formatedPhoneNumber, 3)
        // The amount is passed as the format argument of profile_out_of_bundle, so it appears
        // unchanged.
        holder.outOfBundle.text = holder.itemView.context.getString(R.string.profile_out_of_bundle, outOfBundleAmount)
        // With a photo the role is a badge on it; without one the role picture is the photo.
        val photo = account.photoURI?.let { BitmapFactory.decodeFile(it) }
        // A null photoURI skips decoding. decodeFile returns null for a file it cannot read or
        // decode. Both cases fall back to the role picture.
        if (photo != null) {
            holder.image.setImageBitmap(photo)
            holder.role.setImageResource(account.roleImageAsset)
            holder.role.visibility = View.VISIBLE
        } else {
            holder.image.setImageResource(account.roleImageAsset)
            // The badge is hidden again here because a recycled holder may still show it from a
            // row that had a photo.
            holder.role.visibility = View.GONE
        }
        holder.edit.setOnClickListener { onEdit() }
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.edit.setOnClickListener(null)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: CircleImageView = view.findViewById(R.id.profile_header_image)
        val role: ImageView = view.findViewById(R.id.profile_header_role)
        val name: TextView = view.findViewById(R.id.profile_header_name)
        val number: TextView = view.findViewById(R.id.profile_header_number)
        val outOfBundle: TextView = view.findViewById(R.id.profile_header_out_of_bundle)
        val edit: ImageView = view.findViewById(R.id.profile_header_edit)
    }
}
