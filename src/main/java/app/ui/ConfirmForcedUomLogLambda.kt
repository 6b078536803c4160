/*
 * Suspend callable that, when invoked, reads the fragment's current view model and passes the
 * captured view to its logNavId; the coroutine scope argument is not read.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.ConfirmForcedUomFragment
import kotlinx.coroutines.CoroutineScope

internal class ConfirmForcedUomLogLambda(private val fragment: ConfirmForcedUomFragment, private val view: View) {
    public suspend fun invoke(scope: CoroutineScope) {
        val confirmForcedUomFragment = this.fragment;
        val viewModel = confirmForcedUomFragment.viewModel;
        val view = this.view;
        viewModel.logNavId(view);
    }
}
