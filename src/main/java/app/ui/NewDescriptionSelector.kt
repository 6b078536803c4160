/*
 * Maps any Pair to the view model's newDescription, read on every call, ignoring the pair's
 * contents; may return null.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateViewModel

class NewDescriptionSelector(
    private val viewModel: GlucoseScreenStateViewModel,
) : Function1<Pair<*, *>, String?> {
    override fun invoke(p1: Pair<*, *>): String? {
        return viewModel.newDescription
    }
}
