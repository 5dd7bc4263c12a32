/*
 * Handles clicks in one of two ways, chosen by an integer kind, and casts its two untyped
 * arguments to suit that kind. In kind 0 the clicked icon becomes the only selected icon in the
 * rings container. The balance detail whose code matches the icon's model then becomes the owner's
 * selected detail, and the gauge is bound again. For any other kind the dialog is dismissed first
 * and the callback runs after it.
 */
package unnamed

import android.app.Dialog
import android.view.View
import androidx.core.view.forEach
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceDetailModel
import lu.belviria.telecom.mypost.ui.view.consumption.IcoItemView

// Kind 0 selects a balance icon; any other kind forwards a dialog click
internal class BalanceIcoClickListener(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val owner = first as ConsumptionItem
                val binding = second as ConsumptionItemBinding
                val clicked = v as IcoItemView
                // Icons whose model has no title label do nothing, so the current selection stays
                // as it was.
                if (clicked.model?.titleLabel != null) {
                    binding.ringsContainer.forEach { child ->
                        if (child is IcoItemView) {
                            // Every IcoItemView child is visited, so the old selection is cleared
                            // in the same pass that selects the clicked icon.
                            if (child != clicked) {
                                child.setIcoSelected(false)
                            } else {
                                child.setIcoSelected(true)
                                // Every balance type and every detail is scanned. If codes repeat,
                                // bindGauge runs once per match and the last match stays selected.
                                owner.consumptionModel?.balanceTypeList?.forEach { balance ->
                                    balance.balanceDetailList.forEach { detail: ConsumptionBalanceDetailModel ->
                                        if (clicked.model?.code != null && detail.code != null) {
                                            // Codes are compared only when both are non-null, so a
                                            // null code never matches another null code.
                                            if (clicked.model?.code == detail.code) {
                                                owner.selectedDetail = detail
                                                owner.bindGauge(binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> { (first as Dialog).dismiss(); (second as () -> Unit)() }
        }
    }
}
