package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.ui.screens.messaging.CustomerMessageViewModel

import app.ui.ComponentScopes
import app.ui.Qualifier

/**
 * Each call looks up the scope again, and a null qualifier or parameters is passed on unchanged.
 */
class CustomerMessageViewModelFactory(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: Function0<*>?
) : () -> Any? {

    // Resolves the view model from the scope bound to the callbacks.
    override fun invoke(): Any? =
        ComponentScopes.scopeOf(callbacks).get(CustomerMessageViewModel::class, qualifier, parameters)
}
