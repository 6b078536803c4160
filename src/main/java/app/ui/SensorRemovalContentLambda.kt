/*
 * Navigation destination content that ignores its scope, back-stack entry and changed flags, and
 * renders CountryOfResidenceScreen.Content with the stored action, passing null, 0 and 1.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

class SensorRemovalContentLambda(
    val action: () -> Unit
) : (
        AnimatedContentScope,
NavBackStackEntry,
Composer,
Int
) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        return CountryOfResidenceScreen.Content(null, action, composer, 0, 1);
    }

    fun handleMethod(methodId: Int, vararg args: Any?): Any? {
        return when (methodId % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            // Remainder 5818 unpacks four args in invoke's parameter order; any other id returns
            // null.
            5818 -> invoke(args[0] as AnimatedContentScope, args[1] as NavBackStackEntry, args[2] as Composer, args[3] as Int)
            else -> null
        }
    }
}
