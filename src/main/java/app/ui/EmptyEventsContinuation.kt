/*
 * Exposes the checker's suspending first-time empty-events check through a separate callable
 * object.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.EmptyEventsStateChecker

/** Suspend continuation for [EmptyEventsStateChecker]. */
class EmptyEventsContinuation(@JvmField val checker: EmptyEventsStateChecker) {
  suspend fun checkFirstTimeEmptyEvents() = checker.isFirstTimeEmptyEvents()
}
