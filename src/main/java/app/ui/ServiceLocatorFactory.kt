package app.ui

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService

// Resolves the provider's dependencies from the scope
val sensorReadingProvider: (DependencyScope, DefinitionParameters) -> SensorReadingProvider = { scope, _ ->
    SensorReadingProvider(
        scope.get(ICgmSystemService::class, null, null),
        scope.get(IAppCoEventConfig::class, null, null)
    )
}
