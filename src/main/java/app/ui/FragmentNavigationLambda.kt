/*
 * Binds a host fragment and view into an Int-taking function that passes each destination to
 * navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.clarity.ClarityCardHostFragment

class FragmentNavigationLambda(private val fragment: ClarityCardHostFragment, private val view: View) : (Int) -> Unit {
    override fun invoke(destination: Int) {
        fragment.navigateTo(view, destination)
    }
}
