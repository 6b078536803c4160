package app.ui

class Function4Adapter(
    private val function: (Any, Any, Any, Any) -> Any?
) : (ScopeParams, ParametersHolder) -> Any? {

    override fun invoke(scopeParams: ScopeParams, thirdParam: ParametersHolder): Any? {
        return function(
            scopeParams.resolve(Any::class, null, null),
            scopeParams.resolve(Any::class, null, null),
            scopeParams.resolve(Any::class, null, null),
            scopeParams.resolve(Any::class, null, null)
        )
    }
}
