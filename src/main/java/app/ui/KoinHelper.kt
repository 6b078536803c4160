/*
 * Resolves a ServiceLocator from the KoinAware's own Koin instance by qualifier name, keyed by
 * that object's class.
 */
package app.ui

object KoinHelper {
    @JvmStatic
    fun ScopeResolver.resolveKoin(
        koinAware: KoinAware,
        qualifierName: String,
        parameters: Any? = null
    ): ServiceLocator {
        val requiredType = kClassOf(koinAware)
        return koinAware.getKoin().resolve(qualifierName, requiredType, parameters)
    }

    @JvmStatic
    fun <T : Any> kClassOf(value: T): ViewModelKey {
        // value::class is the runtime class, so a subclass instance yields the subclass key.
        return ViewModelKey(value::class)
    }
}
