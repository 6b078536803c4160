/*
 * Navigation action with a fixed target id, packing its one integer argument into a fresh Bundle
 * on each access.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Navigation action carrying a single integer [argument].
 */
@Keep
data class LogInsulinDirections2(
	val argument: Int = R.id.default_argument
) : NavDirections {
	override val actionId: Int
        get() {
		return R.id.action_to_insulin
	}

	override val arguments: Bundle
        get() {
		val result = Bundle()
		result.putInt("", argument)
		return result
	}

	/**
	 * The hash uses only argument, agreeing with the generated equals.
	 */
	override fun hashCode(): Int {
		return argument.hashCode()
	}

	override fun toString(): String {
		return "" + argument + ""
	}
}
