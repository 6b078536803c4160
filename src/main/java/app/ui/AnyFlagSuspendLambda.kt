package app.ui

// True when any of the three flags is set.
object AnyFlagSuspendLambda : suspend (Boolean, Boolean, Boolean) -> Boolean {
    override suspend fun invoke(p1: Boolean, p2: Boolean, p3: Boolean): Boolean = p1 || p2 || p3
}
