/*
 * A zero-argument callback that confirms with a decoded string and then marks a dialog as shown.
 */
package app.ui

import androidx.compose.runtime.MutableState

/**
 * Invokes onConfirm with a decoded string, then sets dialogShown to true.
 */
class DismissConfirmLambda(
    private val onConfirm: (String) -> Unit,
    private val dialogShown: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onConfirm(EventScreens2.decodeString("", SeededRandom2.nextSecureInt().let { seed -> (((30205.inv() and seed) or (seed.inv() and 0x75fd)).toShort()) }, SeededRandom2.nextSecureInt().let { seed -> (((seed.inv() and 0x3cfe) or (15614.inv() and seed)).toShort()) }))
        // Runs only after onConfirm returns, so the dialog flag stays unchanged if onConfirm
        // throws.
        BooleanStateHelper.update(dialogShown, true)
    }
}
