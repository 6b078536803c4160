/*
 * Resolves a ConsentStringDefaults from the Koin container that KoinResolver2.resolveKoin returns
 * for the callbacks, passing the qualifier and parameter function through unchanged.
 */
package app.ui

import common.ConsentStringDefaults

import android.content.ComponentCallbacks

class CallbacksProvider(val callbacks: ComponentCallbacks, val qualifier: DependencyQualifier?, val function: (() -> Any?)?) : () -> ConsentStringDefaults {
    override fun invoke(): ConsentStringDefaults =
        KoinResolver2.resolveKoin(callbacks).get(ConsentStringDefaults::class, qualifier, function)
}
