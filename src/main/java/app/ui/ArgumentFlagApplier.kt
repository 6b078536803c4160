/*
 * Chooses bottom navigation visibility for a destination. An explicit Boolean is applied as is;
 * otherwise the destination's argument default is read and inverted. The argument name comes from
 * a method found by reflection and invoked on host.context with a resource id.
 */
package app.ui

import android.content.Context
import androidx.navigation.NavDestination
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class ArgumentFlagApplier(
    val host: NavUIFragmentHost,
) : NavArgument2<Boolean>() {
    override fun navigateTo(
        destination: NavDestination,
        controller: ToolbarController,
        args: Boolean,
        value: Boolean?,
    ) {
        // A non-null value wins, so false hides the bottom nav without looking at the
        // destination's arguments.
        val visible: Boolean? = value as Boolean?
        if (visible != null) {
            controller.setBottomNavVisible(visible)
        } else {
            val arguments = destination.arguments
            val context: Context = host.context
            val keyResId: Int = ResourceIds75.argumentKeyId
            // The argument key is read through a reflective call whose class and method names are decoded at runtime
            val targetClass: Class<*> = Class.forName(
                StringDecoder.decode("", (DecodeKey.value() xor 0x67a1).toShort()),
            )
            val offsetKey: Short = (MaskKey.value() xor 0x59b5).toShort()
            val stepKey: Short = (MaskKey.value() xor 0x36d2).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val code = codec.toCode(codePoint)
                val tableKey: Short = KeyTable.values[count % KeyTable.values.size]
                // Each code point is shifted by a cycling KeyTable entry, combined with the
                // index-scaled step and the offset, then converted back.
                codes[count] = codec.fromCode(code - (tableKey.toInt() xor (count * stepKey + offsetKey)))
                count++
            }
            val method: Method = targetClass.getMethod(String(codes, 0, count), Int::class.javaPrimitiveType)
            val key: Any? = try {
                method.isAccessible = true
                method.invoke(context, keyResId)
            } catch (e: InvocationTargetException) {
                // Rethrows the invoked method's own exception rather than the reflective wrapper.
                throw e.cause!!
            }
            val default: Any? = arguments[key as String?]?.defaultValue
            val flag: Boolean? = default as? Boolean
            // A missing argument or a non-Boolean default counts as false, and the bottom nav is
            // then shown.
            val flagValue: Boolean = flag ?: false
            controller.setBottomNavVisible(!flagValue)
        }
    }
}
