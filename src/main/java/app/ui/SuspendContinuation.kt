/*
 * Suspends until the tracker's updateMonitoring call, given false, completes.
 */
package app.ui

suspend fun ShareFollowerTracker.resumeUpdateMonitoring() = updateMonitoring(false)
