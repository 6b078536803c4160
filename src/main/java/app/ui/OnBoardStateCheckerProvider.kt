/*
 * Supplies an OnBoardStateChecker by resolving it from the object that resolveKoin() returns for
 * the given component, passing along the optional qualifier and parameter supplier. Each invoke
 * calls resolve again, and this class keeps no copy of the result.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker

class OnBoardStateCheckerProvider(
    val `$this_inject$serviceSpec` : ComponentCallbacks,
    val `qualifier$serviceSpec` : ValueHolder?,
    val `parameters$serviceSpec` : Function0<*>?
) : Function0<OnBoardStateChecker> {

    public fun dispatch(arg0: Int, vararg args: Any?): Any? {
        return when (arg0 % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5814 -> {
                invoke()
            }
            else -> null
        }
    }

    public override operator fun invoke(): OnBoardStateChecker {
        return `$this_inject$serviceSpec`.resolveKoin().resolve(OnBoardStateChecker::class, `qualifier$serviceSpec`, `parameters$serviceSpec`)
    }
}
