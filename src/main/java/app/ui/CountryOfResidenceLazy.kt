/*
 * Resolves a CountryOfResidenceService on every invoke from the Koin instance found through the
 * callbacks, passing along the optional qualifier and function.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.utils.CountryOfResidenceService

class CountryOfResidenceLazy(
    val callbacks: ComponentCallbacks,
    val qualifier: ValueHolder?,
    val function: Function0<*>?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return KoinResolver2.resolveKoin(callbacks).resolve(CountryOfResidenceService::class, qualifier, function);
    }
}
