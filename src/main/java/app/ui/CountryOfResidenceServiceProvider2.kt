/*
 * Defers the lookup of CountryOfResidenceService: each invoke resolves it from
 * callbacks.resolveKoin(), passing qualifier and function through unchanged, so the lookup runs on
 * every call.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.utils.CountryOfResidenceService

class CountryOfResidenceServiceProvider2(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val function: (() -> SearchQuery)?
) :
    Function0<CountryOfResidenceService> {
    override fun invoke(): CountryOfResidenceService {
        return callbacks.resolveKoin().resolve(
            CountryOfResidenceService::class, qualifier, function
        )
    }
}
