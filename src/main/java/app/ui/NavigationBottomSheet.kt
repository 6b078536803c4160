/*
 * A base bottom sheet that ties navigation to screen logging through an injected bulk-data logger
 * and navigation wrapper. Resuming logs the screen as appeared, and dismissing logs it as
 * disappeared. The plain navigateTo overloads call logScreenDisappeared before handing the move to
 * the wrapper. The PhoneConflictArgs overload chooses one route from its fields in priority order:
 * pop a count of entries, follow directions, or go to a destination id, where 1 means navigating
 * up.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fendaria.dexcomone.ui.navigation.NavigationWrapperInterface
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

@Deprecated(message = "")
abstract class NavigationBottomSheet : BottomSheetDialogFragment() {

    val bulkDataLogger: IBulkDataLogger by inject()
    private val navWrapper: NavigationWrapperInterface by inject()

    /**
     * This calls the logger directly instead of the open logScreenDisappeared, so subclass
     * overrides do not change how PhoneConflictArgs navigation logs.
     */
    private fun logBulkDataScreenDisappeared(){
        bulkDataLogger.screenDisappeared(findNavController())
    }

    /**
     * By default the current NavController is passed to ScreenLoggingHelper; subclasses may
     * override.
     */
    open fun logScreenAppeared(){
        ScreenLoggingHelper.logScreenAppeared(
            logger = bulkDataLogger,
            currentRoute = findNavController()
        )
    }

    open fun logScreenDisappeared(){
        bulkDataLogger.screenDisappeared(findNavController())
    }

    /**
     * The flag lets callers skip the disappearance log. Id 1 navigates up directly and bypasses
     * the wrapper.
     */
    fun navigateTo(navController: NavController, destinationId: Int, logScreenDisappeared: Boolean = true) {
        if (logScreenDisappeared) {
            logScreenDisappeared()
        }
        // A destination id of 1 means navigating up
        if (destinationId == 1) {
            navController.navigateUp()
        }
        else {
            navWrapper.navigateTo(navController, destinationId)
        }
    }

    fun navigateTo(view: View, destinationId: Int) {
        logScreenDisappeared()
        navWrapper.navigateTo(view, destinationId)
    }

    fun navigateTo(view: View, directions: NavDirections) {
        logScreenDisappeared()
        navWrapper.navigateTo(view, directions)
    }

    fun navigateTo(navController: NavController, directions: NavDirections) {
        logScreenDisappeared()
        navWrapper.navigateTo(navController, directions)
    }

    fun navigateTo(phoneConflictArgs: PhoneConflictArgs) {
        // Args equal to a freshly constructed PhoneConflictArgs() trigger no navigation and no
        // logging.
        if (phoneConflictArgs == PhoneConflictArgs()) {
            return
        } else if (phoneConflictArgs.count != 0) {
            // A nonzero count takes priority: pop that many entries, where a null inclusive flag
            // counts as false. Then go to destinationId unless it is 0 or 1.
            navWrapper.navigateUpTo(findNavController(), phoneConflictArgs.count, phoneConflictArgs.popUpToInclusive ?: false)
            if (phoneConflictArgs.destinationId != 0 && phoneConflictArgs.destinationId != 1) {
                navWrapper.navigateTo(findNavController(), phoneConflictArgs.destinationId)
            }
        } else if (phoneConflictArgs.directions != null) {
            // Disappearance is logged unless popUpToInclusive is true. The current screen id is
            // reset either way before navigating.
            if (phoneConflictArgs.popUpToInclusive != true)
                logBulkDataScreenDisappeared()
            bulkDataLogger.resetCurrentScreenId()
            navWrapper.navigateTo(findNavController(), phoneConflictArgs.directions)
        } else if (phoneConflictArgs.destinationId != 0) {
            if (phoneConflictArgs.destinationId == 1) {
                // Navigating up here skips both the disappearance log and the screen-id reset.
                findNavController().navigateUp()
            } else {
                if (phoneConflictArgs.popUpToInclusive != true) {
                    logBulkDataScreenDisappeared()
                }
                bulkDataLogger.resetCurrentScreenId()
                navWrapper.navigateTo(findNavController(), phoneConflictArgs.destinationId)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The disappearance is logged before the dialog's own dismiss handling runs.
        this.logScreenDisappeared()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the sheet logs the screen as appeared again.
        logScreenAppeared()
    }
}
