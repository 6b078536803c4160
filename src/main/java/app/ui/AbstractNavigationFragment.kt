/*
 * Gives navigation fragments shared helpers that record screen transitions through an injected
 * bulk data logger while moving through the Navigation component. Each navigate, up and pop method
 * first tells the logger that the current screen is disappearing. It then passes the move to the
 * injected navigation wrapper or to the fragment's NavController, and onResume logs the screen
 * appearing again. The PhoneConflictArgs overloads choose between popping the back stack,
 * following NavDirections and opening a destination id. Most helpers call findNavController, so
 * they need the fragment hosted in a NavHost; only safelyNavigateUp checks isAdded first.
 */
package app.ui

import android.content.ContentResolver
import android.content.res.Resources
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.fendaria.dexcomone.ui.navigation.NavigationWrapperInterface
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.map.IScreenMapper
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import org.koin.android.ext.android.inject

abstract class AbstractNavigationFragment : NavigationFragment() {

    val bulkDataLogger: IBulkDataLogger by inject()

    val screenMapper: IScreenMapper by inject()

    /**
     * Resolved lazily by Koin on first use; the resource id and NavDirections overloads below hand
     * the actual move to it.
     */
    private val navWrapper: NavigationWrapperInterface by inject()

    /**
     * Registers a BackPressCallback6 built from function against the view lifecycle, so the
     * dispatcher drops it when the view is destroyed; viewLifecycleOwner makes this fail before
     * the view exists.
     */
    fun backPressed(function: () -> Unit) {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback6(
                function
            )
        )
    }

    fun cancelUp() {
        // currentDestination is null when nothing is on the back stack, and the mapper receives
        // that null unchanged.
        val screenName = screenMapper.getScreenNameFromResourceId(findNavController().currentDestination?.id)
        bulkDataLogger.buttonPress(
            screenName,
            ButtonName.Cancel
        )
        navigateUp()
    }

    fun isSamsungKeyBoard(editText: View): Boolean {
        val context = editText.context
        val getContentResolver = Class.forName("").getMethod("")
        // The ContentResolver is fetched reflectively, and InvocationTargetException is unwrapped
        // so the callee's own exception reaches the caller.
        val contentResolver = try {
            getContentResolver.isAccessible = true
            getContentResolver.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // A missing setting makes the non-null assertion throw, and Locale.ENGLISH keeps
        // lowercasing independent of the device locale.
        return (
            Settings.Secure.getString(
                contentResolver as ContentResolver,
                ""
            )!!
            )
            .lowercase(Locale.ENGLISH)
            .contains("")
    }

    fun navigateTo(resId: Int) {
        if (resId == 1) {
            // An id of 1 stands for up navigation.
            navigateUp()
            return
        }

        // Logged before the move, while findNavController still points at the screen being left.
        bulkDataLogger.screenDisappeared(findNavController())
        navWrapper.navigateTo(findNavController(), resId)
    }

    fun navigateTo(resId: Int, args: Bundle) {
        if (resId == 1) {
            // An id of 1 stands for up navigation.
            navigateUp()
            return
        }

        bulkDataLogger.screenDisappeared(findNavController())
        navWrapper.navigateTo(findNavController(), resId, args)
    }

    fun navigateTo(view: View, resId: Int) {
        if (resId == 1) {
            // An id of 1 stands for up navigation.
            navigateUp()
            return
        }

        bulkDataLogger.screenDisappeared(findNavController())
        navWrapper.navigateTo(view, resId)
    }

    fun navigateTo(view: View, navDirections: NavDirections) {
        bulkDataLogger.screenDisappeared(findNavController())
        navWrapper.navigateTo(view, navDirections)
    }

    /**
     * A nonzero count pops to that back stack entry, inclusive when popUpToInclusive is true and
     * exclusive when it is null, and then opens destinationId if it is nonzero. A count of 0 falls
     * through to directions and then to destinationId. For example, count 0, directions null and
     * destinationId 1 leads to navigateUp. When both a pop and a navigate run, screenDisappeared
     * is logged twice.
     */
    fun navigateTo(view: View, targetView: PhoneConflictArgs) {
        if (targetView.count != 0) {
            navigateUpTo(targetView.count, targetView.popUpToInclusive ?: false)
            if (targetView.destinationId != 0) {
                navigateTo(view, targetView.destinationId)
            }
            return
        }
        val target = targetView.directions
        if (target != null) {
            navigateTo(view, target)
            return
        }
        if (targetView.destinationId != 0) {
            navigateTo(view, targetView.destinationId)
        }
    }

    fun navigateTo(navController: NavController, navDirections: NavDirections) {
        bulkDataLogger.screenDisappeared(findNavController())
        navWrapper.navigateTo(navController, navDirections)
    }

    /**
     * Logs once up front and calls the wrapper directly, so the check for id 1 is made here, and
     * only when count is 0 and directions is null; navigateUpTo logs again when count is nonzero.
     */
    fun navigateTo(navController: NavController, annotationInput: PhoneConflictArgs) {
        bulkDataLogger.screenDisappeared(findNavController())
        val count = annotationInput.count
        val prefix = ""
        if (count != 0) {
            navigateUpTo(annotationInput.count, annotationInput.popUpToInclusive ?: false)
            if (annotationInput.destinationId != 0) {
                val context = requireContext()
                val getResources = Class.forName("").getMethod("")
                val resources = try {
                    getResources.isAccessible = true
                    getResources.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val resourceEntryName = (resources as Resources).getResourceEntryName(annotationInput.destinationId)
                val context1 = requireContext()
                val getResources1 = Class.forName("").getMethod("")
                val resources1 = try {
                    getResources1.isAccessible = true
                    getResources1.invoke(context1)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // count is looked up as a resource id, so an id with no resource makes
                // getResourceEntryName throw Resources.NotFoundException after the pop has already
                // happened.
                val popUpToEntryName = (resources1 as Resources).getResourceEntryName(annotationInput.count)
                val flag = annotationInput.popUpToInclusive
                // The message is built but never used.
                val message = prefix + resourceEntryName + "" + popUpToEntryName + "" + flag
                navWrapper.navigateTo(navController, annotationInput.destinationId)
            }
            return
        }
        val target = annotationInput.directions
        if (target != null) {
            navWrapper.navigateTo(navController, target)
            return
        }
        if (annotationInput.destinationId == 1) {
            // The disappearance was already logged at the top, so this goes up without logging
            // again.
            findNavController().navigateUp()
            return
        }
        if (annotationInput.destinationId != 0) {
            val context = requireContext()
            val getResources = Class.forName("").getMethod("")
            val resources = try {
                getResources.isAccessible = true
                getResources.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The message is built but never used.
            val message = prefix + (resources as Resources).getResourceEntryName(annotationInput.destinationId)
            navWrapper.navigateTo(navController, annotationInput.destinationId)
        }
    }

    fun navigateUp() {
        bulkDataLogger.screenDisappeared(findNavController())
        findNavController().navigateUp()
    }

    /**
     * flag makes the pop include navId itself; popBackStack leaves the stack unchanged and returns
     * false when navId is not on it, and that result is dropped.
     */
    fun navigateUpTo(navId: Int, flag: Boolean = false) {
        bulkDataLogger.screenDisappeared(findNavController())
        findNavController().popBackStack(navId, flag)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen or from the background logs the
        // screen appearing again.
        ScreenLoggingHelper.logScreenAppeared(bulkDataLogger, findNavController())
    }

    fun safelyNavigateUp() {
        // isAdded guards against calls after detachment, when findNavController would throw;
        // nothing is then logged or navigated.
        val navController = if (isAdded) findNavController() else null
        navController?.let {
            bulkDataLogger.screenDisappeared(navController)
            it.navigateUp()
        }
    }

    fun setupWithNavController(toolbar: Toolbar) {
        val navController = findNavController()
        // Only the graph's start destination counts as top level, so every other destination shows
        // an up button.
        val builtRoot = AppBarConfiguration.Builder(navController.graph).build()
        NavigationUI.setupWithNavController(toolbar, navController, builtRoot)
        // Replaces the listener installed by setupWithNavController, so an up press is logged as a
        // back press before the same navigateUp runs with the same configuration.
        toolbar.setNavigationOnClickListener {
            val screenName = screenMapper.getScreenNameFromResourceId(navController.currentDestination?.id)
            bulkDataLogger.navigateBackPressed(screenName)
            bulkDataLogger.screenDisappeared(navController)
            NavigationUI.navigateUp(navController, builtRoot)
        }
    }

    fun showKeyBoard(view: View) {
        val context = context
        // With no context, systemService stays null, and the cast to InputMethodManager below then
        // fails.
        val systemService = if (context != null) {
            val getSystemService = Class.forName("").getMethod("", Class.forName(""))
            try {
                getSystemService.isAccessible = true
                getSystemService.invoke(context, "")
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } else {
            null
        }
        (systemService as InputMethodManager).showSoftInput(view, 1)
    }
}
