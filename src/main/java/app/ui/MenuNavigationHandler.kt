/*
 * Sets up a toolbar's menu when navigating to a destination: it either inflates a menu resource or
 * hides the toolbar. If no menu id is passed in, the id comes from the destination's arguments.
 * The argument is looked up under a name returned by calling a method on the host's context
 * through reflection, with a resource id, and its Int default value is used. Each inflated menu is
 * passed to the host fragment's onActionMenuCreated, along with a click listener built from the
 * host.
 */
package app.ui

import android.view.Menu
import androidx.navigation.NavArgument
import androidx.navigation.NavDestination
import java.lang.reflect.InvocationTargetException

class MenuNavigationHandler(val host: NavUIFragmentHost) : NavArgument2<Int>() {

    /**
     * Apply toolbar menu using navigation arguments when menu id is not provided.
     */
    override fun navigateTo(
        destination: NavDestination,
        entry: ToolbarController,
        flag: Boolean,
        menuId: Int?
    ) {
        val toolbar: ToolbarController = entry

        // A non-null menuId takes precedence over the destination arguments, and the value -1
        // means no menu, so the toolbar is hidden.
        if (menuId != null) {
            if (menuId != -1) {
                val menu: Menu = toolbar.inflateMenu(menuId, ToolbarMenuClickListener(host))
                host.fragment.onActionMenuCreated(menu)
            } else {
                toolbar.hide()
            }
        } else {
            val arguments: Map<String, NavArgument> = destination.arguments
            val context = host.context
            val resourceId = ResourceIds75.menuId

            // Class and method names are decoded at runtime.
            val classKey = (ClassKeySeed.seedKey() xor 0x3b48).toShort()
            val classChars = IntArray("".length)
            val classReader = CodePointReader("")
            var classIndex = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                val key = KeyTable.keys[classIndex % KeyTable.keys.size].toInt()
                val mask = classKey + classKey + classIndex
                // Each character adds the codec value of the source code point to the table key
                // XOR a mask that grows with the index, and the key table wraps around using the
                // modulo of its size.
                classChars[classIndex] = codec.fromValue((key xor mask) + value)
                classIndex++
            }
            val contextClass = Class.forName(String(classChars, 0, classIndex))

            val methodKey = (MethodKeySeed.seedKey() xor 0x5c72).toShort()
            val methodChars = IntArray("".length)
            val methodReader = CodePointReader("")
            var methodIndex = 0
            while (methodReader.hasNext()) {
                val codePoint = methodReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                val key = KeyTable.keys[methodIndex % KeyTable.keys.size].toInt()
                // Unlike the class-name loop, this one subtracts key XOR (methodKey + index) from
                // the value instead of adding.
                methodChars[methodIndex] = codec.fromValue(value - (key xor (methodKey + methodIndex)))
                methodIndex++
            }
            // The method must be public and take a single primitive int, matching the type of
            // resourceId.
            val method = contextClass.getMethod(String(methodChars, 0, methodIndex), Integer.TYPE)

            // The argument name is read from the context by reflection.
            val argumentName = try {
                method.isAccessible = true
                method.invoke(context, resourceId)
            } catch (e: InvocationTargetException) {
                // Rethrowing the cause unwraps the reflective wrapper, so callers see the
                // exception thrown by the invoked method itself.
                throw e.cause!!
            }

            val navArgument = arguments[argumentName as String?]
            val defaultValue = navArgument?.defaultValue as? Int
            // A missing argument and a default that is not an Int both fall back to -1, which
            // hides the toolbar; for example, a default of 42 inflates menu 42.
            val resolvedMenuId = defaultValue ?: -1

            if (resolvedMenuId != -1) {
                // This branch uses a different listener type from the explicit-id branch.
                val menu: Menu = toolbar.inflateMenu(resolvedMenuId, MenuItemClickAdapter2(host))
                host.fragment.onActionMenuCreated(menu)
            } else {
                toolbar.hide()
            }
        }
    }
}
