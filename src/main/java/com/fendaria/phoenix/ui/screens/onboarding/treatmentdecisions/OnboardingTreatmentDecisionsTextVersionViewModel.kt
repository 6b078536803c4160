/*
 * Reads onboarding resource values once from a provider and drives a screen that switches between
 * its normal content and a dialog. One Boolean LiveData, isDialog, feeds three switchMap-derived
 * visibility values, so one post updates all three together. Each click handler calls logNavId
 * before doing its own work. Nothing here sets isDialog back to false, and dismissDialog is a
 * separate flag left for observers.
 */
package com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions

import android.text.SpannableString
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.navigation.NavController
import app.ui.InjectableViewModel
import app.ui.NotificationTextProvider
import app.ui.ObservableBulkDataLogger
import app.ui.TreatmentDecisionsVideoSeenAction
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.onboarding.util.OnboardingResProviderFactory

@InjectableViewModel
class OnboardingTreatmentDecisionsTextVersionViewModel(
    val onBoardStateChecker: OnBoardStateChecker,
    onboardingResProviderFactory: OnboardingResProviderFactory,
    bulkDataLogger: IBulkDataLogger
) : ObservableBulkDataLogger(bulkDataLogger) {

    /**
     * The provider is created once at construction, and the properties below copy its values then,
     * so they stay fixed for the view model's lifetime.
     */
    private val onboardingResProvider: NotificationTextProvider =
        onboardingResProviderFactory.create()

    val handWithBGMeter1: Int = onboardingResProvider.bodyColor

    val handWithBGMeter2: Int = onboardingResProvider.handWithBgMeter2

    val handWithBGMeter3: Int = onboardingResProvider.iconTint

    val magGlassRightArrowGreenCircle: Int = onboardingResProvider.magGlassRightArrowGreenCircle

    val magGlassWithDizzyWoman: Int = onboardingResProvider.magGlassWithDizzyWoman

    val whiteMagGlassValue: SpannableString = onboardingResProvider.whiteMagGlassValue

    val unitOfMeasurement: String = onboardingResProvider.unitOfMeasurement

    private val _isDialog = MutableLiveData<Boolean>(false)

    /**
     * The derived visibilities capture this object at init, so assigning a new LiveData here later
     * would not reach them.
     */
    var isDialog: LiveData<Boolean> = _isDialog

    private val _dismissDialog = MutableLiveData<Boolean>(false)

    var dismissDialog: LiveData<Boolean> = _dismissDialog

    // Visibility values follow View.VISIBLE / View.INVISIBLE / View.GONE
    val fragmentComponentVisibility: LiveData<Int> = isDialog.switchMap { showDialog ->
        MutableLiveData<Int>(if (showDialog) View.GONE else View.VISIBLE)
    }

    /**
     * With isDialog true, the dialog is VISIBLE, the fragment content GONE and the done button
     * INVISIBLE, so it keeps its layout space; false reverses the first two and shows the button.
     */
    val dialogComponentVisibility: LiveData<Int> = isDialog.switchMap { showDialog ->
        MutableLiveData<Int>(if (showDialog) View.VISIBLE else View.GONE)
    }

    val buttonDoneVisibility: LiveData<Int> = isDialog.switchMap { showDialog ->
        MutableLiveData<Int>(if (showDialog) View.INVISIBLE else View.VISIBLE)
    }

    fun onNextClicked(view: View, navController: NavController, actionId: Int) {
        logNavId(view, navController)
        navigateTo(actionId)
    }

    fun closeDialog(view: View, navController: NavController) {
        logNavId(view, navController)
        // postValue delivers on the main thread later, and several posts before delivery collapse
        // into the last value.
        _dismissDialog.postValue(true)
    }

    fun setDialogComponentsVisibility() {
        _isDialog.postValue(true)
    }

    fun returnToTreatmentDecisions(view: View) {
        logNavId(view)
        // The action runs inside launchCoroutine and receives this view model and false.
        launchCoroutine {
            TreatmentDecisionsVideoSeenAction.perform(this@OnboardingTreatmentDecisionsTextVersionViewModel, false)
        }
    }
}
