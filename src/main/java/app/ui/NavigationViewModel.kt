package app.ui

import androidx.lifecycle.distinctUntilChanged
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Only holds a navigation direction, or the `NOT_NAVIGATING` value, or the `NAVIGATE_UP` special value.
 * Views should observe for a navigation argument to be posted through [observeNavigation]; the argument is
 * reset once it has been handled.
 */
open class NavigationViewModel(val bulkDataLogger: IBulkDataLogger = BulkDataLoggerImpl2()) : ViewModel() {

    private fun completeNavigation() {
        _navigationArgument.value = PhoneConflictArgs()
    }

    // Posts a navigation argument to be handled by the observer.
    fun navigateTo(navigationId: Int = NOT_NAVIGATING, directions: NavDirections? = null, direction: Int = NavigationViewModel.NOT_NAVIGATING, boolean: Boolean? = null) {
        _navigationArgument.postValue(PhoneConflictArgs(navigationId, directions, direction, boolean))
    }

    // Navigates up
    fun navigateUp() {
        _navigationArgument.postValue(PhoneConflictArgs(NAVIGATE_UP))
    }

    // Central method for launching navigation used by the observer. Executes the directional
    // action sent in and completes navigation to clear the event. If neither are sent in, nothing
    // is navigated to, but the navigation is completed. This should only be called when the view is in a state
    // to safely navigate.
    @VisibleForTesting
    fun triggerNavigation(
        navArgs: PhoneConflictArgs,
        navId: ((Int) -> Unit)? = null,
        direction: ((NavDirections)->Unit)? = null,
        args: ((PhoneConflictArgs)->Unit)? = null
    ) {
        if (args != null) {
            args.invoke(navArgs)
        }
        else {
            val directions = navArgs.directions
            if (directions != null) {
                direction?.invoke(directions)
            } else if (navArgs.destinationId > 0) {
                navId?.invoke(navArgs.destinationId)
            }
        }
        completeNavigation()
    }

    // Observe called from the view to handle navigation.
    fun observeNavigation(lifecycleOwner: LifecycleOwner,
                          navId: ((Int) -> Unit)? = null,
                          direction: ((NavDirections)->Unit)? = null,
                          args: ((PhoneConflictArgs)->Unit)? = null) {
        navigationArgument.observe(lifecycleOwner) { triggerNavigation(it!!, navId, direction, args) }
    }

    // Navigation events; navigationArgument is the public view of them without repeated values.
    // The value is reset after the direction has been run.
    private val _navigationArgument: MutableLiveData<PhoneConflictArgs> = MutableLiveData(PhoneConflictArgs())
    @VisibleForTesting
    var navigationArgument: LiveData<PhoneConflictArgs> = _navigationArgument.distinctUntilChanged()

    companion object {
        const val NOT_NAVIGATING = 0                     // Navigation argument value when nothing is to be navigated to.
        const val NAVIGATE_UP = 1

        // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
        // their input.
        @JvmStatic fun decodeString(encoded: String, vararg keys: Any?): String = encoded
    }

    //
    // Launch a coroutine within the scope of this ViewModel
    //
    fun launchCoroutine(block: suspend () -> Unit) {
        this.viewModelScope.launch(CoroutineContexts.launchContext()) {
            block()
        }
    }

    //
    // Launch a coroutine within the scope of this ViewModel with a looper
    //
    fun launchCoroutineWithLooper(block: suspend CoroutineScope.() -> Unit) {
        this.viewModelScope.launch(CoroutineContexts.looperContext()) {
            block()
        }
    }

    fun logNavId(v: View?, navController: NavController? = null) {
        if (bulkDataLogger is BulkDataLoggerImpl2) return
        if (v == null) {
            return
        }

        val screenName: ScreenName
        if (navController != null) {
            screenName = bulkDataLogger.getScreenNameFrom(navController.currentDestination?.id)
        }
        else {
            val currentNavController = v.findNavController()
            screenName = bulkDataLogger.getScreenNameFrom(currentNavController.currentDestination?.id)
        }

        val buttonName = bulkDataLogger.getButtonNameFrom(v.id)
        bulkDataLogger.buttonPress(screenName, buttonName)
    }

    fun logNavId(navController: NavController, id: Int) {
        if (bulkDataLogger is BulkDataLoggerImpl2) return
        bulkDataLogger.buttonPress(bulkDataLogger.getScreenNameFrom(navController.currentDestination?.id), bulkDataLogger.getButtonNameFrom(id))
    }

    fun logNavId(navController: NavController, id: ButtonName) {
        if (bulkDataLogger is BulkDataLoggerImpl2) return
        bulkDataLogger.buttonPress(bulkDataLogger.getScreenNameFrom(navController.currentDestination?.id), id)
    }

    @JvmName("logNavIdOfController")
    fun NavController.logNavId(id: ButtonName) = logNavId(this, id)

    fun logScreen(screenName: ScreenName, id: ButtonName) {
        if (bulkDataLogger is BulkDataLoggerImpl2) return
        bulkDataLogger.buttonPress(screenName, id)
    }

    fun logUiControlPress(v: View, controlName: String) {
        if (bulkDataLogger is BulkDataLoggerImpl2) return
        val screenName: ScreenName
        val navController = v.findNavController()
        screenName = bulkDataLogger.getScreenNameFrom(navController.currentDestination?.id)
        val id = bulkDataLogger.getButtonNameFrom(v.id)
        bulkDataLogger.uiControlPress(id, screenName, controlName)
    }

    fun logUiControlPress(navController: NavController, buttonName: ButtonName, controlName: String) {
        val screenName = bulkDataLogger.getScreenNameFrom(navController.currentDestination?.id)
        bulkDataLogger.uiControlPress(buttonName, screenName, controlName)
    }
}
