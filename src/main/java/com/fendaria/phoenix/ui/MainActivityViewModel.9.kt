/*
 * Exposes a view model that also serves as the NavController destination listener. Each public
 * method, including the navigation callback, passes a fixed integer code and its own arguments
 * into route(), then casts the result to its declared type. The overridden dispatch reaches the
 * same path with any caller-supplied code. The two LiveData fields are set outside this class
 * body.
 */
package com.fendaria.phoenix.ui

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.phoenix.ui.uiutils.WarmupStateChecker
import kotlinx.coroutines.flow.StateFlow

// Every member forwards to route() with its own operation code.
@MarkerAnnotation
open class MainActivityViewModel : ObservableBulkDataLogger, NavController.OnDestinationChangedListener {

    /**
     * This is a plain JVM field with no getter, so it can share its name with the isWarmUp()
     * method without a signature clash. That method fetches its value through route rather than
     * reading this field.
     */
    @JvmField
    val isWarmUp: LiveData<Boolean>

    @JvmField
    val isOnGlucoseTabLiveData: MutableLiveData<Boolean>

    fun bottomNavigationClicked(itemId: Int, navController: NavController) {
        route(502104, itemId, navController)
    }

    /**
     * This is an unchecked generic cast, so only the raw MediatorLiveData type is checked at
     * runtime. A wrong element type shows up later, where values are read.
     */
    @Suppress("UNCHECKED_CAST")
    fun connectionsBadgeCount(): MediatorLiveData<Int> = route(110233) as MediatorLiveData<Int>

    fun customerMessageDisplayed() {
        route(355154)
    }

    /**
     * The cast is nullable, so a null result passes through, but a non-Int result throws
     * ClassCastException.
     */
    fun getCurrentNavId(): Int? = route(1175637) as Int?

    fun getCustomerMessage(first: String, second: String, third: String): Unit? =
        route(183712, first, second, third) as Unit?

    @Suppress("UNCHECKED_CAST")
    fun getCustomerMessage(): StateFlow<CustomerMessage> = route(1102163) as StateFlow<CustomerMessage>

    @Suppress("UNCHECKED_CAST")
    fun getPlatformConnections(): StateFlow<List<PlatformConnection>> =
        route(146982) as StateFlow<List<PlatformConnection>>

    @Suppress("UNCHECKED_CAST")
    fun getShowNewSilentModeSnackbar(): LiveData<Boolean> = route(330673) as LiveData<Boolean>

    @Suppress("UNCHECKED_CAST")
    fun getShowWarmupCompleteSnackbar(): LiveData<Boolean> = route(698054) as LiveData<Boolean>

    @Suppress("UNCHECKED_CAST")
    fun getShowWarmupInProgressSnackbar(): MediatorLiveData<Boolean> = route(159231) as MediatorLiveData<Boolean>

    @Suppress("UNCHECKED_CAST")
    fun getSuppressClassicWarmupSnackbar(): LiveData<Boolean> = route(171478) as LiveData<Boolean>

    /**
     * Both arguments are forwarded unchanged, including a null Uri.
     */
    fun getUrl(trackingId: Uri?, locale: String): String? = route(1004207, trackingId, locale) as String?

    fun getWarmupStateChecker(): WarmupStateChecker = route(1175652) as WarmupStateChecker

    /**
     * The cast is to non-null Boolean, so a null result from route throws instead of reading as
     * false.
     */
    fun isBadgeRelevantErrorEvent(event: DisplayableEvent): Boolean = route(991963, event) as Boolean

    @Suppress("UNCHECKED_CAST")
    fun isOnGlucoseTabLiveData(): MutableLiveData<Boolean> = route(465386) as MutableLiveData<Boolean>

    @Suppress("UNCHECKED_CAST")
    fun isWarmUp(): LiveData<Boolean> = route(575601) as LiveData<Boolean>

    fun loadHealthSystemAvailability() {
        route(575602)
    }

    override fun onDestinationChanged(
        navController: NavController,
        navDestination: NavDestination,
        arguments: Bundle?
    ) {
        // Forwards the three callback values in the order NavController supplies them, and
        // arguments may be null.
        route(92672, navController, navDestination, arguments)
    }

    fun onSilentModeAcknowledged() {
        route(771539)
    }

    fun onWarmupCompleteAcknowledged() {
        route(1077690)
    }

    fun onWarmupInProgressAcknowledged() {
        route(293947)
    }

    fun restoreInitialDataIfNeeded() {
        route(526622)
    }

    fun saveOnBoardingComplete() {
        route(183735)
    }

    /**
     * A null navId is forwarded as it is.
     */
    fun setCurrentNavId(navId: Int?) {
        route(318442, navId)
    }

    fun setHasBlockablePhoneConflicts(hasBlockablePhoneConflicts: Boolean) {
        route(869513, hasBlockablePhoneConflicts)
    }

    fun setNotificationsEnabled(enabled: Boolean) {
        route(134754, enabled)
    }

    /**
     * This uses the same non-null Boolean cast as isBadgeRelevantErrorEvent.
     */
    fun shouldSuppressClassicWarmupSnackbar(): Boolean = route(979729) as Boolean

    /**
     * The spread operator copies args into a new array before route receives it, and the id is not
     * limited to the codes used above.
     */
    override fun dispatch(id: Int, vararg args: Any?): Any? = route(id, *args)
}
