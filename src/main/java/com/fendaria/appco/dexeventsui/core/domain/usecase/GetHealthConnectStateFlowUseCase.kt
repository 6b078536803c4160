/*
 * Turns the health data service's status stream into Health Connect states for the UI, and builds
 * the text that describes the last sync. invoke must get a successful initialize() from the
 * service manager before it subscribes to anything. For each status, the permission checks query
 * the Health Connect permission controller, and getStatusText picks a formatter string resource
 * based on how long ago the last refresh happened. Availability is read once per invoke and reused
 * for every emission, so a later install or uninstall shows up only after invoke is called again.
 */
package com.fendaria.appco.dexeventsui.core.domain.usecase

import android.content.Context
import android.os.RemoteException
import android.text.format.DateFormat
import androidx.annotation.VisibleForTesting
import androidx.health.connect.client.HealthConnectClient
import app.ui.HealthConnectState
import app.ui.HealthConnectStateWithAvailability
import app.ui.HealthConnectStateWithPermissions
import app.ui.HealthConnectStateWithSyncInProgress
import app.ui.HealthConnectStateWithUpdatedStatus
import app.ui.MarkerAnnotation
import app.ui.logTag
import app.ui.toDate
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectConfig
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectStatusFormatter
import com.fendaria.appco.dexeventsui.utils.healthconnect.IHealthDataServiceManager
import com.fendaria.cgmfoundation.timeprovider.minus
import com.fendaria.cgmfoundation.timeprovider.toLocalDateTime
import com.fendaria.coresdk.cgmkit.health.enums.HealthConnectAvailability
import com.fendaria.coresdk.cgmkit.health.enums.HealthDataStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Encapsulates the logic to determine the current state of HealthConnect regarding app installation,
 * permissions status, and integration status.
 *
 * Uses a [StateFlow] that emits whenever the HealthConnect status changes.
 */
