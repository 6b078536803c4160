/*
 * An Int callback that forwards its argument to the fragment's navigateTo, leaving the fragment to
 * decide where each number leads.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensBrandDetailsFragment

class PensBrandNavigationLambda(
    private val fragment: G7PensBrandDetailsFragment
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        fragment.navigateTo(p1)
        return
    }
}
