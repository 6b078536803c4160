package app.ui

import com.fendaria.appco.dexanalytics.presentation.navigation.core.Navigator

/**
 * Module lambda that registers a singleton Navigator definition,
 * using NavigatorFactory as the definition provider.
 */
object RegisterNavigatorAction : Function1<DiModule2, Unit> {
    override fun invoke(scope: DiModule2) {
        val definition = DiDefinition(
            SessionManager.getDefaultKey(),
            Navigator::class,
            null,
            NavigatorFactory,
            DefinitionKind.Singleton,
            emptyList(),
        )
        val factory = SingletonFactory(definition)
        scope.push(factory)
        if (scope.createdAtStart) {
            scope.prepareForCreationAtStart(factory)
        }
        DefinitionHandle(scope, factory)
    }

    /** Runs the lambda body for the given module. */
    fun register(scope: DiModule2) {
        invoke(scope)
    }
}
