/*
 * Adapts the dialog into an Int callback, forwarding each received value unchanged to its
 * navigateTo method.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOverviewNovoPenDialog

class NavigateHandler(
    val dialog: G7PensOverviewNovoPenDialog
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        dialog.navigateTo(p1)
    }
}
