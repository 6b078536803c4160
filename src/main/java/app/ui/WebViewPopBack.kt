/*
 * No-argument callback that pops the top entry off the web view fragment's navigation back stack;
 * the returned result is ignored.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.FendariaWebViewFragment

class WebViewPopBack(private val fragment: FendariaWebViewFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
