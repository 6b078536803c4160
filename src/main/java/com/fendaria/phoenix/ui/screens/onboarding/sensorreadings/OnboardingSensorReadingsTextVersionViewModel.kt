/*
 * Holds the state for the text version of the onboarding sensor readings screen, which can switch
 * into a dialog mode. The isDialog flag drives three derived visibility values, so setting it
 * hides the main screen parts and shows the dialog parts. dismissDialog only signals the view to
 * close the dialog. Image resource ids come from one provider built at construction.
 */
package com.fendaria.phoenix.ui.screens.onboarding.sensorreadings

import androidx.lifecycle.switchMap
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.onboarding.util.OnboardingResProviderFactory
import app.ui.InjectableViewModel
import app.ui.ObservableBulkDataLogger

@InjectableViewModel
class OnboardingSensorReadingsTextVersionViewModel(
    val onBoardStateChecker: OnBoardStateChecker,
    onboardingResProviderFactory: OnboardingResProviderFactory,
    logger: IBulkDataLogger
) : ObservableBulkDataLogger(logger) {

    /**
     * Built once, so every resource getter below reads from this same instance.
     */
    private val onboardingResProvider = onboardingResProviderFactory.create()

    /**
     * Starts false, so the screen opens in its normal, non-dialog layout.
     */
    private val _isDialog = MutableLiveData<Boolean>(false)
    var isDialog: LiveData<Boolean> = _isDialog

    private val _dismissDialog = MutableLiveData<Boolean>(false) // Dismisses the dialog screen.
    /**
     * No method here sets this back to false, so once posted true it stays true.
     */
    var dismissDialog: LiveData<Boolean> = _dismissDialog

    //onboarding screen component's visibility
    val fragmentComponentVisibility: LiveData<Int> =
        isDialog.switchMap { MutableLiveData(if (it) View.GONE else View.VISIBLE) }
    /**
     * INVISIBLE rather than GONE keeps the Done button's space in the layout while the dialog
     * shows.
     */
    val buttonDoneVisibility: LiveData<Int> = isDialog.switchMap {
        MutableLiveData(if (it) View.INVISIBLE else View.VISIBLE)
    }

    //dialog screen component's visibility
    val dialogComponentVisibility: LiveData<Int> = isDialog.switchMap {
        // The opposite of fragmentComponentVisibility, so for either flag value exactly one of the
        // two groups is visible.
        MutableLiveData(if (it) View.VISIBLE else View.GONE)
    }

    val magGlass: Int
        get() = onboardingResProvider.magGlass

    val rightArrow: Int
        get() = onboardingResProvider.rightArrow

    val rightArrowShowing: Int
        get() = onboardingResProvider.rightArrowShowing

    val trendGraph: Int
        get() = onboardingResProvider.trendGraph

    val trendGraph1: Int
        get() = onboardingResProvider.trendGraph1

    val trendGraph2: Int
        get() = onboardingResProvider.trendGraph2

    val trendGraph3: Int
        get() = onboardingResProvider.trendGraph3

    fun onNextClicked(view: View, navController: NavController, nextDestination: Int) {
        logNavId(view, navController)
        navigateTo(nextDestination)
    }

    fun returnToSensorReadings(view: View, navController: NavController) {
        logNavId(view, navController)
        // Posts the same signal as closeDialog, but from inside launchCoroutine.
        launchCoroutine { _dismissDialog.postValue(true) }
    }

    /**
     * postValue hands the value to the main thread later, so the three visibilities change only
     * after that.
     */
    fun setDialogComponentsVisibility() =
        _isDialog.postValue(true)

    fun closeDialog(view: View, navController: NavController) {
        logNavId(view, navController)
        _dismissDialog.postValue(true)
    }

}
