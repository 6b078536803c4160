package app.ui

/**
 * One shared instance serves as a Boolean callback that has no effect.
 */
object SingletonBooleanAction : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // Ignores the value.
    }
}
