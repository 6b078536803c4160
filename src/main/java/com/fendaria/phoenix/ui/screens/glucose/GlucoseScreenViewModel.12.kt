/*
 * Exposes the glucose screen's observable state and UI event handlers through one numeric
 * dispatcher. Every property getter, setter and method forwards a fixed integer code and its
 * arguments to dispatch. dispatch reduces the code with a modulus built from a constant and
 * RandomSource.value(), then either handles the result itself or passes it to dispatchOther.
 * Getters cast whatever comes back to their declared LiveData, StateFlow, helper or primitive
 * type, so the value for each code must match that type. invokeMember opens the same dispatcher to
 * callers that hold only a code, and getQuietModesSettings passes its coroutine continuation
 * through it as an argument.
 */
package com.fendaria.phoenix.ui.screens.glucose

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.ui.AppEducationStatus
import app.ui.CombinedPairLiveData
import app.ui.FendariaAlert
import app.ui.EventAlert
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.RandomSource
import app.ui.TooltipDisplayType
import app.ui.TrendGraphBase
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates
import com.fendaria.phoenix.ui.uiutils.WarmupStateChecker
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlow

/**
 * The class body declares no fields, so any state these members read or change sits behind
 * dispatch and dispatchOther.
 */
@MarkerAnnotation
class GlucoseScreenViewModel : ObservableBulkDataLogger() {

