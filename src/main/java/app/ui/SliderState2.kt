/*
 * Holds a pen profile, an enabled flag and an optional, replaceable change callback.
 */
package app.ui

data class SliderState2(
        val profile: PenProfile2,
        val enabled: Boolean,
        var onValueChange: ((PenProfile2) -> Unit)? = null
)
