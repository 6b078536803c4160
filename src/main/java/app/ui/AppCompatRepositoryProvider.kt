/*
 * Supplies an AppCompatRepository on demand by resolving it from the container that ScopeResolver
 * returns for the stored callbacks.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.persistence.AppCompatRepository

class AppCompatRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ArgumentList?>
) : Function0<AppCompatRepository> {
    /**
     * The lookup runs again on every invoke, with the same qualifier and parameter supplier each
     * time.
     */
    override fun invoke() = ScopeResolver.resolveKoin(callbacks).get<AppCompatRepository>(
        AppCompatRepository::class,
        qualifier,
        parameters
    )
}
