/*
 * Resolves an ICountryValidator through Koin for the stored component each time it is invoked,
 * passing along the qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.util.ICountryValidator

class CountryValidatorProvider2(private val `$receiver`: ComponentCallbacks, private val qualifier: ValueHolder?, private val parameters: (() -> ArgumentList)?) : () -> ICountryValidator {
    override fun invoke(): ICountryValidator = KoinResolver2.resolveKoin(`$receiver`).get(ICountryValidator::class, qualifier, parameters)
}
