/*
 * Callback that pops the given web view fragment's navigation back stack, ignoring whether the pop
 * succeeded.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.FendariaWebViewFragment

class PopBackStackAction4(val fragment: FendariaWebViewFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
