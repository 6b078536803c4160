package app.ui

import androidx.navigation.PopUpToBuilder
import kotlin.jvm.functions.Function1

/**
 * Marks the popUpTo destination itself to be popped as well.
 */
class PopUpToInclusiveAction2 : Function1<PopUpToBuilder, Unit> {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
