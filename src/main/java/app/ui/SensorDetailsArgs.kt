/*
 * On each call, reads the fragment's argument bundle and converts its argument; requireArguments
 * throws when no arguments were set.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.SensorDetailsFragment

internal class SensorDetailsArgs(private val fragment: SensorDetailsFragment) : () -> SensorDetailsFragmentArgs {
    override fun invoke(): SensorDetailsFragmentArgs =
        PlaybackArgs.fromBundle(fragment.requireArguments()).argument.toSensorDetailsArgs()
}
