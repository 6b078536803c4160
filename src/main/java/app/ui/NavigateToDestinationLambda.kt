/*
 * Forwards each destination id to nav.navigateTo, together with the view captured at construction.
 */
package app.ui

import android.view.View

class NavigateToDestinationLambda(private val nav: NavigationController2, private val view: View) : (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        nav.navigateTo(view, destinationId)
    }

}
