/*
 * Supplies an ICountryValidator on demand; each call resolves the Koin container from the
 * callbacks and looks the validator up with the stored qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.util.ICountryValidator

internal class CountryValidatorProvider4(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> ICountryValidator {
    override fun invoke(): ICountryValidator = ScopeResolver.resolveKoin(callbacks).get(ICountryValidator::class, qualifier, parameters)
}
