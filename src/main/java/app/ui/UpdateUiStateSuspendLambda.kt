/*
 * Writes new settings values into the view model's UI state through a compare-and-set retry loop.
 */
package app.ui

import com.fendaria.appco.dexeventsui.settings.presentation.EventSettingsViewModel

suspend fun updateUiStateSuspend(
    model: EventSettingsViewModel,
    enabled: Boolean,
    intervalMinutes: Int,
    flag1: Boolean,
    flag2: Boolean,
    flag3: Boolean,
    flag4: Boolean,
    text: String,
    flag5: Boolean,
    text2: String
) {
    val flow = model._uiState
    // Retry until the new state is swapped in atomically
    while (true) {
        val current = flow.value
        val updated = (current as CachePolicy4).copyWith(
            enabled,
            SnoozeInterval.of(intervalMinutes),
            flag1,
            flag2,
            flag3,
            flag4,
            text,
            flag5,
            text2
        )
        // A failed compare means another writer changed the state after it was read, so the copy
        // is rebuilt from the newer value.
        if (flow.compareAndSet(current, updated)) break
    }
}
