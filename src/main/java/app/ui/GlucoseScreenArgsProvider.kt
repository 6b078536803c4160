package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

/** Provider that builds the parameters from the glucose screen fragment's arguments. */
class GlucoseScreenArgsProvider(
    private val fragment: GlucoseScreenFragment
) : () -> Any? {
    override fun invoke(): Any? {
        val args = fragment.requireArguments()
        val factory = GlucoseScreenFactory.fromBundle(args)
        return argumentList(factory.position)
    }
}
