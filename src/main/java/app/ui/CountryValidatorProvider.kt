/*
 * Resolves an ICountryValidator from Koin on demand. Nothing is looked up at construction. Each
 * invoke first finds the Koin instance from the stored component callbacks. It then asks that
 * instance for the validator with the optional qualifier and parameter supplier, both passed
 * through as given.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.util.ICountryValidator

import org.koin.core.parameter.ParametersHolder

class CountryValidatorProvider(callbacks: ComponentCallbacks, _qualifier: ValueHolder?, parameters: (() -> ParametersHolder)?) : Function0<ICountryValidator> {
    @JvmField val callbacks: ComponentCallbacks
    @JvmField val qualifier: ValueHolder?
    @JvmField val parameters: (() -> ParametersHolder)?
    init {
        this.callbacks = callbacks
        this.qualifier = _qualifier
        this.parameters = parameters
    }
    override fun invoke(): ICountryValidator {
        val koin = KoinResolver2.resolveKoin(callbacks)
        return koin.get(ICountryValidator::class, qualifier, parameters)
    }
}
