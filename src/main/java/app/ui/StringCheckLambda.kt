/*
 * A stateless singleton String function whose invoke runs through an index switch; 471163 reaches
 * branch 5815, which casts the argument and returns Unit.
 */
package app.ui

object StringCheckLambda : (String) -> Unit {
    private fun handleLambda(index: Int, vararg args: Any?): Any? {
        return when (index % (0xbe4e639f.toInt() xor DispatchSeed.value())) {
            5815 -> {
                args[0] as String
                Unit
            }
            else -> null
        }
    }

    override fun invoke(p1: String) {
        handleLambda(471163, p1)
    }

    fun dispatch(index: Int, vararg args: Any?): Any? {
        return handleLambda(index, *args)
    }
}
