/*
 * Connects the orchestrator's persistence graph to one event monitor, then logs how long that
 * took. Inside a single apply block on cgmCore.persistence, each listed repository or DAO wrapper
 * gets cgmCore.persistenceEventMonitor through setPersistenceEventListener, so events from any of
 * them reach the same monitor. The connections happen in the order written, and the elapsed
 * wall-clock time in milliseconds goes to DeveloperLogger from a finally block. Because run reads
 * both persistence and persistenceEventMonitor from cgmCore, both must be available before it is
 * called.
 */
package com.fendaria.coresdk.cgmkit.cgmorchestrator

import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.persistence.repositories.AggregatedActivityRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.FastingGlucoseRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.FollowRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.MedicationEventRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.NutritionEventRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.PenDoseRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.PenEventRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.PenSettingsRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.SleepRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.SpikeEventRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.WorkoutActivityRepository

import java.util.Date

/**
 * Registers [CgmCore]'s persistence event monitor as the listener of every
 * repository in its persistence graph and logs how long the wiring took.
 *
 * @param cgmCore the owning orchestrator, whose persistence graph's
 *   repository publishers this wires onto.
 */
internal class CgmCorePersistenceWiring(private val cgmCore: CgmCore) {

    /** Wires every repository publisher onto the orchestrator's event monitor. */
    fun run() {
        // The local alias only shortens the repeated reads of the orchestrator's persistence graph
        // and monitor below.
        val helper = cgmCore
        // Date().time is epoch milliseconds, and the finally block subtracts this from a second
        // reading; for example, readings of 5000 and 5012 log 12.
        val startTime = Date().time
        // If any setter or cast below throws, the remaining components get no listener and the
        // exception goes to the caller, but the timing line is still logged.
        try {
            // apply makes the unqualified repository names below resolve as properties of the
            // persistence graph; its return value is not used.
            helper.persistence.apply {
                // Each call passes the same monitor reference, so all events are gathered in one
                // place rather than in separate monitors.
                timeProviderRepository.setPersistenceEventListener(helper.persistenceEventMonitor)
                acmServiceRepository.setPersistenceEventListener(helper.persistenceEventMonitor)
                developerLoggerRepository.setPersistenceEventListener(helper.persistenceEventMonitor)
                eventLoggerRepository.setPersistenceEventListener(helper.persistenceEventMonitor)
                bulkDataRepository.setPersistenceEventListener(helper.persistenceEventMonitor)
                // The key-value, key-count and key-time DAO wrappers are registered directly, like
                // the repositories, so their operations reach the monitor without going through a
                // repository.
                keyValueDAOWrapper.setPersistenceEventListener(helper.persistenceEventMonitor)
                quietModesRepository.setPersistenceEventListener(helper.persistenceEventMonitor)
                gcsRepository.setPersistenceEventListener(helper.persistenceEventMonitor)
                keyCountDaoWrapper.setPersistenceEventListener(helper.persistenceEventMonitor)
                keyTimeDaoWrapper.setPersistenceEventListener(helper.persistenceEventMonitor)
                pendingCodeRepository.setPersistenceEventListener(helper.persistenceEventMonitor)
                userKeyValueRepository.setPersistenceEventListener(helper.persistenceEventMonitor)
                // User alert storage is registered before the syncable key-value repository,
                // following the order of the calls written here.
                userAlertsRepository.setPersistenceEventListener(helper.persistenceEventMonitor)
                // glucoseKeyValueRepository reads and writes through keyValueDAOWrapper and
                // syncableKeyValueRepository, which report to the monitor themselves.
                syncableKeyValueRepository.setPersistenceEventListener(helper.persistenceEventMonitor)
                // Share-alert events and customer messages are registered as declared, with no
                // cast needed.
                shareAlertEventRepository.setPersistenceEventListener(helper.persistenceEventMonitor)
                // The calls after this one cast each property before calling the setter, so their
                // declared types need not expose it; an `as` cast that does not match throws
                // ClassCastException and stops the remaining registrations.
                customerMessageRepository.setPersistenceEventListener(helper.persistenceEventMonitor)
                (certificateManagerRepository as PersistenceEventPublisher).setPersistenceEventListener(helper.persistenceEventMonitor)
                (userEventRepository as PersistenceEventPublisher).setPersistenceEventListener(helper.persistenceEventMonitor)
                (penDoseRepository as PenDoseRepository).setPersistenceEventListener(helper.persistenceEventMonitor)
                (penEventRepository as PenEventRepository).setPersistenceEventListener(helper.persistenceEventMonitor)
                (penSettingsRepository as PenSettingsRepository).setPersistenceEventListener(helper.persistenceEventMonitor)
                (nutritionEventRepository as NutritionEventRepository).setPersistenceEventListener(helper.persistenceEventMonitor)
                (workoutActivityRepository as WorkoutActivityRepository).setPersistenceEventListener(helper.persistenceEventMonitor)
                (aggregatedActivityRepository as AggregatedActivityRepository).setPersistenceEventListener(helper.persistenceEventMonitor)
                (spikeEventRepository as SpikeEventRepository).setPersistenceEventListener(helper.persistenceEventMonitor)
                (followRepository as FollowRepository).setPersistenceEventListener(helper.persistenceEventMonitor)
                (sleepRepository as SleepRepository).setPersistenceEventListener(helper.persistenceEventMonitor)
                (fastingGlucoseRepository as FastingGlucoseRepository).setPersistenceEventListener(helper.persistenceEventMonitor)
                (medicationEventRepository as MedicationEventRepository).setPersistenceEventListener(helper.persistenceEventMonitor)
            }
        } finally {
            // Logged whether the wiring succeeded or threw.
            DeveloperLogger.d("", "" + "" + "" + (Date().time - startTime) + "")
        }
    }
}