    /**
     * Resolves a member index to its implementation; indices not handled here go to [dispatchOther].
     */
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        // The code is reduced modulo the constant XOR RandomSource.value(). A divisor of zero
        // would throw ArithmeticException. Kotlin's % keeps the sign of the dividend, so the
        // positive codes used here always give a non-negative index. Whenever the divisor's
        // magnitude is larger than the code, the code passes through unchanged; for example, 73494
        // stays 73494.
        val index = i % (0xbe4e639f.toInt() xor RandomSource.value())
        // Both branches work with the reduced index. dispatchOther receives that index, not the
        // caller's raw code, along with the unchanged argument array.
        return when (index) {
            // This expects os[0] to be a FendariaAlert or null. Null yields false, a non-FendariaAlert
            // throws ClassCastException, and an empty os throws ArrayIndexOutOfBoundsException.
            275 -> (os[0] as FendariaAlert?) is EventAlert
            else -> dispatchOther(index, *os)
        }
    }

    /**
     * The value returned by dispatch is discarded, so any result produced for this code is
     * ignored.
     */
    fun addEventClick() {
        dispatch(73494)
    }

    /**
     * The Boolean is boxed and passed as os[0]. Argument-taking members below follow the same
     * one-element layout.
     */
    fun changeShowAddAlertDialogStatus(z: Boolean) {
        dispatch(85741, z)
    }

    fun dismissAppEducationTooltip() {
        dispatch(1187882)
    }

    /**
     * The cast checks only the raw LiveData class at runtime because generic arguments are erased.
     * A wrong element type therefore surfaces later, where a value is read, and not here.
     */
    val alertType: LiveData<TrendGraphBase>
        get() = dispatch(171465) as LiveData<TrendGraphBase>

    val appEducationStatus: LiveData<AppEducationStatus>
        get() = dispatch(391894) as LiveData<AppEducationStatus>

    val btoFlowEnabled: MediatorLiveData<Boolean>
        get() = dispatch(857243) as MediatorLiveData<Boolean>

    /**
     * A null or differently typed result makes this non-null cast throw. The same applies to every
     * non-null getter in the class.
     */
    val cgmCoreLiveDataHub: G7CgmCoreLiveDataHub
        get() = dispatch(1114416) as G7CgmCoreLiveDataHub

    val combinedCardStates: LiveData<Triple<Boolean, Boolean, Boolean>>
        get() = dispatch(673561) as LiveData<Triple<Boolean, Boolean, Boolean>>

    val countDownRemainingText: LiveData<String>
        get() = dispatch(661316) as LiveData<String>

    val countDownTimer: LiveData<String>
        get() = dispatch(955221) as LiveData<String>

    /**
     * The getter and setter use different codes. The nullable cast lets the getter return null,
     * and the setter may forward null in os[0].
     */
    var currentSnackbarWarningTextId: Int?
        get() = dispatch(734794) as Int?
        set(value) {
            dispatch(85818, value)
        }

    val forceDismissSnackbar: LiveData<Int>
        get() = dispatch(808271) as LiveData<Int>

    val g7PenOnboardingChecker: G7PenOnboardingChecker
        get() = dispatch(967470) as G7PenOnboardingChecker

    val gcsFeatureFlagRelay: GCSFeatureFlagRelay
        get() = dispatch(85759) as GCSFeatureFlagRelay

    /**
     * GlucoseScreenStates.SerializationStrategy is a nested type. The cast requires exactly that
     * nested class or a subtype.
     */
    val glucoseScreenStatesSerializationStrategy: GlucoseScreenStates.SerializationStrategy
        get() = dispatch(881750) as GlucoseScreenStates.SerializationStrategy

    val glucoseTrend: LiveData<TrendArrow>
        get() = dispatch(73515) as LiveData<TrendArrow>

    val headerWarningText: LiveData<String>
        get() = dispatch(489880) as LiveData<String>

    val hideTrendGraph: LiveData<Boolean>
        get() = dispatch(918491) as LiveData<Boolean>

    val hub: CgmCoreLiveDataHub
        get() = dispatch(24534) as CgmCoreLiveDataHub

    val keyValueDAO: KeyValueDAOWrapper
        get() = dispatch(98011) as KeyValueDAOWrapper

    val makeGlucoseScreenFragmentVisible: LiveData<Boolean>
        get() = dispatch(538868) as LiveData<Boolean>

    /**
     * The cast checks only the StateFlow class, so the Float element type is unchecked until a
     * value is read.
     */
    val motionLayoutProgress: StateFlow<Float>
        get() = dispatch(551115) as StateFlow<Float>

    fun refreshMotionLayoutProgress() {
        dispatch(600100)
    }

    /**
     * The type is LiveData of String, not Int, so a numeric count must arrive already formatted as
     * text.
     */
    val phoneConflictCount: LiveData<String>
        get() = dispatch(281705) as LiveData<String>

    /**
     * Returns settings for Quiet Modes
     */
    suspend fun getQuietModesSettings(): QuietModesSettings =
        suspendCoroutineUninterceptedOrReturn { continuation -> dispatch(342936, continuation) }

    /**
     * The cast keeps both type parameters of CombinedPairLiveData unchecked, as with the other
     * generic getters.
     */
    val shouldColorStatusBar: CombinedPairLiveData<Boolean, Boolean>
        get() = dispatch(281707) as CombinedPairLiveData<Boolean, Boolean>

    val shouldDisplayDataRestorationBanner: StateFlow<Boolean>
        get() = dispatch(991976) as StateFlow<Boolean>

    val shouldShowHeaderWarning: MediatorLiveData<Boolean>
        get() = dispatch(49035) as MediatorLiveData<Boolean>

    val showAddAlertDialog: LiveData<Boolean>
        get() = dispatch(783796) as LiveData<Boolean>

    val showAppEducationTooltip: LiveData<Boolean>
        get() = dispatch(232727) as LiveData<Boolean>

    val showExpressOnboardingStateCard: LiveData<Boolean>
        get() = dispatch(587862) as LiveData<Boolean>

    /**
     * LiveData of Int here carries a resource id, going by the property name. Observers receive
     * whatever Int the dispatcher posts.
     */
    val showInterruptionSnackbarResIdLiveData: LiveData<Int>
        get() = dispatch(551125) as LiveData<Int>

    /**
     * Determines the enabled status of Pairing Take Too Long tooltip.
     */
    val showPairingTakingTooLongTooltip: MediatorLiveData<Boolean>
        get() = dispatch(1175672) as MediatorLiveData<Boolean>

    /**
     * Determines if phone conflict warnings should show.
     */
    val showPhoneConflictAlerts: LiveData<Boolean>
        get() = dispatch(612357) as LiveData<Boolean>

    /**
     * Determine if a snackbar for the conflict error should show.
     */
    val showPhoneConflictSnackbar: LiveData<Boolean>
        get() = dispatch(1200166) as LiveData<Boolean>

    /**
     * Like the other plain getters, this runs dispatch on every read, so callers should not assume
     * the same instance is returned each time.
     */
    val showReplaceSensorMinimizedAlert: LiveData<Boolean>
        get() = dispatch(1187921) as LiveData<Boolean>

    val showSnackbar: LiveData<String>
        get() = dispatch(820542) as LiveData<String>

    val showStartNewSensorButton: LiveData<Boolean>
        get() = dispatch(85783) as LiveData<Boolean>

    val showStateCard: LiveData<Boolean>
        get() = dispatch(428672) as LiveData<Boolean>

    val showTreatmentDecisionWarningSnackbar: LiveData<Int>
        get() = dispatch(465411) as LiveData<Int>

    /**
     * Determines the enabled status of UL.
     */
    val showULBanner: MediatorLiveData<Boolean>
        get() = dispatch(465412) as MediatorLiveData<Boolean>

    /**
     * Determines the enabled status of ULS.
     */
    val showULSBanner: MediatorLiveData<Boolean>
        get() = dispatch(832793) as MediatorLiveData<Boolean>

    val showWarning: LiveData<Boolean>
        get() = dispatch(1151190) as LiveData<Boolean>

    val showWarningCell: LiveData<Boolean>
        get() = dispatch(440923) as LiveData<Boolean>

    /**
     * The nullable String cast lets a missing message come back as null instead of throwing.
     */
    val snackbarMessage: String?
        get() = dispatch(845042) as String?

    val tooltipDisplayTypeStateFlow: StateFlow<TooltipDisplayType>
        get() = dispatch(538893) as StateFlow<TooltipDisplayType>

    /**
     * The getter returns the checker object itself, not a LiveData. Callers use it directly.
     */
    val warmupStateChecker: WarmupStateChecker
        get() = dispatch(232744) as WarmupStateChecker

    val isFendariaLogoVisible: LiveData<Boolean>
        get() = dispatch(1187933) as LiveData<Boolean>

    /**
     * The cast is to LiveData of Boolean, so the graph height value is exposed only as a true or
     * false flag.
     */
    val isGraphHeight300: LiveData<Boolean>
        get() = dispatch(1089966) as LiveData<Boolean>

    val isMotionLayoutCollapsed: LiveData<Boolean>
        get() = dispatch(685849) as LiveData<Boolean>

    val isMotionLayoutInTransition: LiveData<Boolean>
        get() = dispatch(220502) as LiveData<Boolean>

    val isScrollingNeeded: LiveData<Boolean>
        get() = dispatch(244995) as LiveData<Boolean>

    /**
     * Returns the first time acknowledgment for Silence All Quiet Mode
     */
    val isSilenceAllQuietModeFirstTime: LiveData<Boolean>
        get() = dispatch(930772) as LiveData<Boolean>

    /**
     * Returns the default for Silence All Quiet Mode first time acknowledgment
     */
    val isSilenceAllQuietModeFirstTimeValue: Boolean
        get() = dispatch(342965) as Boolean

    /**
     * Exposed as MediatorLiveData, so code holding this reference can also add sources to it,
     * unlike the read-only LiveData getters.
     */
    val isStickyHeaderEnabled: MediatorLiveData<Boolean>
        get() = dispatch(477672) as MediatorLiveData<Boolean>

    /**
     * Reports whether the trend view feature is enabled.
     */
    val isTrendViewFeatureEnabled: Boolean
        get() = dispatch(526657) as Boolean

    /**
     * Returns the first time acknowledgment for Vibrate All Quiet Mode
     */
    val isVibrateAllQuietModeFirstTime: LiveData<Boolean>
        get() = dispatch(355214) as LiveData<Boolean>

    /**
     * As with the other Boolean LiveData getters, only the LiveData class is checked at runtime.
     */
    val isWarmUp: LiveData<Boolean>
        get() = dispatch(1200189) as LiveData<Boolean>

    /**
     * A no-argument notification. Anything returned by dispatch is dropped.
     */
    fun onDataRestoredSucessfully() {
        dispatch(85804)
    }

    /**
     * The collapsed flag is forwarded as a boxed Boolean in os[0]. Its code differs from the
     * transition-state call below.
     */
    fun onMotionLayoutCollapsedState(z: Boolean) {
        dispatch(293987, z)
    }

    fun onMotionLayoutTransitionState(z: Boolean) {
        dispatch(428694, z)
    }

    /**
     * The three pairing tooltip callbacks each forward a separate code with no arguments.
     */
    fun onPairingTakingTooLongTooltipHelpPressed() {
        dispatch(379711)
    }

    fun onPairingTakingTooLongTooltipOkPressed() {
        dispatch(24578)
    }

    fun onPairingTakingTooLongTooltipShown() {
        dispatch(85809)
    }

    /**
     * Handles events when the phone conflict notification in TrendGraphView is clicked.
     *
     * @param view The clicked view.
     */
    fun onPhoneConflictNotificationClicked(view: View) {
        // The View is forwarded as os[0], so whatever handles this code receives the clicked view
        // itself.
        dispatch(722602, view)
    }

    fun onPhoneConflictWarningPressed() {
        dispatch(624635)
    }

    /**
     * No arguments are forwarded. The handler cannot tell which snackbar was dismissed from this
     * call alone.
     */
    fun onPhoneSnackbarForceDismissed() {
        dispatch(649128)
    }

    fun onReplaceSensorMinimizedAlertClick() {
        dispatch(220519)
    }

    fun onScrollStateChanged(z: Boolean) {
        dispatch(208274, z)
    }

    /**
     * The Int is boxed into os[0] before dispatch.
     */
    fun onSnackbarAcknowledged(i: Int) {
        dispatch(342981, i)
    }

    fun openAppEducation() {
        dispatch(1187956)
    }

    fun resetInterruptionFlow() {
        dispatch(967529)
    }

    /**
     * The non-null String is forwarded as os[0].
     */
    fun setEventSnackbarMessage(s: String) {
        dispatch(710365, s)
    }

    /**
     * The Float is boxed into os[0]. motionLayoutProgress reads through a different code.
     */
    fun setMotionLayoutProgress(f: Float) {
        dispatch(1200206, f)
    }

    /**
     * The function shares its name with the showAppEducationTooltip property but uses a different
     * code and returns nothing.
     */
    fun showAppEducationTooltip() {
        dispatch(220527)
    }

    fun showSensorMismatchScreen() {
        dispatch(734860)
    }

    fun snackbarDisplayed() {
        dispatch(440957)
    }

    /**
     * Forwards the button click with no arguments. Any result is ignored.
     */
    fun startNewSensorButtonClicked() {
        dispatch(49086)
    }

    /**
     * Updates the status of Intro Alert Acknowledgment
     */
    fun updateIntroAlertAcknowledged() {
        dispatch(906307)
    }

    /**
     * Takes a Boolean like onScrollStateChanged but forwards it under a different code.
     */
    fun updateScrollStatus(z: Boolean) {
        dispatch(416468, z)
    }

    /**
     * Updates the status of Silence All Quiet Mode acknowledgment
     */
    fun updateSilenceAllAcknowledgement() {
        dispatch(1016523)
    }

    /**
     * Updates the status of Vibrate All Quiet Mode acknowledgment
     */
    fun updateVibrateAllAcknowledgement() {
        dispatch(453208)
    }

    /**
     * External callers that pass the raw code and arguments reach the same reduction and branching
     * as the typed members above.
     */
    override fun invokeMember(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }
}
