/*
 * Decides how a toolbar is shown when navigation reaches a destination. With no tag, it reads an
 * integer resource id from the destination's argument default and resolves it through the
 * context's resources. The values 0, 1 and 2 map to VISIBLE, INVISIBLE and GONE; any other value,
 * or a missing argument, gives VISIBLE. An ItemId2 tag applies its own visibility. An
 * InviteDetails tag on forward navigation animates between the stored and requested states; on a
 * pop it applies its route directly.
 */
package app.ui

import android.content.res.Resources
import android.view.View
import androidx.navigation.NavDestination
import java.lang.reflect.InvocationTargetException

// Applies the toolbar visibility requested for each destination that is navigated to.
class DestinationVisibilityHandler(val host: NavUIFragmentHost) : NavArgument2<Any>() {
    override fun navigateTo(destination: NavDestination, entry: ToolbarController, isPop: Boolean, tag: Any?) {
        val h = host
        val toolbarHost = entry
        // A null tag means the visibility comes from the destination's own arguments instead of
        // from the caller.
        if (tag == null) {
            val context = h.context
            val configuredVisibilityId = NavArgumentIds.visibility
            // The argument name is resolved from the resource id through reflection.
            val classKey = (Mask.value() xor 0xffffdc8e.toInt()).toShort()
            val classCodes = IntArray("".length)
            val classStream = CodeStream("")
            var classLength = 0
            // Each character is shifted by a KeyTable entry chosen cyclically by position,
            // combined with classKey plus that position; classLength counts the codes written, so
            // the String below uses only those.
            while (classStream.hasNext()) {
                val c = classStream.next()
                val mapper = CharMapper.forChar(c)
                val tableValue = KeyTable.values[classLength % KeyTable.values.size]
                classCodes[classLength] =
                    mapper.fromValue(mapper.toValue(c) - (tableValue.toInt() xor (classKey + classLength)))
                classLength++
            }
            val nameMethod = Class.forName(String(classCodes, 0, classLength)).getMethod(
                PairedKeyCipher.decode("", (Salt.value() xor 0x4F96).toShort(), (Salt.value() xor 0x37B).toShort()),
                Int::class.java
            )
            val argumentName = try {
                nameMethod.isAccessible = true
                nameMethod.invoke(context, configuredVisibilityId)
            } catch (e: InvocationTargetException) {
                // Rethrowing the cause surfaces the invoked method's own exception instead of the
                // reflection wrapper.
                throw e.cause!!
            }
            // A missing argument or a non-Int default yields null, and then result stays 0, which
            // means VISIBLE.
            val anim = destination.arguments[argumentName as String]?.defaultValue as? Int
            val result = if (anim != null) {
                val resourcesMethod = Class.forName(
                    TwoKeyCipher.decode("", (Pepper.value() xor 0x21DE).toShort(), (Pepper.value() xor 0x15BF).toShort())
                ).getMethod(SingleKeyCipher.decode("", (Mask.value() xor 0xffffda39.toInt()).toShort()))
                val resources = try {
                    resourcesMethod.isAccessible = true
                    resourcesMethod.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                (resources as Resources).getInteger(anim)
            } else 0
            toolbarHost.applyVisibility(
                when (result) {
                    0 -> NavUIRoute.VISIBLE
                    1 -> NavUIRoute.INVISIBLE
                    2 -> NavUIRoute.GONE
                    else -> NavUIRoute.VISIBLE
                }
            )
            return
        }
        when (tag) {
            is ItemId2 -> toolbarHost.applyVisibility(tag.viewVisibility)

            is InviteDetails -> if (!isPop) {
                val route = tag.route

                val t = tag.inviteId
                val v = toolbarHost.visibility
                // Each pair of differing states calls animate; equal states do nothing.
                when (v) {
                    NavUIRoute.VISIBLE -> when (route) {
                        NavUIRoute.VISIBLE -> {
                        }
                        NavUIRoute.INVISIBLE -> toolbarHost.animate(t)
                        NavUIRoute.GONE -> toolbarHost.animate(t)
                    }
                    NavUIRoute.INVISIBLE -> when (route) {
                        NavUIRoute.VISIBLE -> toolbarHost.animate(t)
                        NavUIRoute.INVISIBLE -> {
                        }
                        NavUIRoute.GONE -> toolbarHost.animate(t)
                    }
                    NavUIRoute.GONE -> when (route) {
                        NavUIRoute.VISIBLE -> toolbarHost.animate(t)
                        NavUIRoute.INVISIBLE -> {
                            // Only the GONE to INVISIBLE change sets the view's visibility
                            // directly before calling animate.
                            toolbarHost.view.visibility = View.INVISIBLE
                            toolbarHost.animate(t)
                        }
                        NavUIRoute.GONE -> {
                        }
                    }
                }
                // Storing the route makes it the starting state that the next forward navigation
                // compares against.
                toolbarHost.visibility = route
            } else {
                // A pop applies the route through applyVisibility without calling animate.
                toolbarHost.applyVisibility(tag.route)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
