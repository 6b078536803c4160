/*
 * Acts as a no-argument function that yields a Koin-resolved LoginScreenViewModel for one
 * activity. Each call gathers the activity's view model store, creation extras and Koin scope,
 * then has Koin resolve the view model with the stored qualifier and parameters.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.login.LoginScreenViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LoginScreenViewModelFactory(
        val mainActivity: ComponentActivity,
        val qualifier: Qualifier?,
        val extrasProducer: Function0<CreationExtras>?,
        val parameters: Function0<ParametersHolder>?,
) : () -> LoginScreenViewModel {

    /**
     * resolveViewModel is marked as Koin internal API, which requires this opt-in.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): LoginScreenViewModel {
        // Using the activity's own store ties the view model's lifetime to the activity.
        val viewModelStore = mainActivity.viewModelStore
        // Falls back to the activity's default extras when no producer is given or it yields null
        val extras = extrasProducer?.invoke() ?: mainActivity.defaultViewModelCreationExtras
        // The scope comes from the activity, so definitions bound to it are visible during
        // resolution.
        val scope = mainActivity.getKoinScope()
        return resolveViewModel(
                LoginScreenViewModel::class,
                viewModelStore,
                extras = extras,
                qualifier = qualifier,
                scope = scope,
                parameters = parameters,
        )
    }
}
