/*
 * Semantics block setting the content description to the automated-test constant for the user
 * package size widget.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant

val UserPackageSizeSemantics =
    fun SemanticsPropertyReceiver.() {
        contentDescription = AutomatedTestConstant.Widget.USER_PACKAGE_SIZE_NAME.value()
    }
