package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class ContentLambda9(
    private val actionOne: Function0<Unit>,
    private val actionTwo: Function0<Unit>,
    private val mask: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Restarts the action buttons with the changed flags forced to include bit 1
        ActionButtonsKt.ActionButtons(actionOne, actionTwo, p1, RecomposeScopeImplKt.updateChangedFlags(mask or 1))
    }
}
