/*
 * Resolves Android string, plural and entry-name resources for a given context, implementing
 * ResourceProvider2. Each public lookup funnels into invokeOperation with a fixed operation code
 * and its arguments packed as varargs. That method reduces the code modulo a value mixed from
 * SeedMask and branches on the remainder. Every branch rebuilds a class name and a method name
 * from encoded text using seed values, then calls those methods reflectively on the context,
 * either to get a Resources object and query it or to fetch the string directly. Exceptions raised
 * inside a reflective call are rethrown unwrapped.
 */
package com.fendaria.appco.dexutils

import android.content.Context
import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import app.ui.CharCodec
import app.ui.KeyTable2
import app.ui.KeyedDecoder
import app.ui.LiteralDecoder
import app.ui.MarkerAnnotation
import app.ui.NameDecoder
import app.ui.ResourceProvider2
import app.ui.SeedBase
import app.ui.SeedKey
import app.ui.SeedMask
import app.ui.SeedSalt
import app.ui.SeedSource
import app.ui.SeedStore
import app.ui.StringCursor
import app.ui.SymbolDecoder
import app.ui.TextDecoder
import app.ui.TokenDecoder
import java.lang.reflect.InvocationTargetException

/**
 * Looks up strings in the app's resources through [context].
 */
@MarkerAnnotation
class ResourceRepository(val context: Context) : ResourceProvider2 {

