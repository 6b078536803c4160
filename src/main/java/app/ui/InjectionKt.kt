package app.ui

inline fun <reified T : Any> InjectionComponent.getInstance(
    qualifier: InjectionQualifier? = null,
    noinline params: (() -> InjectionParameters)? = null
): T {
    // Components with their own scope resolve from it; all others use the root scope.
    val scope = if (this is KoinAware) {
        this.scope
    } else {
        getKoin().scopeRegistry.rootScope
    }
    return scope.get(T::class, qualifier, params)
}

inline fun <reified T : Any> InjectionComponent.inject(
    qualifier: InjectionQualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline params: (() -> InjectionParameters)? = null
) = lazy(mode) { getInstance<T>(qualifier, params) }
