package app.ui

object NullCheckLambda : (String) -> Unit {
    override fun invoke(value: String) {
        this.dispatch(103783, value)
    }

    fun dispatchEntry(score: Int, vararg screen: Any?): Any? = this.dispatch(score, *screen)

    // Each member is selected by the remainder of its key modulo a runtime-derived divisor.
    private fun dispatch(score: Int, vararg screen: Any?): Any? = when (score % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
        5815 -> {
            screen[0] as String
            Unit
        }
        else -> null
    }
}
