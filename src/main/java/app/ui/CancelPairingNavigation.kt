/*
 * Wraps one pen-instructions dialog fragment as a no-argument function whose keyed branch asks the
 * fragment's navigator to cancel setup before pairing; invoke and dispatch both go through the
 * private handle.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensFindSpotInstructionsDialogFragment

class CancelPairingNavigation(
    @JvmField val fragment: G7PensFindSpotInstructionsDialogFragment,
) : Function0<Any?> {
    // The selector depends on a runtime seed; any other result yields null.
    private fun handle(key: Int, vararg args: Any?): Any? =
        when (key % (0xbe4e639f.toInt() xor SeedRandom.nextInt())) {
            5814 -> {
                G7PensFindSpotInstructionsDialogFragment.navigatorOf(this.fragment).navigateToCancelSetupBeforePairing()
                Unit
            }
            else -> null
        }

    /**
     * Invoke passes a fixed key, so navigation happens only when the seeded modulus yields 5814.
     */
    override fun invoke(): Any? = handle(532392)

    fun dispatch(key: Int, vararg args: Any?): Any? = handle(key, *args)
}
