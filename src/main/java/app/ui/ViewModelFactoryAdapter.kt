package app.ui

/**
 * Definition function that ignores the scope and the parameters and returns the result of [action].
 */
@LambdaMarker
class ViewModelFactoryAdapter(
    @JvmField val action: Function0<Any?>,
) : Function2<Scope, ParametersHolder, Any?> {

    private fun route(id: Int, vararg args: Any?): Any? =
        when (id % (0xbe4e639f.toInt() xor DispatchSeed.get())) {
            5816 -> {
                args[0] as Scope
                args[1] as ParametersHolder
                action.invoke()
            }
            else -> null
        }

    override operator fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any? = route(936512, p1, p2)

    fun dispatch(id: Int, vararg args: Any?): Any? = route(id, *args)
}
