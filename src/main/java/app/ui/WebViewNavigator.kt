/*
 * Function object that takes a destination id and has the web view fragment navigate from the
 * stored container view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensWebViewFragment

internal class WebViewNavigator(private val fragment: G7PensWebViewFragment, private val containerView: View) : (Int) -> Unit {
    override fun invoke(destination: Int) {
        fragment.navigateTo(containerView, destination)
    }
}
