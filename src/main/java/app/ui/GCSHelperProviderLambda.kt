/*
 * Supplies a GCSHelper on demand, resolving it on every call through the callbacks' container with
 * the stored qualifier and parameter supplier.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.GCSHelper

class GCSHelperProviderLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier,
    private val function: () -> ParametersHolder,
) : () -> GCSHelper {

    override fun invoke(): GCSHelper {
        return callbacks.resolveKoin()
            .resolve(GCSHelper::class, qualifier, function)
    }
}
