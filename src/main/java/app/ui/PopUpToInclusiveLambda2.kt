/*
 * Marks a pop-up-to navigation option as inclusive, so the target destination is popped as well.
 */
package app.ui

import androidx.navigation.PopUpToBuilder

class PopUpToInclusiveLambda2 : kotlin.jvm.functions.Function1<PopUpToBuilder, kotlin.Unit> {
    override fun invoke(p1: PopUpToBuilder) {
        p1.inclusive = true
    }
}
