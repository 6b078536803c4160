/*
 * Supplies a GCSHelper on each call by resolving it from the Koin scope found for the given
 * component callbacks, passing the optional qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.GCSHelper

class GcsHelperProvider2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder?,
    private val parameters: () -> Any
) : () -> GCSHelper {
    override fun invoke(): GCSHelper = ScopeResolver.resolveKoin(callbacks).resolveInstance(GCSHelper::class, qualifier, parameters)
}
