package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.ui.screens.messaging.customerMessageDataHolder.CustomerMessageDataHolder

/**
 * Resolution is deferred until invoked, so each call looks up the scope bound to the callbacks at
 * that moment.
 */
class CustomerMessageDataFactory(
    val callbacks: ComponentCallbacks,
    val qualifier: DependencyQualifier?,
    val parameters: (() -> Any?)?,
) : () -> CustomerMessageDataHolder {
    // Resolves the holder from the dependency scope bound to the component
    override operator fun invoke(): CustomerMessageDataHolder =
        ComponentScopes.scopeOf(callbacks)
            .resolve(CustomerMessageDataHolder::class, qualifier, parameters)
}
