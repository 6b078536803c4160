/*
 * Supplies an OnBoardStateChecker as a no-argument function, resolving it through Koin from the
 * captured ComponentCallbacks on each call when the keyed branch matches.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker

@MarkerAnnotation
class OnBoardStateCheckerProvider3(val callbacks: ComponentCallbacks, val qualifier: ValueHolder, val function: () -> Any?): () -> Any?{
    // Runs the body whose key matches after reduction by the runtime modulus.
    private fun dispatch(key: Int, vararg payload: Any?): Any? {
        return when (key % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5814 -> {
                val callbacks = this.callbacks
                val qualifier: ValueHolder = this.qualifier
                val function: Function0<Any?> = this.function
                // The captured qualifier and function are passed as given. If the modulus leaves a
                // remainder other than 5814, nothing is resolved and null is returned.
                KoinResolver2.resolveKoin(callbacks).get(OnBoardStateChecker::class, qualifier, function)
            }
            else -> null
        }
    }

    override fun invoke(): Any? {
        return this.dispatch(899772, )
    }

    fun callDispatch(key: Int, vararg payload: Any?): Any? = this.dispatch(key, *payload)
}
