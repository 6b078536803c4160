/*
 * Suspend callback that dismisses the current UI, goes up one navigation level, then clears the
 * view model's selected message; the scope argument is never used.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import kotlinx.coroutines.CoroutineScope

public class ClearSelectedMessageLambda(
    val toDismiss: () -> Unit,
    val navController: NavController,
    val viewModel: CustomerMessageViewModel
) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        toDismiss.invoke()
        navController.navigateUp()
        viewModel.setSelectedMessage(null)
    }

}
