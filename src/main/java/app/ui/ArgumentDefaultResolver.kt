/*
 * Sets a toolbar subtitle when navigating to a destination. Explicit text is used directly.
 * Otherwise the subtitle is the default value of a destination argument, whose name comes from a
 * string resource.
 */
package app.ui

import androidx.navigation.NavArgument
import androidx.navigation.NavDestination
import java.lang.reflect.InvocationTargetException

class ArgumentDefaultResolver(
  public val host: NavUIFragmentHost
) : NavArgument2<String>() {
  override fun navigateTo(
    destination: NavDestination,
    screen: ToolbarController,
    inbound: Boolean,
    text: String?
  ): Unit {
    val toolbar = screen.toolbar
    // Any non-null text, even empty, wins and skips the argument lookup.
    if (text != null) {
      toolbar.subtitle = text
      return
    }
    val arguments: Map<String, NavArgument> = destination.arguments
    val context = host.context
    val argumentNameId = R.string.navigation_toolbar_default_value_argument_name
    // The argument name is resolved by a reflective call on the host's context.
    val classKey = RuntimeKey.value()
    // Class and method names are built at runtime from RuntimeKey values; the method takes the int
    // resource id.
    val contextClass = Class.forName(StringDecoder.decode("", ((classKey or 0x202) and (classKey.inv() or 514.inv())).toShort()))
    val methodKey = RuntimeKey.value()
    val method = contextClass.getMethod(
      SymbolDecoder.decode("", ((14893.inv() and methodKey) or (methodKey.inv() and 0x3a2d)).toShort()),
      Int::class.javaPrimitiveType
    )
    val argumentName = try {
      method.isAccessible = true
      method.invoke(context, argumentNameId)
    } catch (e: InvocationTargetException) {
      // Rethrows the exception the invoked method itself raised instead of the reflective wrapper.
      throw e.cause!!
    }
    val argument: NavArgument? = (argumentName as String?)?.let { arguments[it] }
    // Empty when the name is null, no argument matches, or its default is not a String.
    toolbar.subtitle = (argument?.defaultValue as? String).orEmpty()
  }
}
