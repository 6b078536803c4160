/*
 * Exposes stored user and app flags, counters and strings as suspend getters and setters. Each one
 * passes a fixed integer id, its arguments and the caller's continuation to the inherited dispatch
 * method, and returns whatever that call produces. The class keeps no fields of its own. A setter
 * and its getter use different ids, so anything linking them lies behind dispatch. One getter
 * returns a Flow without suspending, handleCall forwards any id and argument list the same way,
 * and a static companion function tests a selector against a seed-derived divisor and only
 * type-checks its arguments.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.Mockable
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.sdkutils.reflect.ValueCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

// Suspend getters and setters for user and app state. Each one hands its arguments and its
// continuation to the shared dispatcher.
@Mockable
class UserKeyValueRepository : PersistenceEventPublisher() {

    suspend fun setUserHasAcknowledgedAlertsSettingsInfoScreen(value: Boolean) {
        // suspendCoroutineUninterceptedOrReturn gives dispatch the raw, uninterceptedcontinuation.
        // dispatch must either return a result at once or return COROUTINE_SUSPENDED and resume
        // that continuation later. If it suspends and never resumes, the caller stays suspended.
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(154828, value, it) }
    }

    suspend fun getUserHasAcknowledgedAlertsSettingsInfoScreen(): Boolean {
        // The value dispatch returns, or later resumes with, becomes the Boolean result. The
        // lambda's Any? result is taken as the declared type with no check in this method.
        return suspendCoroutineUninterceptedOrReturn { dispatch(333763, it) }
    }

    suspend fun setUserHasAcknowledgedAlertsThresholdInfoScreen(value: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(333798, value, it) }
    }

    suspend fun getUserHasAcknowledgedAlertsThresholdInfoScreen(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatch(440178, it) }
    }

    suspend fun getUrgentLowSoonStartTime(): Long {
        return suspendCoroutineUninterceptedOrReturn { dispatch(237022, it) }
    }

    suspend fun setUrgentLowSoonStartTime(timeStamp: String) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(338632, timeStamp, it) }
    }

    suspend fun setIsUserLoggedIn(hasLoggedIn: Boolean, firstLogin: Boolean, isConsentRequired: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> {
            // The three flags reach dispatch by position after the id, in this order. Swapping two
            // of them at a call site still compiles but sends each value under another meaning.
            dispatch(62911, hasLoggedIn, firstLogin, isConsentRequired, it)
        }
    }

    suspend fun setLastSeenAppVersion(version: String) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(449872, version, it) }
    }

    suspend fun setNewEulaMustBeAccepted(value: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(275744, value, it) }
    }

    suspend fun getNewEulaIsCached(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatch(420823, it) }
    }

    fun getNewEulaIsCachedAsFlow(): Flow<Boolean> {
        // No continuation is passed, so dispatch must return the Flow directly. The cast checks
        // only that the object is a Flow, because the Boolean element type is erased. A wrong
        // element type would surface only when values are collected.
        return dispatch(411150) as Flow<Boolean>
    }

    suspend fun setLegalAgreementSubmitted(value: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(212860, value, it) }
    }

    suspend fun hasLegalAgreementSubmitted(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatch(464366, it) }
    }

    suspend fun setAppUsesMmol(usesMmol: String) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(174158, usesMmol, it) }
    }

    suspend fun getUnitsOfMeasure(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatch(420826, it) }
    }

    suspend fun setNewCertLoaded(startNewSensor: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(111285, startNewSensor, it) }
    }

    suspend fun isNewCertLoaded(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatch(193501, it) }
    }

    suspend fun hasAlertSettingsSynced(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatch(140286, it) }
    }

    suspend fun setAlertSettingsSynced(alertSettingsSynced: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(145135, alertSettingsSynced, it) }
    }

    suspend fun hasTrendGraphSettingsSynced(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatch(91919, it) }
    }

    suspend fun setTrendGraphSettingsSynced(trendGraphSettingsSynced: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(96780, trendGraphSettingsSynced, it) }
    }

    suspend fun hasShareServiceStateSynced(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatch(203169, it) }
    }

    suspend fun setShareServiceStateSynced(shareServiceStateSynced: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(237052, shareServiceStateSynced, it) }
    }

    suspend fun setUserAcceptedFirstEula(value: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(348307, value, it) }
    }

    suspend fun hasUserAcceptedFirstEula(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatch(430510, it) }
    }

    suspend fun getLastSeenAppVersion(): String {
        return suspendCoroutineUninterceptedOrReturn { dispatch(270875, it) }
    }

    suspend fun setDeviceCertificateUpdateRequired(isUpdateRequired: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(357965, isUpdateRequired, it) }
    }

    suspend fun getDeviceCertificateUpdateRequired(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatch(72556, it) }
    }

    suspend fun setUserSelectedUom(value: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(241897, value, it) }
    }

    suspend fun hasUserSelectedUom(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatch(208009, it) }
    }

    /**
     * With an expression body, the return type is inferred as Unit from the explicit type
     * argument, the same as the block-bodied setters.
     */
    suspend fun setMealSavePressed(enabled: Boolean) =
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(411178, enabled, it) }

    suspend fun isMealSavePressed(): Boolean = suspendCoroutineUninterceptedOrReturn { dispatch(386980, it) }

    suspend fun setActivitySavePressed(enabled: Boolean) =
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(38720, enabled, it) }

    suspend fun isActivitySavePressed(): Boolean = suspendCoroutineUninterceptedOrReturn { dispatch(372468, it) }

    suspend fun setUserHasAcknowledgedTreatmentDecisionWarning(textId: Int) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(357984, textId, it) }
    }

    suspend fun getUserHasAcknowledgedTreatmentDecisionWarning(): Int {
        // Unlike the flag getters, this result is an Int, the same type the matching setter
        // accepts as textId.
        return suspendCoroutineUninterceptedOrReturn { dispatch(319254, it) }
    }

    suspend fun setUnrecoverableDatabaseWarningAcknowledged(acknowledged: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(280587, acknowledged, it) }
    }

    suspend fun getUnrecoverableDatabaseWarningAcknowledged(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatch(212836, it) }
    }

    suspend fun setDiskSpaceCriticalOkPressed(okPressed: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(328944, okPressed, it) }
    }

    suspend fun getDiskSpaceCriticalOkPressed(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatch(53209, it) }
    }

    suspend fun setQuickGlanceEnabled(enabled: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(304767, enabled, it) }
    }

    suspend fun isQuickGlanceEnabled(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatch(469211, it) }
    }

    suspend fun setSettingsImportedScreenViewed(settingsImportedViewed: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(116126, settingsImportedViewed, it) }
    }

    suspend fun isSettingsImportedScreenViewed(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatch(338613, it) }
    }

    suspend fun setIsStopSensorFlow(value: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(29051, value, it) }
    }

    suspend fun setReportsDayCount(days: Int) {
        // days is sent as given; this method does not check that it is positive or within any
        // range.
        suspendCoroutineUninterceptedOrReturn<Unit> { dispatch(251561, days, it) }
    }

    suspend fun getReportsDayCount(): Int {
        return suspendCoroutineUninterceptedOrReturn { dispatch(251530, it) }
    }

    override fun handleCall(i: Int, vararg os: Any?): Any? {
        // Sends an arbitrary id and argument array to dispatch in the same order, so a caller
        // holding the base type reaches the same path as the typed methods. Nothing is validated
        // here.
        return dispatch(i, *os)
    }

    companion object {
        // Selector 52 unpacks the repository, three flags, a continuation, an int and one more
        // argument, and returns Unit; every other selector yields null.
        @JvmStatic
        fun updateUserLoginState(selector: Int, vararg args: Any?): Any? {
            // The divisor is recomputed from ValueCache.seed() on every call, so which selectors
            // pass depends on the seed. Kotlin's % keeps the sign of the dividend, so a negative
            // selector never yields 52. With a divisor of 100, selectors 52, 152 and 252 pass
            // while 53 fails. If the divisor's magnitude is 52 or less, no selector passes.
            if (selector % (ValueCache.seed() xor 0xdaf37513.toInt()) != 52) {
                return null
            }
            // The casts run in order and throw on a wrong type, so a bad argument ends the call
            // before Unit is returned. args[0] and args[4] are cast to nullable types and accept
            // null; the Boolean and Int casts do not.
            args[0] as UserKeyValueRepository?
            args[1] as Boolean
            args[2] as Boolean
            args[3] as Boolean
            args[4] as Continuation<*>?
            args[5] as Int
            // args[6] is only read, but reading it still needs at least seven arguments. A shorter
            // array throws ArrayIndexOutOfBoundsException at the first missing index.
            args[6]
            return Unit
        }
    }
}
