package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment
import org.koin.core.parameter.parametersOf

/** Provider that builds the parameters from the glucose screen fragment's arguments. */
class GlucoseScreenArgsProvider(
    private val fragment: GlucoseScreenFragment
) : () -> ArgumentList {
    override fun invoke(): ArgumentList {
        val args = fragment.requireArguments()
        val factory = GlucoseScreenFactory.fromBundle(args)
        return parametersOf(factory.position)
    }
}
