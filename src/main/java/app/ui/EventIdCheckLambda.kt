/*
 * Callback that, for an event whose ID is null or empty, starts EventDetailCoroutine with the
 * given context and meal state, and then always calls onDone.
 */
package app.ui

import android.content.Context

import androidx.compose.runtime.State

import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel

import kotlinx.coroutines.launch

/**
 * Callback that launches a coroutine when the event has no ID yet, then calls onDone.
 */
@LambdaMarker
internal class EventIdCheckLambda(
    private val model: AddEditNutritionViewModel,
    private val onDone: () -> Unit,
    private val context: Context,
    private val state: State<MealEntry>
) : () -> Unit {

    fun checkEventId() {
        val eventId: String? = model.eventId
        if (eventId == null || eventId.isEmpty()) {
            // launch returns without waiting, so onDone below may run before this coroutine
            // finishes.
            AppCoroutineScope.scope.launch { EventDetailCoroutine(context, state) }
        }
        onDone()
    }

    override fun invoke() {
        checkEventId()
    }

}
