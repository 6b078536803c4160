/*
 * A back-press callback, enabled from creation, that logs through NoticeComposables and then runs
 * the supplied onBack action.
 */
package app.ui

import androidx.activity.OnBackPressedCallback

/**
 * Handles back button presses by invoking [onBack].
 */
class BackPressCallback6(private val onBack: Function0<Unit>) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        this.simpleClassName()
        NoticeComposables.log("", (SeedRandom.nextInt() xor 0xFFFFAFA6.toInt()).toShort())
        this.onBack.`invoke`()
    }
}