    // The operation code is reduced by a runtime seed; 4374, 4453 and 4790 select the three lookups.
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    private fun invokeOperation(selector: Int, vararg args: Any?): Any? =
        when (selector % (0xbe4e639f.toInt() xor SeedMask.value())) {
            // Plural lookup: args are the resource id, the quantity and the format-argument array.
            // With format arguments, the class name is rebuilt by shifting each character code by
            // offset plus position plus mask. Without them, a separate decoder call yields the
            // name.
            4374 -> {
                val resId = args[0] as Int
                val quantity = args[1] as Int
                val formatArgs = args[2] as Array<*>
                val quantityString: String
                if (formatArgs.isNotEmpty()) {
                    // toShort keeps only the low 16 bits of SeedKey xor 0x1284, so the offset
                    // sign-extends when it is later widened to Int.
                    val offset = (SeedKey.value() xor 0x1284).toShort()
                    val maskSeed = SeedKey.value()
                    // (s or k) and (s.inv() or k.inv()) equals s xor k, so the mask is SeedKey xor
                    // 0x1f21 (7969), truncated to 16 bits.
                    val mask = ((maskSeed or 0x1f21) and (maskSeed.inv() or 7969.inv())).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        val code = codec.codeOf(c)
                        // Adds offset and index through carry propagation.
                        var sum = offset.toInt()
                        // Worked example with offset 5 and index 3: partial 6, carry 2; then 4,
                        // carry 4; then 0, carry 8; then 8, carry 0, giving 8.
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        val shifted = sum + code
                        // (x and m) + (x or m) equals x + m, so each output code is the input code
                        // plus offset, index and mask.
                        codes[index] = codec.charOf((shifted and mask.toInt()) + (shifted or mask.toInt()))
                        // (i and 1) + (i or 1) equals i + 1. For example, 2 gives 0 + 3 = 3 and 3
                        // gives 1 + 3 = 4. index also ends as the count of codes written, which
                        // bounds the String built below.
                        index = (index and 1) + (index or 1)
                    }
                    val contextClass = Class.forName(String(codes, 0, index))
                    val methodSeed = SeedKey.value()
                    val method = contextClass.getMethod(
                        TextDecoder.decode("", ((21068.inv() and methodSeed) or (methodSeed.inv() and 0x524c)).toShort())
                    )
                    // Rethrowing the cause lets callers see the exception raised inside the
                    // invoked method instead of the reflective wrapper.
                    val resources = try {
                        method.isAccessible = true
                        method.invoke(context)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // The spread operator is needed so each format argument reaches
                    // getQuantityString as a separate vararg.
                    quantityString = (resources as Resources).getQuantityString(resId, quantity, *formatArgs)
                } else {
                    // (s and k.inv()) or (s.inv() and k) is s xor k, here with k = 0x7bdf (31711);
                    // the same xor pattern recurs for every seed below.
                    val classSeed = SeedSalt.value()
                    val contextClass = Class.forName(
                        NameDecoder.decode("", ((31711.inv() and classSeed) or (classSeed.inv() and 0x7bdf)).toShort())
                    )
                    val methodSeed = SeedSource.value()
                    val method = contextClass.getMethod(
                        KeyedDecoder.decode(
                            "",
                            ((10584.inv() and methodSeed) or (methodSeed.inv() and 0x2958)).toShort(),
                            (SeedSource.value() xor 0x4db2).toShort()
                        )
                    )
                    val resources = try {
                        method.isAccessible = true
                        method.invoke(context)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    quantityString = (resources as Resources).getQuantityString(resId, quantity)
                }
                quantityString
            }
            // Entry-name lookup: only the resource id is read. Each method-name code is reduced by
            // a KeyTable2 key xor (index times step plus offset). index modulo keys.size wraps
            // around the key table.
            4453 -> {
                val resId = args[0] as Int
                val classSeed = SeedBase.value()
                val contextClass = Class.forName(
                    LiteralDecoder.decode("", ((31274.inv() and classSeed) or (classSeed.inv() and 0x7a2a)).toShort())
                )
                val offsetSeed = SeedStore.value()
                // Evaluates to SeedStore xor 0x626f (25199), truncated to a Short.
                val offset = ((25199.inv() and offsetSeed) or (offsetSeed.inv() and 0x626f)).toShort()
                val step = (SeedStore.value() xor 0x7646).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.charOf(
                        codec.codeOf(c) -
                            (KeyTable2.keys[index % KeyTable2.keys.size].toInt() xor (index * step.toInt() + offset.toInt()))
                    )
                    index++
                }
                // getMethod with no parameter types finds only a public method taking no
                // arguments. Its result is cast to Resources below, so a mismatch throws
                // ClassCastException.
                val method = contextClass.getMethod(String(codes, 0, index))
                val resources = try {
                    method.isAccessible = true
                    method.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val entryName: String = (resources as Resources).getResourceEntryName(resId)
                entryName
            }
            // String lookup: args are the resource id and the format array. The string is fetched
            // by calling a method on the context directly, without going through a Resources
            // object.
            4790 -> {
                val resId = args[0] as Int
                val formatArgs = args[1] as Array<*>
                val string: String
                if (formatArgs.isNotEmpty()) {
                    // The copy is wrapped as one element of invokeArgs so the reflective call
                    // receives exactly an Int and an array, matching the getMethod signature.
                    // Spreading formatArgs itself would pass its items as separate arguments.
                    val argsCopy = formatArgs.copyOf()
                    val offsetSeed = SeedKey.value()
                    val offset = ((3066.inv() and offsetSeed) or (offsetSeed.inv() and 0xbfa)).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        val code = codec.codeOf(c)
                        // Adds twice the offset and index through carry propagation.
                        var sum = offset + offset
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[index] = codec.charOf(code - sum)
                        index = (index and 1) + (index or 1)
                    }
                    val contextClass = Class.forName(String(codes, 0, index))
                    val invokeArgs = arrayOf<Any?>(resId, argsCopy)
                    val methodSeed = SeedMask.value()
                    // Parameter types Integer.TYPE and Object[] select the overload taking a
                    // primitive int and an array. Reflection unboxes the boxed resId.
                    val method = contextClass.getMethod(
                        SymbolDecoder.decode("", ((methodSeed or 0xb6d) and (methodSeed.inv() or 2925.inv())).toShort()),
                        Integer.TYPE,
                        Array<Any>::class.java
                    )
                    val result = try {
                        method.isAccessible = true
                        method.invoke(context, *invokeArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    string = result as String
                } else {
                    // Without format arguments, the class name uses a position-based shift: code
                    // minus ((index times step) xor offset). The (a.inv() and b) or (b.inv() and
                    // a) form is xor.
                    val offsetSeed = SeedMask.value()
                    val offset = ((32267.inv() and offsetSeed) or (offsetSeed.inv() and 0x7e0b)).toShort()
                    val stepSeed = SeedMask.value()
                    val step = ((28355.inv() and stepSeed) or (stepSeed.inv() and 0x6ec3)).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        val code = codec.codeOf(c)
                        val product = index * step.toInt()
                        codes[index] = codec.charOf(
                            code - ((offset.toInt().inv() and product) or (product.inv() and offset.toInt()))
                        )
                        index = (index and 1) + (index or 1)
                    }
                    val contextClass = Class.forName(String(codes, 0, index))
                    val invokeArgs = arrayOf<Any?>(resId)
                    val methodSeed = SeedSource.value()
                    // Only Integer.TYPE is given, so this resolves the one-argument overload.
                    val method = contextClass.getMethod(
                        TokenDecoder.decode("", ((methodSeed or 0x31e0) and (methodSeed.inv() or 12768.inv())).toShort()),
                        Integer.TYPE
                    )
                    val result = try {
                        method.isAccessible = true
                        method.invoke(context, *invokeArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    string = result as String
                }
                string
            }
            else -> null
        }

    /**
     * Packs resId and the args array as two elements. That shape matches the 4790 branch, which
     * reads args[0] as Int and args[1] as an array. A null result from an unmatched remainder
     * makes the String cast throw.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun getString(@StringRes resId: Int, vararg args: Any): String =
        invokeOperation(433400, resId, args) as String

    /**
     * Passes id, quantity and args in the order the 4374 branch reads them.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun getQuantityString(@PluralsRes resId: Int, quantity: Int, vararg args: Any): String =
        invokeOperation(432984, resId, quantity, args) as String

    /**
     * Only the id is passed, matching the 4453 branch.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun getResourceEntryName(resId: Int): String = invokeOperation(200389, resId) as String

    /**
     * Spreads args so each element lands at its own index in invokeOperation's args. An unmatched
     * selector returns null.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun dispatch(selector: Int, vararg args: Any?): Any? = invokeOperation(selector, *args)
}
