/*
 * Wraps a call to InsulinScreenInitializer.ScreenContent as a composable lambda that passes along
 * the captured state, click handler and count.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ScreenContentLambda2(private val state: BtoEventsTextState,
    private val onClick: () -> Unit,
    private val count: Int,
    private val changedFlags: Int
    ) :
    (Composer, Int) -> Unit {
        
        override fun invoke(composer: Composer, changed: Int) {
            // The captured flags get their lowest bit set before updateChangedFlags, so 6 becomes
            // 7 and 7 stays 7.
            InsulinScreenInitializer.ScreenContent(state, onClick, count, composer, updateChangedFlags(changedFlags + 1 - (changedFlags and 1)))
        }
    }
