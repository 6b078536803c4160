/*
 * Decides whether the toolbar's up button is shown for a navigation destination. navigateTo uses
 * the supplied boolean when present; otherwise it resolves an argument name reflectively from the
 * host's context and takes that argument's boolean default, false when absent or not boolean.
 * setTopLevelFlag applies the value directly on the graph's start destination and inverted
 * elsewhere.
 */
package app.ui

import androidx.navigation.NavDestination
import java.lang.reflect.InvocationTargetException

class TopLevelDestinationNavigator(@JvmField val host: NavUIFragmentHost) :
    NavArgument2<Boolean>() {

    override fun navigateTo(
        entry: NavDestination, screen: ToolbarController, isTopLevel: Boolean, argValue: Boolean?
    ) {
        // A supplied value takes priority over the destination's declared default.
        if (argValue != null) {
            val booleanArgValue = argValue as Boolean
            setTopLevelFlag(entry, screen, booleanArgValue)
            return
        }
        val arguments = entry.arguments
        val context = host.context
        val topLevelKeyId = KeyResources.TOP_LEVEL
        // Resolves the argument name reflectively from the host's context.
        val contextClass = Class.forName(
            ClassNameDecoder.decode("", (ClassNameKey.value() xor 0x2dfb).toShort())
        )
        val lookup = contextClass.getMethod(
            MethodNameDecoder.decode("", (MethodNameKey.value() xor 0x4825).toShort()),
            Int::class.javaPrimitiveType
        )
        // Reflective failures are unwrapped so callers see the invoked method's own exception.
        val topLevelKey: Any? = try {
            lookup.isAccessible = true
            lookup.invoke(context, topLevelKeyId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val argument = arguments[topLevelKey as String]
        val defaultValue = argument?.defaultValue
        val isGraphStartDestinationId =
            defaultValue is Boolean && defaultValue
        setTopLevelFlag(entry, screen, isGraphStartDestinationId)
    }

    private fun setTopLevelFlag(
        entry: NavDestination,
        screen: ToolbarController,
        isTopLevel: Boolean
    ) {
        val toolbarHost = screen
        val navController = screen.navController
        // Example: true shows the button on the start destination but hides it on any other
        // destination.
        val isGraphStartDestinationId = navController.graph.startDestinationId == entry.id
        if (isGraphStartDestinationId) {
            toolbarHost.setUpButtonVisible(isTopLevel)
        } else {
            toolbarHost.setUpButtonVisible(!isTopLevel)
        }
    }
}
