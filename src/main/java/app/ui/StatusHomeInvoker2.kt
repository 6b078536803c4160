/*
 * Turns a share screen state into a status label string when used as a function. invoke forwards
 * to dispatchCall, whose branch depends on a divisor computed at runtime. The matching branch
 * reads the label enum's ordinal and finds a one-Int method by reflection. It calls that method on
 * the view model's resource context with a resource id. Other ordinals give an empty string;
 * unmatched selectors give null.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.status.StatusHomeViewModel
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Maps a share screen state to its status label text.
 */
class StatusHomeInvoker2(@JvmField val viewModel: StatusHomeViewModel) : (Any?) -> Any? {
    /**
     * The argument is passed on unchecked; only branch 5815 casts it.
     */
    override fun invoke(p1: Any?): Any? {
        return dispatchCall(103783, p1)
    }

    /**
     * The divisor is RandomSource.nextInt3() xor a constant, so the branch depends on that call; a
     * zero divisor throws ArithmeticException.
     */
    fun dispatchCall(selector: Int, vararg os: Any?): Any? = when(selector % (RandomSource.nextInt3() xor 0xBE4E639F.toInt())) {
        5815 -> {
            // Throws ClassCastException if the first argument is null or not a ShareScreenState.
            val shareScreenState = os[0] as ShareScreenState
            val resources = viewModel.resourceProvider
            // The label is picked by the position of the state's enum entry.
            when (FollowerStatusUtils.label(shareScreenState).ordinal) {
                1 -> {
                    // The class and method names are built at runtime, and the method must be
                    // public and take one Int.
                    val stringOwner = Class.forName(
                        HealthSystemsScreenKt.decryptString("", (RandomSource.nextInt3() xor 0x764b).toShort()),
                    )
                    val method: Method = stringOwner
                        .getMethod(
                            UomScreenKt.unscramble(
                                "",
                                (SeedProviderB.nextInt3() xor 0x1ce3).toShort(),
                                (SeedProviderB.nextInt3() xor 0x1833).toShort(),
                            ),
                            Int::class.javaPrimitiveType,
                        )
                    val statusLabel = try {
                        method.isAccessible = true
                        method.invoke(resources.context, ResourceIds79.resourceId2132021012)
                    } catch (e: InvocationTargetException) {
                        // Rethrows the reflected method's own exception; a missing cause throws
                        // NullPointerException instead.
                        throw e.cause!!
                    }
                    statusLabel as String
                }

                2 -> {
                    val classKey = (SeedHolder.nextInt3() xor 0x772f).toShort()
                    val classOffset = (SeedHolder.nextInt3() xor 0x5d9e).toShort()
                    // One slot per char of the input is enough, since each code point fills one
                    // entry.
                    val classNameCodes = IntArray("".length)
                    val classNameCursor = StringCursor("")
                    var classNameLength = 0
                    // Decodes the owner class name one code point at a time.
                    while (classNameCursor.hasNext()) {
                        val codePoint = classNameCursor.next()
                        val unit = CodeUnit.of(codePoint)
                        classNameCodes[classNameLength] =
                            unit.write(classKey + classNameLength + unit.read(codePoint) - classOffset)
                        classNameLength++
                    }
                    val stringOwner = Class.forName(String(classNameCodes, 0, classNameLength))
                    val methodKey = (SeedRandom.nextInt3() xor 0x76fe).toShort()
                    val methodNameCodes = IntArray("".length)
                    val methodNameCursor = StringCursor("")
                    var methodNameLength = 0
                    // Decodes the lookup method name one code point at a time.
                    while (methodNameCursor.hasNext()) {
                        val codePoint = methodNameCursor.next()
                        val unit = CodeUnit.of(codePoint)
                        methodNameCodes[methodNameLength] =
                            unit.write(unit.read(codePoint) - (methodKey + methodKey + methodNameLength))
                        methodNameLength++
                    }
                    val method: Method = stringOwner
                        .getMethod(
                            String(methodNameCodes, 0, methodNameLength),
                            Int::class.javaPrimitiveType,
                        )
                    val statusLabel = try {
                        method.isAccessible = true
                        method.invoke(resources.context, ResourceIds79.secondaryStatusLabel)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    statusLabel as String
                }

                else -> ""
            }
        }

        else -> null
    }
}
