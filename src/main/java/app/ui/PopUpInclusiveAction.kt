package app.ui

import androidx.navigation.PopUpToBuilder

/**
 * `popUpTo` builder action that also pops the target destination.
 */
class PopUpInclusiveAction : Function1<PopUpToBuilder, Unit> {
    override fun invoke(state: PopUpToBuilder) {
        state.inclusive = true
    }
}
