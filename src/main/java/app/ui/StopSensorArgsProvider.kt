/*
 * Wraps the index from the fragment's StopSensorScreenArgs in an argument list; requireArguments
 * throws if no bundle is set.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.StopSensorFragment
import kotlin.jvm.functions.Function0

internal class StopSensorArgsProvider(val fragment: StopSensorFragment) : Function0<ArgumentList> {
    override fun invoke(): ArgumentList {
        return argumentListOf(StopSensorScreenArgs.Companion.fromBundle(fragment.requireArguments()).index)
    }
}
