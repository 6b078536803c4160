/*
 * Handles cancel in the insulin brand selection dialog by logging the press, closing the dialog,
 * then logging the screen's disappearance.
 */
package app.ui

import android.content.DialogInterface
import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment

/** 用于处理取消按钮点击事件的点击侦听器 */
class InsulinBrandCancelListener(
    private val context: InsulinEventEditFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        context.bulkDataLogger.buttonPress(
            DashboardViewScreen.InsulinBrandSelectionDialog,
            ScreenType.Cancel
        )
        dialog.dismiss()
        // The disappearance is logged in a launched coroutine, so it may finish after onClick
        // returns.
        context.bulkDataLogger.launchCoroutine {
            context.bulkDataLogger.screenDisappear(DashboardViewScreen.InsulinBrandSelectionDialog)
        }
    }
}
