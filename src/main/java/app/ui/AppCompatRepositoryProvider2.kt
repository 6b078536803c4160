/*
 * Resolves an AppCompatRepository on each invocation, looking it up by class with the optional
 * qualifier and parameter producer passed through unchanged.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.persistence.AppCompatRepository

class AppCompatRepositoryProvider2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AppCompatRepository {
    override operator fun invoke(): AppCompatRepository = KoinResolver2
        .resolveKoin(callbacks)
        .get(AppCompatRepository::class, qualifier, parameters)
}
