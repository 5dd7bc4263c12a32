/*
 * Binds one barring entry in a FastAdapter list: a title, two descriptions, an on/off switch and,
 * when shown, a list of option views. createBinding inflates the layout and looks up each required
 * child, and throws if one is absent. bindView fills the views, and only when the item is editable
 * and not read-only does it wire the row and switch to toggling and the options to selectOption.
 * unbindView clears listeners, text and option views so that a recycled view starts empty. Option
 * changes leave the item only through listener, and only if listener is set.
 */
package unnamed

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import lu.belviria.telecom.mypost.model.dataModel.BarringsCode
import lu.belviria.telecom.mypost.model.dataModel.BarringsDetailsModel
import lu.belviria.telecom.mypost.ui.view.CustomSwitch
import lu.belviria.telecom.mypost.ui.view.barrings.BarringOptionView

class BarringsDetailItem(
    var barringsDetails: BarringsDetailsModel,
    var editable: Boolean,
    var readOnly: Boolean
) : AbstractBindingItem<BarringsDetailBinding>() {

    /**
     * Fixed view type that the adapter uses to tell this item kind apart from others.
     */
    override val type: Int = 2131362815

    /**
     * Set in bindView. selectOption and unbindView read this field rather than their arguments, so
     * calling them before the first bind fails on the uninitialized property.
     */
    lateinit var binding: BarringsDetailBinding
    var listener: Listener? = null

    /**
     * selectOption passes the barring code unchanged, or an empty string when the model's code is
     * null.
     */
    interface Listener {
        fun onToggle(code: String, enabled: Boolean)
        fun onOptionChanged(code: String, value: String)
    }

    override fun bindView(target: BarringsDetailBinding, items: List<Any>) {
        this.binding = target as BarringsDetailBinding

        binding.title.text = barringsDetails.title
        binding.description.text = barringsDetails.description
        binding.subtitle.text = barringsDetails.description2
        binding.subtitle.isVisible = !barringsDetails.description2.isNullOrEmpty()
        binding.switchView.setChecked(barringsDetails.activated)
        // The options list shows only when the entry is activated and has more than two values.
        // For example, 2 values keep it hidden and 3 values show it.
        binding.optionsContainer.isGone =
            !(barringsDetails.activated && (barringsDetails.barringsDetailValues?.size ?: 0) > 2)

        // When the item is editable and not read-only, a tap anywhere on the row toggles the
        // switch, and switch state changes go to BarringSwitchListener. In every other case the
        // switch is disabled and drawn at half alpha.
        if ((editable) && !readOnly ) {
            binding.root.setOnClickListener { binding.switchView.toggle(true) }
            binding.switchView.stateCompletion = BarringSwitchListener(this, binding)
            binding.switchView.isEnabled = true
            binding.switchView.alpha = 1f
        } else {
            binding.switchView.isEnabled = false
            binding.switchView.alpha = 0.5f
        }

        // Option views are appended without clearing the container, so this depends on unbindView
        // having removed the previous ones.
        barringsDetails.barringsDetailValues?.let { options ->
            var i = 0
            // Values equal to the NONE code get no view and do not advance i.
            options.forEach { option ->
                if (option.value != BarringsCode.NONE.code) {
                    val optionView = BarringOptionView(binding.root.context)

                    if ((editable) && !readOnly)
                        optionView.setOnClickListener { selectOption((it as BarringOptionView).optionTag) }
                    else optionView.setOnClickListener(null)

                    // selectOption compares its argument against this tag.
                    optionView.optionTag = option.value
                    optionView.binding.label.text = option.label
                    optionView.binding.checkView.isChecked = option.selected
                    // The last visible option has no separator
                    if (i == options.size - 2) {
                        // With 4 values of which one is NONE, three views are added, and the one
                        // added when i is 2 hides its separator.
                        optionView.binding.separator.visibility = View.GONE
                    }
                    // The click listener was already cleared above; this step also dims and
                    // disables the check view.
                    if (!editable || readOnly) {
                        optionView.binding.checkView.isEnabled = false
                        optionView.binding.checkView.alpha = 0.5f
                    }
                        binding.optionsContainer.addView(optionView)
                        i++
                }
            }
        }
    }

    /**
     * Before each lookup, the id of the required child is stored in missingId. The exception below
     * therefore names the first view that was not found. The root itself is cast to FrameLayout
     * without a check.
     */
    override fun createBinding(layoutInflater: LayoutInflater, parent: RecyclerView): BarringsDetailBinding {
        val root = layoutInflater.inflate(2131559177, parent, false)
        var missingId = 2131362255
        if (ViewBindings.findChildViewById(root, 2131362255) as ConstraintLayout? != null) {
            missingId = 2131362354
            val subtitle = ViewBindings.findChildViewById(root, 2131362354) as TextView?
            if (subtitle != null) {
                missingId = 2131362356
                val description = ViewBindings.findChildViewById(root, 2131362356) as TextView?
                if (description != null) {
                    val container = root as FrameLayout
                    missingId = 2131362918
                    val optionsContainer = ViewBindings.findChildViewById(root, 2131362918) as LinearLayout?
                    if (optionsContainer != null) {
                        missingId = 2131362924
                        val switchView = ViewBindings.findChildViewById(root, 2131362924) as CustomSwitch?
                        if (switchView != null) {
                            missingId = 2131363627
                            val title = ViewBindings.findChildViewById(root, 2131363627) as TextView?
                            if (title != null) {
                                return BarringsDetailBinding(
                                    container,
                                    subtitle,
                                    description,
                                    optionsContainer,
                                    switchView,
                                    title
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Works on the stored binding rather than on target. Removing the option views here is what
     * stops the next bindView from adding duplicates.
     */
    override fun unbindView(target: BarringsDetailBinding) {
        binding.root.setOnClickListener(null)
        binding.switchView.stateCompletion = null
        binding.title.text = ""
        binding.description.text = ""
        binding.optionsContainer.removeAllViews()
    }

    /**
     * Checks the option whose tag equals value, unchecks all the others, and then reports the
     * change. Every child of the container is cast to BarringOptionView, so the container must
     * hold only those.
     */
    fun selectOption(value: String) {
        binding.optionsContainer.forEach {
            (it as BarringOptionView).setChecked(it.optionTag == value)
        }

        listener?.onOptionChanged(barringsDetails.code ?: "", value)
    }

}
