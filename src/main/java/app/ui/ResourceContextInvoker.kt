/*
 * Picks a color resource id for the quiet-mode save control from the owner view model's
 * save-enabled flag, then gets an integer from the resource provider's context by calling a method
 * found through reflection. Before lookup, both the class name and the method name are rebuilt at
 * runtime from code points shifted by key-derived offsets. invoke and dispatch both route into
 * handle. handle picks the branch from the op code and returns null for every op it does not
 * recognise.
 */
package app.ui

import android.content.Context
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class ResourceContextInvoker(private val owner: QuietModeTimerViewModel) : (Any?) -> Any? {
    /**
     * The op code is reduced modulo a divisor derived from SwitchKey; only a remainder of 5815
     * produces a color, and any other remainder yields null.
     */
    private fun handle(i: Int, vararg p: Any?): Any? = when (i % (0xbe4e639f.toInt() xor SwitchKey.value())) {
        5815 -> {
            // The cast only checks that the first argument is an Int, and its value is never used;
            // a non-Int argument throws ClassCastException here.
            p[0] as Int
            val rp: ResourceProvider = owner.resourceProvider
            // True selects ColorResourceIds.saveEnabled and false selects saveDisabled; both paths
            // then invoke a looked-up single-int method on the same context.
            if (owner._quietModeSaveEnabled) {
                val context: Context = rp.context
                val colorId = ColorResourceIds.saveEnabled
                // Each key is truncated to Short before widening back to Int, so it always falls
                // in the signed 16-bit range.
                val classKey = (ClassNameKey.value() xor -25457).toShort().toInt()
                val classStep = (ClassNameKey.value() xor -27570).toShort().toInt()
                // Rebuilds the reflected class name from its encoded code points
                val className = IntArray("".length)
                val classChars = CodePointIterator("")
                var classLength = 0
                while (classChars.hasNext()) {
                    val ch = classChars.nextCodePoint()
                    val codec = CharCodec.of(ch)
                    // The shift varies by position: index 0 uses classKey alone, and index 2 uses
                    // classKey xor (2 * classStep).
                    className[classLength] = codec.encode(codec.decode(ch) + (classKey xor (classLength * classStep)))
                    classLength++
                }
                // Class.forName throws ClassNotFoundException if the rebuilt name does not
                // resolve.
                val type = Class.forName(String(className, 0, classLength))
                val methodKey = (MethodNameKey.value() xor 0x616f).toShort().toInt()
                // Rebuilds the reflected method name from its encoded code points
                val methodName = IntArray("".length)
                val methodChars = CodePointIterator("")
                var methodLength = 0
                while (methodChars.hasNext()) {
                    val ch = methodChars.nextCodePoint()
                    val codec = CharCodec.of(ch)
                    // Here the position-dependent shift is methodKey plus the index, and it is
                    // subtracted rather than xor-combined.
                    methodName[methodLength] = codec.encode(codec.decode(ch) - (methodKey + methodLength))
                    methodLength++
                }
                // getMethod sees only public methods, and it must match a single primitive int
                // parameter exactly or it throws NoSuchMethodException.
                val method: Method = type.getMethod(String(methodName, 0, methodLength), Int::class.javaPrimitiveType)
                val result = try {
                    method.isAccessible = true
                    method.invoke(context, colorId)
                } catch (e: InvocationTargetException) {
                    // Rethrowing the cause makes callers see the target method's own exception
                    // rather than the reflection wrapper; the !! throws NullPointerException when
                    // there is no cause.
                    throw e.cause!!
                }
                // A return value that is not an Int fails here with ClassCastException.
                result as Int
            } else {
                val context: Context = rp.context
                val colorId = ColorResourceIds.saveDisabled
                val classKey = ClassNameKey.value()
                val classStep = ClassNameKey.value()
                // In this branch the class name comes from ClassNameDecoder with two short keys
                // instead of an inline loop.
                val type = Class.forName(ClassNameDecoder.decode("",
                    (classKey xor -24466).toShort(),
                    (classStep xor -27743).toShort()))
                val methodKey = (MethodNameSeed.value() xor 0x4f7b).toShort().toInt()
                val methodOffset = (MethodNameSeed.value() xor 18476).toShort().toInt()
                // Rebuilds the reflected method name from its encoded code points
                val methodName = IntArray("".length)
                val methodChars = CodePointIterator("")
                var methodLength = 0
                while (methodChars.hasNext()) {
                    val ch = methodChars.nextCodePoint()
                    val codec = CharCodec.of(ch)
                    // The offset added after the subtraction means index i is shifted by
                    // -(methodKey + i) + methodOffset.
                    methodName[methodLength] = codec.encode(codec.decode(ch) - (methodKey + methodLength) + methodOffset)
                    methodLength++
                }
                val method: Method = type.getMethod(String(methodName, 0, methodLength), Int::class.javaPrimitiveType)
                val result = try {
                    method.isAccessible = true
                    method.invoke(context, colorId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                result as Int
            }
        }
        else -> null
    }

    /**
     * The single argument becomes p[0], which matches the Int cast in the color branch.
     */
    override fun invoke(p1: Any?): Any? = handle(1120201, p1)

    /**
     * Callers choose the op code directly; the same remainder rule decides whether anything is
     * returned.
     */
    fun dispatch(op: Int, vararg p: Any?): Any? = handle(op, *p)

}
