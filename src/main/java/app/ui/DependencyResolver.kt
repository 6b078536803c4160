package app.ui

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * Java-friendly access to the dependency registry.
 */
object DependencyResolver {

    /**
     * Injects a lazy-initialized dependency instance.
     *
     * @param T The type of dependency to inject.
     * @param clazz The Java class of the dependency.
     * @param qualifier Optional qualifier for disambiguation.
     * @return A Lazy delegate for deferred resolution.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> inject(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null
    ): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        resolveInstance<T>(clazz, qualifier, parameters)
    }

    @JvmStatic
    @JvmOverloads
    fun <T : Any> lazyInject(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null
    ): Lazy<T> = inject(clazz, qualifier, parameters)

    /**
     * Injects a lazy-initialized dependency instance that may be missing.
     *
     * @param T The type of dependency to inject.
     * @param clazz The Java class of the dependency.
     * @param qualifier Optional qualifier for disambiguation.
     * @return A Lazy delegate for deferred resolution.
     */
    @JvmStatic
    @JvmOverloads
    fun <T> injectLazyOrNull(
        clazz: Class<*>,
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null
    ): Lazy<T?> = lazy {
        resolveOrNull<T>(clazz, qualifier, parameters)
    }

    /**
     * Resolve dependency instance immediately
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> resolveInstance(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null
    ): T = registry().get(clazz.kotlin, qualifier, parameters)

    @JvmStatic
    fun <T : Any> injectWithParams(
        clazz: Class<T>,
        qualifier: Qualifier?,
        parameters: (() -> ParametersHolder)?
    ): T = resolveInstance(clazz, qualifier, parameters)

    /**
     * Resolve dependency instance immediately, or null if it is not found
     */
    @JvmStatic
    @JvmOverloads
    fun <T> resolveOrNull(
        clazz: Class<*>,
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null
    ): T? = registry().getOrNull(clazz.kotlin, qualifier, parameters)

    @JvmStatic
    fun registry(): Koin = GlobalContext.get()
}
