package com.fendaria.phoenix.ui.screens.onboarding.startsensor

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.navigation.NavController
import app.ui.ButtonAction

import app.ui.SensorInsertionOriginLambda
import app.ui.WebUrlViewModel
import app.ui.navigateOnboarding
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * The sensor insertion instructions, shown in onboarding and again from the help screens (as dialogs): where the
 * screen was opened from (the origin flow), the way on to pairing, and the frequently asked questions page.
 *
 * @param webUrlKey the key of the frequently asked questions page (the fragment's argument)
 */
class OnboardingSensorInsertionInstructionsViewModel(
    webUrlKey: String,
    val onBoardStateChecker: OnBoardStateChecker,
    val originFlowProvider: OriginFlowProvider,
    val keyValueRepository: GlucoseKeyValueRepository,
    val coreSdkEventSender: ICgmCoreEventSender,
    val resourceProvider: ResourceProvider,
    logger: IBulkDataLogger,
    appEnvironmentConfig: IAppEnvironmentConfig
) : WebUrlViewModel(webUrlKey, logger, appEnvironmentConfig) {

    val _isOnboarding = MutableLiveData<Boolean>(false)
    val isOnboarding: LiveData<Boolean> = _isOnboarding

    /** The origin flow the screen was opened from (OriginFlowProvider's values) */
    val originFlowState = MutableLiveData<Int>()

    /** The toolbar's title for its first item outside onboarding */
    val doneTitle: String
        get() = resourceProvider.getString(R.string.uom_toolbar_done)

    private val _isDialog = MutableLiveData<Boolean>(false)

    private val _dismissDialog = MutableLiveData<Boolean>(false)
    val dismissDialog: LiveData<Boolean> = _dismissDialog

    // Visibility values follow View.VISIBLE / View.GONE
    val fragmentComponentVisibility: LiveData<Int> = _isDialog.switchMap { showDialog ->
        MutableLiveData<Int>(if (showDialog) View.GONE else View.VISIBLE)
    }

    val dialogComponentVisibility: LiveData<Int> = _isDialog.switchMap { showDialog ->
        MutableLiveData<Int>(if (showDialog) View.VISIBLE else View.GONE)
    }

    init {
        launchCoroutine { SensorInsertionOriginLambda(this).resolve() }
    }

    /** The toolbar's done (or, in onboarding, skip) item: on by the origin flow */
    fun continueToPairingProcess(navController: NavController) {
        navigateOnboarding(navController)
    }

    fun showFrequentlyAskedQuestionWebview(view: View) {
        logNavId(view)
        navigateTo(R.id.action_webview)
    }

    /** Shown as a dialog of the help screens: the dialog's parts instead of the screen's */
    fun setDialogComponentsVisibility() {
        _isDialog.postValue(true)
    }

    fun insertSensorDialogDone(navController: NavController) {
        logNavId(navController, ButtonAction.Done)
        _dismissDialog.postValue(true)
    }

    fun closeDialog(view: View, navController: NavController) {
        logNavId(view, navController)
        _dismissDialog.postValue(true)
    }

    companion object {
        @JvmStatic
        fun booleanToVisibility(isVisible: Boolean): Int = if (isVisible) View.VISIBLE else View.GONE

        @JvmStatic
        fun booleanToInvertedVisibility(isVisible: Boolean): Int = if (isVisible) View.GONE else View.VISIBLE
    }
}
