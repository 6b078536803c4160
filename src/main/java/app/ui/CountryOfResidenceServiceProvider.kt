/*
 * Supplier that resolves a CountryOfResidenceService from the Koin container found for the given
 * component, passing the stored qualifier and parameter supplier on every call.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.utils.CountryOfResidenceService

class CountryOfResidenceServiceProvider(
  private val companion: ComponentCallbacks,
  private val qualifier: ValueHolder,
  private val parameters: () -> Any?,
) : () -> Any? {
  override fun invoke(): Any? = ScopeResolver.resolveKoin(companion).resolve(CountryOfResidenceService::class, qualifier, parameters)
}
