package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.persistence.AppCompatRepository
import org.koin.android.ext.android.getKoin

/**
 * Resolves the AppCompat repository from the Koin container of the given component.
 */
class AppCompatRepositoryProvider3 (
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters : ParametersDefinition?,
) : Function0<AppCompatRepository> {
    override fun invoke(): AppCompatRepository {
        return componentCallbacks.getKoin().get(AppCompatRepository::class, qualifier, parameters)
    }
}