@MarkerAnnotation
class GetHealthConnectStateFlowUseCase(
    private val context: Context,
    private val healthConnectStatusFormatter: HealthConnectStatusFormatter,
    private val healthDataServiceManager: IHealthDataServiceManager,
    private val healthConnectConfig: HealthConnectConfig,
) {

    companion object {
        const val TAG = ""
    }

    /**
     * Invokes the use case to get a [Flow] of [HealthConnectState].
     *
     * This [Flow] will emit new [HealthConnectState] values whenever the underlying
     * [HealthDataStatus] changes.
     *
     * @return A [Flow] emitting [HealthConnectState].
     */
    suspend operator fun invoke(): Flow<HealthConnectState> {
        // If initialize() returns false, the caller gets a flow with one NONE value, and the
        // status publisher is never touched.
        return if (healthDataServiceManager.initialize()) {
            // The map lambda captures this value, so every later status and permission check uses
            // the availability seen at subscription time.
            val healthConnectAvailability = HealthConnectAvailability.getAvailability(context)

            // If either the service or its publisher is null, the safe calls yield null and the
            // elvis falls back to a one-shot flow that reports only availability.
            healthDataServiceManager.healthDataService?.getHealthDataStatusPublisher()?.map<HealthDataStatus, HealthConnectState> { status ->
                when (status) {
                    is HealthDataStatus.DataSyncInProgress -> {
                        HealthConnectStateWithSyncInProgress(getStatusText(status))
                    }

                    is HealthDataStatus.DataSyncCompleted -> {
                        // Each check calls getAllGrantedPermissions on its own, so a completed
                        // sync can cost two permission-controller queries. The && skips the second
                        // query when nothing is granted.
                        if (isHealthConnectPermissionsGranted(healthConnectAvailability) &&
                            isOnboarded(healthConnectAvailability)
                        ) {
                            HealthConnectStateWithUpdatedStatus(getStatusText(status))
                        } else {
                            // A completed sync with no granted permissions, or with none of the
                            // configured ones, is shown as not linked rather than with a
                            // timestamp.
                            HealthConnectStateWithPermissions.NOT_LINKED
                        }
                    }
                }
            } ?: flowOf(HealthConnectStateWithAvailability(healthConnectAvailability))
        } else {
            flowOf(HealthConnectStateWithPermissions.NONE)
        }
    }

    /**
     * Only INSTALLED counts as installed. Every other availability value returns false.
     */
    private fun isGoogleHealthConnectAppInstalled(healthConnectAvailability: HealthConnectAvailability): Boolean =
        healthConnectAvailability == HealthConnectAvailability.INSTALLED

    /**
     * Any granted permission passes here, even one that is not listed in
     * healthConnectConfig.permissions.
     */
    private suspend fun isHealthConnectPermissionsGranted(healthConnectAvailability: HealthConnectAvailability): Boolean =
        getAllGrantedPermissions(healthConnectAvailability).isNotEmpty()

    private suspend fun isOnboarded(healthConnectAvailability: HealthConnectAvailability): Boolean {
        val permissions = getAllGrantedPermissions(healthConnectAvailability)
        // At least one configured permission must be among the granted ones. An empty configured
        // list always gives false.
        return healthConnectConfig.permissions.any { permissions.contains(it) }
    }

    /**
     * Returns an empty set when Health Connect isn't INSTALLED, because no client is created then.
     * A RemoteException also gives an empty set, so callers read a binder failure as "no
     * permissions". Other exceptions propagate.
     */
    @VisibleForTesting
    suspend fun getAllGrantedPermissions(healthConnectAvailability: HealthConnectAvailability): Set<String> =
        try {
            getHealthConnectClient(healthConnectAvailability)?.permissionController?.getGrantedPermissions()
                ?: setOf()
        } catch (e: RemoteException) {
            logTag(this)
            e.toString()
            setOf()
        }

    /**
     * Builds the displayed status. Sync in progress uses a fixed string. A completed sync is
     * described relative to its last refresh: minutes or hours-and-minutes when it was today, a
     * clock time when it was yesterday, and a full date otherwise.
     */
    private fun getStatusText(status: HealthDataStatus): String {
        return when (status) {
            is HealthDataStatus.DataSyncInProgress -> {
                // String lookup is resolved and invoked reflectively on the formatter's context
                val method = Class.forName("").getMethod("", Int::class.javaPrimitiveType)
                method.isAccessible = true
                // An exception thrown inside the invoked method reaches this code wrapped in
                // InvocationTargetException. Rethrowing its cause hands the caller the original
                // exception.
                val result = try {
                    method.invoke(
                        healthConnectStatusFormatter.context,
                        healthConnectStatusFormatter.healthConnectionStringCollection.syncInProgress,
                    )
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The cast throws ClassCastException if the reflective call returns anything but a
                // String.
                result as String
            }

            is HealthDataStatus.DataSyncCompleted -> {
                // Everything below is measured from this refresh timestamp in epoch milliseconds.
                val lastRefreshTimeStamp = status.healthDataStatusSnapshot.lastRefreshTimeStamp
                logTag(healthConnectStatusFormatter)
                // The Date is used only for logging here. The text uses the separate Date from
                // toDate() further down.
                val refreshDate = Date(lastRefreshTimeStamp.epochTime)
                // Diagnostic message, built but unused
                "" + refreshDate

                // Calculate time differences
                val millisSinceUpdate = healthConnectStatusFormatter.timeProvider.currentTime.epochTime -
                    lastRefreshTimeStamp.epochTime
                logTag(healthConnectStatusFormatter)
                "" + millisSinceUpdate
                // Both values round down to whole units. For example, 5,400,000 ms gives 1 hour
                // and 90 total minutes.
                val hoursSinceLastUpdate =
                    TimeUnit.MILLISECONDS.toHours(millisSinceUpdate)
                val totalMinutesSinceLastUpdate =
                    TimeUnit.MILLISECONDS.toMinutes(millisSinceUpdate)

                // Calculate if the last refresh occurred today or yesterday
                val lastRefreshLocalDate = Instant.ofEpochMilli(lastRefreshTimeStamp.epochTime)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate()
                // "Yesterday" is the local date of timeProvider's current time minus 24 hours, in
                // the system default zone.
                val yesterdayCalculatedTime =
                    healthConnectStatusFormatter.timeProvider.currentTime - TimeUnit.DAYS.toMillis(1)
                val isYesterday = yesterdayCalculatedTime.toLocalDateTime(
                    zone = ZoneId.systemDefault(),
                ).toLocalDate() == lastRefreshLocalDate
                // isToday reads the device clock through LocalDate.now(). isYesterday and the
                // elapsed times come from timeProvider.
                val isToday =
                    LocalDate.now() == lastRefreshLocalDate
                logTag(healthConnectStatusFormatter)
                "" + isToday
                logTag(healthConnectStatusFormatter)
                "" + isYesterday

                val date = lastRefreshTimeStamp.toDate()
                logTag(healthConnectStatusFormatter)
                "" + date
                // Both date formatters below use the default locale read here.
                val locale = Locale.getDefault()

                // Show the last sync time as hours ago or formatted date
                when {
                    // isToday is tested first, so it wins if both flags are somehow true.
                    isToday -> {
                        // Under one hour, only the total minutes are passed in. For example, a
                        // refresh 45 minutes ago formats with 45.
                        if (hoursSinceLastUpdate == 0L) {
                            val method = Class.forName("")
                                .getMethod("", Int::class.javaPrimitiveType, Array<Any>::class.java)
                            method.isAccessible = true
                            val result = try {
                                method.invoke(
                                    healthConnectStatusFormatter.context,
                                    healthConnectStatusFormatter.healthConnectionStringCollection.updatedTodayMinutes,
                                    arrayOf<Any>(totalMinutesSinceLastUpdate),
                                )
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            result as String
                        } else {
                            // Hours and leftover minutes are passed separately. For example, 150
                            // minutes gives hours = 2 and 150 − 120 = 30 minutes.
                            val method = Class.forName("")
                                .getMethod("", Int::class.javaPrimitiveType, Array<Any>::class.java)
                            method.isAccessible = true
                            val result = try {
                                method.invoke(
                                    healthConnectStatusFormatter.context,
                                    healthConnectStatusFormatter.healthConnectionStringCollection.updatedTodayHoursMinutes,
                                    arrayOf<Any>(
                                        hoursSinceLastUpdate,
                                        totalMinutesSinceLastUpdate - TimeUnit.HOURS.toMinutes(hoursSinceLastUpdate),
                                    ),
                                )
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            result as String
                        }
                    }

                    // A refresh on yesterday's local date shows only its time of day, not how long
                    // ago it was.
                    isYesterday -> {
                        val timeFormatter =
                            if (DateFormat.is24HourFormat(healthConnectStatusFormatter.context)) {
                                SimpleDateFormat("", locale)
                            } else {
                                SimpleDateFormat("", locale)
                            }
                        val lastRefreshTime = timeFormatter.format(date)
                        val method = Class.forName("")
                            .getMethod("", Int::class.javaPrimitiveType, Array<Any>::class.java)
                        method.isAccessible = true
                        val result = try {
                            method.invoke(
                                healthConnectStatusFormatter.context,
                                healthConnectStatusFormatter.healthConnectionStringCollection.updatedYesterday,
                                arrayOf<Any>(lastRefreshTime),
                            )
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        result as String
                    }

                    else -> {
                        // This branch covers every refresh that is neither today nor yesterday, so
                        // the text shows a formatted date instead of an elapsed time.
                        val dateFormat = SimpleDateFormat("", locale)

                        val method = Class.forName("")
                            .getMethod("", Int::class.javaPrimitiveType, Array<Any>::class.java)
                        method.isAccessible = true
                        val result = try {
                            method.invoke(
                                healthConnectStatusFormatter.context,
                                healthConnectStatusFormatter.healthConnectionStringCollection.updatedDate,
                                arrayOf<Any>(dateFormat.format(date.time)),
                            )
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        result as String
                    }
                }
            }
        }
    }

    /**
     * A client is created only when availability is INSTALLED. In every other case this returns
     * null, and the permission checks above treat that as no permissions.
     */
    private fun getHealthConnectClient(healthConnectAvailability: HealthConnectAvailability): HealthConnectClient? =
        if (healthConnectAvailability == HealthConnectAvailability.INSTALLED) {
            HealthConnectClient.getOrCreate(context = context)
        } else {
            null
        }
}
