/*
 * Builds a disposable effect that registers a CallbackLifecycleObserver wrapping the given
 * function on the owner's lifecycle. It returns a LifecycleObserverDisposable2 that holds the
 * owner and the observer. invoke, call and createEffect all route through dispatch, where cases 1
 * and 5815 do the same work and any other remainder returns null.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

class LifecycleEffectFactory(
    @JvmField val owner: LifecycleOwner,
    @JvmField val function: () -> Unit,
) : (Any?) -> Any? {

    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        val result: LifecycleObserverDisposable2
        when (selector % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            1 -> {
                val scope = args[0] as DisposableEffectScope?
                val observer = CallbackLifecycleObserver(function)
                // A new observer is created and added on every call, so repeated calls register
                // separate observers.
                owner.lifecycle.addObserver(observer)
                result = LifecycleObserverDisposable2(owner, observer)
            }
            5815 -> {
                val scope = args[0] as DisposableEffectScope?
                val observer = CallbackLifecycleObserver(function)
                owner.lifecycle.addObserver(observer)
                result = LifecycleObserverDisposable2(owner, observer)
            }
            else -> return null
        }
        return result
    }

    override fun invoke(scope: Any?): Any? = dispatch(495_655, scope)

    fun call(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)

    fun createEffect(scope: DisposableEffectScope): DisposableEffectResult =
        dispatch(734_761, scope) as DisposableEffectResult
}
