package app.ui

/**
 * Definition that resolves four dependencies from the scope and passes them to [content].
 */
class AddEventContentLambda(
    val content: Function4<Any?, Any?, Any?, Any?, Any?>
) : Function2<DefinitionScope, DefinitionParameters, Any?> {

    override fun invoke(scope: DefinitionScope, parameters: DefinitionParameters): Any? {
        val constructor = this@AddEventContentLambda.content
        val first = scope.get<Any>(Any::class, null, null)
        val second = scope.get<Any>(Any::class, null, null)
        val third = scope.get<Any>(Any::class, null, null)
        return constructor.invoke(first, second, third, scope.get<Any>(Any::class, null, null))
    }
}
