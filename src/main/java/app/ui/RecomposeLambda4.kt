@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs the action screen with its captured arguments when its scope is invalidated.
class RecomposeLambda4(
    private val primaryAction: Function0<*>,
    private val secondaryAction: Function0<*>,
    private val valueCallback: Function1<*, *>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ActionScreen.Content(primaryAction, secondaryAction, valueCallback, p1, updateChangedFlags(changed or 1))
    }
}
