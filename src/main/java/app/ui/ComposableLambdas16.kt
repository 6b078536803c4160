/*
 * Holds nineteen composable lambdas, each wrapping one call to a parameterless composable. The
 * five public getters pass a fixed id to dispatchLambda, which picks one of five lambdas from a
 * remainder that also depends on RandomSource.nextInt3(). So the same getter can return a
 * different lambda on each call, or fail, depending on that runtime value.
 */
package app.ui

import androidx.compose.runtime.Composable

@Suppress("UNUSED_VARIABLE", "UNUSED_EXPRESSION", "UNCHECKED_CAST")
object ComposableLambdas16 {

    private val lambdaFirst: @Composable () -> Unit = { SensorIconComposable() }

    private val lambdaSecond: @Composable () -> Unit = { BtoCardPreviewContent() }
    private val lambdaThird: @Composable () -> Unit = { BtoCardScreenLambda3() }
    private val lambdaFourth: @Composable () -> Unit = { BtoCardScreenContent2() }

    private val lambdaFifth: @Composable () -> Unit = { BtoCardScreenLambda4() }
    private val lambdaSixth: @Composable () -> Unit = { BtoCardPreviews() }
    private val lambdaSeventh: @Composable () -> Unit = { BtoCardPreviewLambda() }
    private val lambdaEighth: @Composable () -> Unit = { BtoCardScreenContent() }
    private val lambdaNinth: @Composable () -> Unit = { BtoCardScreenLambda() }
    private val lambdaTenth: @Composable () -> Unit = { BtoCardScreenPreview() }
    private val lambdaEleventh: @Composable () -> Unit = { BtoCardComposableLambda() }
    private val lambdaTwelfth: @Composable () -> Unit = { BtoCardPreviewContent2() }
    private val lambdaThirteenth: @Composable () -> Unit = { BtoCardErrorPreviewLambda() }
    private val lambdaFourteenth: @Composable () -> Unit = { BtoCardComposable2() }
    private val lambdaFifteenth: @Composable () -> Unit = { BtoCardPreviewLambda3() }
    private val lambdaSixteenth: @Composable () -> Unit = { BtoCardScreenContent3() }
    private val lambdaSeventeenth: @Composable () -> Unit = { BtoCardPreview() }
    private val lambdaEighteenth: @Composable () -> Unit = { BtoCardPreviewLambda2() }
    private val lambdaNineteenth: @Composable () -> Unit = { BtoCardScreenLambda2() }

    /**
     * Dispatcher method to route lambda calls.
     * The index is reduced by a value read from [RandomSource] at runtime.
     */
    private fun dispatchLambda(variantId: Int, vararg args: Any?): Any? {
        // A fresh selector is read on every dispatch, so results are not stable between calls.
        val selector = RandomSource.nextInt3()
        // The divisor is the constant XORed with the selector. If the selector equals the
        // constant, the divisor is zero and % throws ArithmeticException. Kotlin's % keeps the
        // sign of the dividend, so the positive ids used below never give a negative index.
        val index = (variantId % (0xbe4e639f.toInt() xor selector))

        // Only indices 1 to 5 map to lambdas, to the fourteenth, second, fifth, seventh and ninth
        // in that order.
        when(index) {
            1 -> return lambdaFourteenth
            2 -> return lambdaSecond
            3 -> return lambdaFifth
            4 -> return lambdaSeventh
            5 -> return lambdaNinth
        }

        // Any other index, including 0, gives null, and the getters' cast to a non-null function
        // type then throws.
        return null
    }

    /**
     * Returns the lambda selected by the dispatcher.
     */
    fun getLambdaA(): @Composable () -> Unit {
        // The id is only the dividend; which lambda comes back is decided by the selector read
        // inside dispatchLambda.
        return dispatchLambda(293909) as @Composable () -> Unit
    }

    /**
     * Returns the lambda selected by the dispatcher.
     */
    fun getLambdaB(): @Composable () -> Unit {
        return dispatchLambda(979683) as @Composable () -> Unit
    }

    /**
     * Returns the lambda selected by the dispatcher.
     */
    fun getLambdaC(): @Composable () -> Unit {
        return dispatchLambda(526582) as @Composable () -> Unit
    }

    /**
     * Returns the lambda selected by the dispatcher.
     */
    fun getLambdaD(): @Composable () -> Unit {
        return dispatchLambda(857222) as @Composable () -> Unit
    }

    /**
     * Returns the lambda selected by the dispatcher.
     */
    fun getLambdaE(): @Composable () -> Unit {
        // Like the other getters, this has no fallback: a null from the dispatcher surfaces as an
        // exception here.
        return dispatchLambda(330643) as @Composable () -> Unit
    }
}
