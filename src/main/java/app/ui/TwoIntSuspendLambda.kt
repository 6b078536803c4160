package app.ui

/**
 * Suspend lambda that pairs two ints into an [IntPair6]
 */
class TwoIntSuspendLambda : suspend (Int, Int) -> IntPair6 {
    override suspend fun invoke(first: Int, second: Int): IntPair6 = IntPair6(first, second)
}
