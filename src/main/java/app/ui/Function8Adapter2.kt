/*
 * Adapts an eight-argument factory into a two-argument function of a ServiceLocator and a
 * SharedPrefsKey3, so that a ManifestTask can be built from locator lookups alone.
 */
package app.ui

import kotlin.jvm.functions.Function8

// Resolves eight dependencies from the locator and passes them to [transform].
internal class Function8Adapter2(
    private val transform: Function8<
                ModuleGraphLabel,
                AriaHierarchy,
                UiTransactionTask,
                AuthLogDemoTask,
                AboutScreenStateTask,
                ShellLanguageRuntimeTask,
                HealthServiceLocation,
                PluginCatalog,
                ManifestTask
            >
) : Function2<ServiceLocator, SharedPrefsKey3, ManifestTask> {
    /**
     * The SharedPrefsKey3 argument is never read, so any key value leads to the same eight
     * lookups.
     */
    override fun invoke(p1: ServiceLocator, p2: SharedPrefsKey3): ManifestTask {
        // The eight resolve(null, null) results fill transform's parameters in order, from
        // ModuleGraphLabel through PluginCatalog.
        return transform(
            p1.resolve(null, null),
            p1.resolve(null, null),
            p1.resolve(null, null),
            p1.resolve(null, null),
            p1.resolve(null, null),
            p1.resolve(null, null),
            p1.resolve(null, null),
            p1.resolve(null, null)
        )
    }
}
