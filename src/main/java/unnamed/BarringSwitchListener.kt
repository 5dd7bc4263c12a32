/*
 * Reacts to a switch state change for one barring. Turning it on makes sure some option is
 * checked: the model's selected value when it is not NONE, otherwise the first option, which is
 * also reported to the listener. Turning it off hides the options. Every change ends with a toggle
 * callback, and turning off also reports NONE as the option.
 */
package unnamed

import android.view.View
import lu.belviria.telecom.mypost.model.dataModel.BarringsCode
import lu.belviria.telecom.mypost.ui.view.CustomSwitch
import lu.belviria.telecom.mypost.ui.view.barrings.BarringOptionView

class BarringSwitchListener(private val owner: BarringsDetailItem, private val binding: BarringsDetailBinding) : Function1<CustomSwitch.State, Unit> {

    override operator fun invoke(state: CustomSwitch.State) {
        if (state == CustomSwitch.State.ON) {
            var checked = false
            for (i in 0 until owner.binding.optionsContainer.childCount) {
                if ((owner.binding.optionsContainer.getChildAt(i) as BarringOptionView).binding.radioButton.isChecked) {
                    checked = true
                    break
                }
            }
            // The first child is checked and reported only when nothing is checked and the model
            // has no selected value.
            if (!checked) {
                if (owner.barringsDetails.selectedValue != BarringsCode.NONE.code) {
                    owner.selectOption(owner.barringsDetails.selectedValue)
                } else {
                    (owner.binding.optionsContainer.getChildAt(0) as BarringOptionView).apply {
                        setChecked(true)
                        owner.listener?.onOptionChanged(owner.barringsDetails.code ?: "", optionTag)
                    }
                }
            }
            // The options stay hidden unless there are more than two values; a null list counts as
            // zero.
            if (owner.barringsDetails.barringsDetailValues?.size ?: 0 > 2) {
                binding.optionsContainer.visibility = View.VISIBLE
            }
        } else {
            binding.optionsContainer.visibility = View.GONE
        }
        owner.listener?.run {
            onToggle(owner.barringsDetails.code ?: "", state == CustomSwitch.State.ON)
            if (state != CustomSwitch.State.ON) {
                onOptionChanged(owner.barringsDetails.code ?: "", BarringsCode.NONE.code)
            }
        }
    }

}
