/*
 * Implements InvalidatedLogsPeriod with start, stop and synchronization times each set to the
 * moment of construction.
 */
package app.ui

import com.pelbera.digitalhealth.novopen.sdk.InvalidatedLogsPeriod

import java.util.Date

/** Simple implementation of InvalidatedLogsPeriod. */
class InvalidatedLogsPeriodData : InvalidatedLogsPeriod {
    override val startTime: Date = Date()
    override val stopTime: Date = Date()
    override val synchronizationTime: Date = Date()
}
