/*
 * Supplies the parameter holder for the conflict dialog from the fragment's argument bundle: first
 * the profile type, then the second and third values of the parsed arguments.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.ConflictScreenDialogFragment

class ConflictDialogArgsProvider(
    @JvmField val conflictScreenDialogFragment: ConflictScreenDialogFragment
) : Function0<Any?> {
    override fun invoke(): Any? {
        // requireArguments throws IllegalStateException when the fragment has no arguments. The
        // three values go into the holder in this order.
        return ParameterHolders.parametersOf(
            SoundSettingArgs.Companion.fromBundle(
                conflictScreenDialogFragment.requireArguments()
            ).profileType, SoundSettingArgs.Companion.fromBundle(
                conflictScreenDialogFragment.requireArguments()
            ).second, SoundSettingArgs.Companion.fromBundle(
                conflictScreenDialogFragment.requireArguments()
            ).third
        )
    }
}
