/*
 * Suspend lambda, run inside a coroutine, that asks the fragment's view model to log the
 * navigation id for the view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.ConfirmUomFragment
import kotlinx.coroutines.CoroutineScope

class ConfirmUomNavLogCoroutine(private val fragment: ConfirmUomFragment, private val view: View?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        // The view must be non-null when this runs, or `!!` throws a NullPointerException.
        viewModel.logNavId(view!!)
    }
}
