/*
 * Backs the text version of the onboarding alerts screen: image resources, styled numbers and
 * strings are read once from a provider built at construction and exposed as fields for the
 * layout. A single isDialog flag drives three derived visibility streams, so
 * setDialogComponentsVisibility swaps the page content for the dialog content. The click handlers
 * log the navigation, then navigate, post a dismiss signal, or mark the onboarding video as viewed
 * in a coroutine.
 */
package com.fendaria.phoenix.ui.screens.onboarding.alerts

import android.text.SpannableString
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.navigation.NavController
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import app.ui.NotificationTextProvider
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.onboarding.util.OnboardingResProviderFactory

@MarkerAnnotation
class OnboardingAlertsTextVersionViewModel(
    bulkDataLogger: IBulkDataLogger,
    onboardingResProviderFactory: OnboardingResProviderFactory,
    val onBoardStateChecker: OnBoardStateChecker,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay
) : NavigationViewModel(bulkDataLogger) {

    /**
     * Property initializers run in declaration order, so this must stay above every field that
     * reads from the provider.
     */
    private val onboardingResProvider: NotificationTextProvider = onboardingResProviderFactory.create()

    /**
     * Both flags start false; postValue hands the value to the main thread later, so observers see
     * the change after the current call returns.
     */
    private val _isDialog = MutableLiveData(false)
    private val _dismissDialog = MutableLiveData(false)

    var isDialog: LiveData<Boolean> = _isDialog
    var dismissDialog: LiveData<Boolean> = _dismissDialog

    val alertSettingsImage: Int = onboardingResProvider.provideAlertSettingsImage()
    val colorsImageTrend: Int = onboardingResProvider.provideColorsImageTrend()
    val colorsImage2Trend: Int = onboardingResProvider.provideColorsImage2Trend()

    val colorsImageNumber: SpannableString = onboardingResProvider.provideColorsImageNumber()
    val colorsImage2Number: SpannableString = onboardingResProvider.provideColorsImage2Number()
    val settingsImageNumber: SpannableString = onboardingResProvider.provideSettingsImageNumber()

    val unitOfMeasurement: String = onboardingResProvider.provideUnitOfMeasurement()
    val colorsTexts3: String = onboardingResProvider.provideColorsTexts3()

    val alertsSettingsTexts3 = onboardingResProvider.provideAlertsSettingsTexts3()

    val urgentLowSoonPredicts = onboardingResProvider.provideUrgentLowSoonPredicts()
    val urgentLowPrediction = onboardingResProvider.provideUrgentLowPrediction()
    val urgentLowSoonImageNumber =
        onboardingResProvider.provideUrgentLowSoonImageNumber()

    // Hidden while the dialog is shown
    val fragmentComponentVisibility: LiveData<Int> = isDialog.switchMap { isDialogShown ->
        visibilityIfShown(isDialogShown)
    }

    // Invisible (keeps its space) while the dialog is shown
    val buttonDoneVisibility: LiveData<Int> = isDialog.switchMap { isDialogShown ->
        invisibleIfShown(isDialogShown)
    }

    // Visible only while the dialog is shown
    val dialogComponentVisibility: LiveData<Int> = isDialog.switchMap { isDialogShown ->
        visibilityIfHidden(isDialogShown)
    }

    /**
     * Example: with isDialog true the fragment content is GONE, the Done button INVISIBLE and the
     * dialog VISIBLE; with false they are VISIBLE, VISIBLE and GONE. Each call returns a fresh
     * LiveData for switchMap to observe.
     */
    private companion object {
        fun visibilityIfShown(visibilityIfShown: Boolean) =
            MutableLiveData(if (visibilityIfShown) View.GONE else View.VISIBLE)

        fun visibilityIfHidden(visibilityIfHidden: Boolean) =
            MutableLiveData(if (visibilityIfHidden) View.VISIBLE else View.GONE)

        fun invisibleIfShown(visibilityIfHidden: Boolean) =
            MutableLiveData(if (visibilityIfHidden) View.INVISIBLE else View.VISIBLE)
    }

    /**
     * Read once as a snapshot, so it is null if the flag's LiveData holds no value yet and later
     * flag changes are not seen.
     */
    val isAdvancedAlertsFeatureEnabled: Boolean? = gcsFeatureFlagRelay.isAdvancedAlertsFeatureEnabled().value

    fun onNextClicked(view: View, navController: NavController, destination: Int) {
        logNavId(view, navController)
        navigateTo(destination)
    }

    /**
     * Only signals the dismissal; isDialog stays true, so the visibility streams do not switch
     * back here.
     */
    fun closeDialog(view: View, navController: NavController) {
        logNavId(view, navController)
        _dismissDialog.postValue(true)
    }

    fun finishTextVersion(view: View) {
        logNavId(view)
        // The state change runs in a launched coroutine and this method returns without waiting
        // for it.
        launchCoroutine { onBoardStateChecker.markVideoViewed() }
    }

    fun setDialogComponentsVisibility() {
        _isDialog.postValue(true)
    }
}
