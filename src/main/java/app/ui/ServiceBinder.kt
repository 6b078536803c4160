/*
 * Registers two singleton definitions in the given module builder, one for SharedPreferences and
 * one for TargetRangeSettingsService. Each is keyed by SessionManager's default key and gets its
 * own instance factory. When the builder is marked createdAtStart, each factory is also queued for
 * eager creation.
 */
package app.ui

import android.content.SharedPreferences
import com.fendaria.appco.dexanalytics.domain.service.targetrange.TargetRangeSettingsService

object ServiceBinder : (ModuleBuilder2) -> Unit {
    override fun invoke(builder: ModuleBuilder2) {
        val kind = DefinitionKind.Singleton

        val defBuilder = ServiceDefinition<SharedPreferences>(
            SessionManager.getDefaultKey(),
            SharedPreferences::class,
            null,
            SharedPreferencesLookup,
            kind,
            emptyList()
        )
        // The factory is registered with the builder before it may be queued for eager creation.
        val factory = SingletonFactory(defBuilder)
        builder.registerFactory(factory)
        // Definitions created at start are also queued for eager creation.
        if (builder.createdAtStart) {
            builder.prepareEagerCreation(factory)
        }
        DefinitionBinding(builder, factory)

        val defBuilder2 = ServiceDefinition<TargetRangeSettingsService>(
            SessionManager.getDefaultKey(),
            TargetRangeSettingsService::class,
            null,
            ServiceFactory,
            kind,
            emptyList()
        )
        val factory2 = SingletonFactory(defBuilder2)
        builder.registerFactory(factory2)
        // The second definition follows the same createdAtStart rule as the first.
        if (builder.createdAtStart) {
            builder.prepareEagerCreation(factory2)
        }
        DefinitionBinding(builder, factory2)
    }
}
