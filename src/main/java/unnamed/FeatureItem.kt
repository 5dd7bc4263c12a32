package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import lu.belviria.telecom.mypost.R
import lu.belviria.telecom.mypost.ui.view.CustomSwitch

/**
 * A switch row of the profile screen (role switches, options of the line). A user's change of the
 * switch updates checked and calls onCheckedChanged(checked, item) (SwitchStateHandler); the
 * caller may put the switch back with binding.switchView.toggle(false), which calls nothing. The
 * last row of a group has no divider; a highlighted row (the last of the list) gets the highlight
 * background instead.
 */
class FeatureItem(
    val title: String,
    @JvmField var checked: Boolean,
    var switchEnabled: Boolean,
    @JvmField val onCheckedChanged: (Boolean, FeatureItem) -> Unit,
    val lastInGroup: Boolean = false,
    val bottomText: String? = null,
    val topLabelText: String? = null
) : AbstractItem<FeatureItem.ViewHolder>() {

    var highlighted: Boolean = false

    /** The holder this item is bound to, null while it is off screen. */
    var binding: ViewHolder? = null

    override val type: Int
        get() = R.id.feature_switch

    override val layoutRes: Int
        get() = R.layout.item_feature

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        binding = holder
        holder.title.text = title
        holder.topLabel.text = topLabelText ?: ""
        holder.topLabel.visibility = if (topLabelText.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.bottomText.text = bottomText ?: ""
        holder.bottomText.visibility = if (bottomText.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.switchView.setChecked(checked)
        holder.switchView.isEnabled = switchEnabled
        holder.switchView.alpha = if (switchEnabled) 1f else 0.5f
        holder.switchView.stateCompletion = SwitchStateHandler(this)
        holder.divider.visibility = if (lastInGroup || highlighted) View.INVISIBLE else View.VISIBLE
        if (highlighted) {
            holder.background.setBackgroundResource(R.drawable.barring_detail_bind)
        } else {
            holder.background.background = null
        }
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.switchView.stateCompletion = null
        if (binding === holder) binding = null
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val background: View = view.findViewById(R.id.feature_background)
        val topLabel: TextView = view.findViewById(R.id.feature_top_label)
        val title: TextView = view.findViewById(R.id.feature_title)
        val bottomText: TextView = view.findViewById(R.id.feature_bottom_text)
        val switchView: CustomSwitch = view.findViewById(R.id.feature_switch)
        val divider: View = view.findViewById(R.id.feature_divider)
    }
}
