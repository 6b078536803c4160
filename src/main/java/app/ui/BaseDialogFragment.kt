/*
 * Adds screen logging and navigation helpers to dialog fragments. Koin supplies a bulk data logger
 * and a navigation wrapper; resuming logs the screen as appeared and dismissal logs it as
 * disappeared. Each navigateTo overload logs disappearance, unless told not to, before handing off
 * to the wrapper, and destination id 1 routes to navigate-up instead.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fendaria.dexcomone.ui.navigation.NavigationWrapperInterface
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import org.koin.android.ext.android.inject

/**
 * Base dialog fragment with common functionality.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Resolved from Koin lazily on first access, not when the fragment is constructed.
     */
    private val navWrapper: NavigationWrapperInterface by inject()

    val bulkDataLogger: IBulkDataLogger by inject()

    override fun onResume() {
        super.onResume()
        logScreenAppeared()
    }

    override fun onDismiss(dialog: DialogInterface) {
        logScreenDisappeared()
        super.onDismiss(dialog)
    }

    open fun logScreenAppeared() {
        ScreenLoggingHelper.logScreenAppeared(bulkDataLogger, findNavController())
    }

    open fun logScreenDisappeared() {
        bulkDataLogger.screenDisappeared(
            findNavController()
        )
    }

    //region Navigation
    fun navigateTo(view: View, destinationId: Int) {
        logScreenDisappeared()
        navWrapper.navigateTo(view, destinationId)
    }

    fun navigateTo(view: View, navDirections: NavDirections) {
        logScreenDisappeared()
        navWrapper.navigateTo(view, navDirections)
    }

    /**
     * A two-argument call resolves here rather than to the next overload, because Kotlin prefers
     * the candidate that needs no default value.
     */
    fun navigateTo(navController: NavController, destinationId: Int) {
        // A destination id of 1 navigates up instead
        if (destinationId == 1) {
            // navigateUp logs through bulkDataLogger directly, so an override of
            // logScreenDisappeared is not called on this path.
            navigateUp()
        }
        else {
            logScreenDisappeared()
            navWrapper.navigateTo(navController, destinationId)
        }
    }

    fun navigateTo(navController: NavController, destinationId: Int, logScreenDisappeared: Boolean = true) {
        if (logScreenDisappeared) logScreenDisappeared()
        // A destination id of 1 navigates up instead
        if (destinationId == 1) {
            // Navigates up on the passed controller rather than on this fragment's own.
            navController.navigateUp()
        }
        else {
            navWrapper.navigateTo(navController, destinationId)
        }
    }

    fun navigateTo(navController: NavController, navDirections: NavDirections) {
        logScreenDisappeared()
        navWrapper.navigateTo(navController, navDirections)
    }

    fun navigateUp() {
        bulkDataLogger.screenDisappeared(
            findNavController()
        )
        findNavController().navigateUp()
    }
    //endregion Navigation
}
