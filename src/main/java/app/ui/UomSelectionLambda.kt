/*
 * Suspending action that takes a coroutine scope, ignores it, and only calls the model's
 * getUOMSelection.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.SelectUomViewModel
import kotlinx.coroutines.CoroutineScope

class UomSelectionLambda(
    private val model: SelectUomViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.getUOMSelection()
    }
}
