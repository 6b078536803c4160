package app.ui

import androidx.navigation.PopUpToBuilder

/** Lambda that sets `inclusive = true` on a [PopUpToBuilder]. */
class PopUpToInclusiveLambda3 : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
