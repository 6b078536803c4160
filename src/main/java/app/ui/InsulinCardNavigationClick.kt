/*
 * Lets the host fragment's navigateTo be called as a one-argument function with a fixed anchor
 * view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.clarity.InsulinCardHostFragment

internal class InsulinCardNavigationClick(private val fragment: InsulinCardHostFragment, private val anchorView: View) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        // Throws when o is null or not an Int.
        val id = o as Int
        fragment.navigateTo(anchorView, id)
    }
}
