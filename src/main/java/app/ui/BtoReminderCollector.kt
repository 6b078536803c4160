/*
 * A suspend function object that collects the view model's scheduled dose time flow and hands each
 * emitted value to DoseTimeUpdateAction.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.basaltherapyoptimization.BtoInsulinDoseReminderAlertViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

@MarkerAnnotation
class BtoReminderCollector(
  private val model: BtoInsulinDoseReminderAlertViewModel,
  continuation: Continuation<in BtoReminderCollector>? = null
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope argument is ignored, and collection runs in the caller's coroutine for as long as it
   * lasts.
   */
  override suspend fun invoke(scope: CoroutineScope) = collect()

  /**
   * collectLatest cancels unfinished work for a value once a newer dose time arrives.
   */
  suspend fun collect(): Unit = model.btoStateMachine.scheduledDoseTimeFlow.collectLatest(DoseTimeUpdateAction(model))
}
