/*
 * Turns a consent item into a localized title for a sensor card, using the view model's resource
 * provider. The count's ordinal picks one of two string resources. Both branches reach Resources
 * the same way: they load a class by a name computed at runtime and look up a no-argument method
 * whose name is also computed at runtime. They then invoke that method on the provider's context.
 * Exceptions thrown inside the invoked method reach the caller unwrapped.
 */
package app.ui

import android.content.res.Resources
import com.fendaria.phoenix.ui.screens.connections.SensorCardViewModel
import java.lang.reflect.InvocationTargetException

/**
 * Implements the function type (ConsentItem) -> String, so an instance can be passed anywhere such
 * a lambda is expected and called as resolver(item).
 */
class SensorCardTitleResolver(
    private val viewModel: SensorCardViewModel
) : (ConsentItem) -> String {
    override fun invoke(consent: ConsentItem): String {
        val resourceProvider = viewModel.resourceProvider
        // Ordinals 5 and 6 select the full consent title and every other ordinal selects the terms
        // title; for example, an item whose count has ordinal 2 takes the else branch.
        return when (consent.count.ordinal) {
            5, 6 -> {
                val context = resourceProvider.context
                val ownerClass = Class.forName(
                    TypeNameDecoder.decode("", (TypeKeySeed.value() xor 0x13e8).toShort())
                )
                // Builds the accessor name from the encoded text
                val first = (MemberKeySeed.value() xor 0x1b94).toShort()
                // Each code point of the name is its decoded value plus a key, which is the
                // KeyTable entry at index modulo table size xored with first + first + index *
                // step. At index 3 that is table[3 % size] xor (2 * first + 3 * step).
                val step = (MemberKeySeed.value() xor 0x27bc).toShort()
                val methodCodes = IntArray("".length)
                val methodReader = CodePointReader("")
                var methodLength = 0
                while (methodReader.hasNext()) {
                    val code = methodReader.next()
                    val codec = CharCodec.of(code)
                    val plain = codec.decode(code)
                    val key = KeyTable.table[methodLength % KeyTable.table.size]
                    methodCodes[methodLength] =
                        codec.encode((key.toInt() xor (first + first + methodLength * step)) + plain)
                    methodLength++
                }
                // getMethod with no parameter types only finds a public no-argument method,
                // inherited or declared, so the computed name must match one exactly or
                // NoSuchMethodException is thrown.
                val method = ownerClass.getMethod(String(methodCodes, 0, methodLength))
                val resources = try {
                    method.isAccessible = true
                    method.invoke(context)
                } catch (e: InvocationTargetException) {
                    // Unwrapping makes callers see the exception the invoked method threw rather
                    // than the reflection wrapper. If that wrapper has no cause, the !! turns it
                    // into a NullPointerException.
                    throw e.cause!!
                }
                (resources as Resources).getString(R.string.consent_title_full)
            }
            else -> {
                val context = resourceProvider.context
                // Builds the owner class name from the encoded text
                val base = (LookupKeySeed.value() xor 0x29a8).toShort()
                val shift = (LookupKeySeed.value() xor 0x36b8).toShort()
                val classCodes = IntArray("".length)
                val classReader = CodePointReader("")
                var classLength = 0
                while (classReader.hasNext()) {
                    val code = classReader.next()
                    val codec = CharCodec.of(code)
                    val plain = codec.decode(code)
                    // Each class-name code point gets base + shift + index added, so index 0 adds
                    // base + shift and each later position adds one more.
                    classCodes[classLength] = codec.encode(base + classLength + plain + shift)
                    classLength++
                }
                val ownerClass = Class.forName(String(classCodes, 0, classLength))
                // Builds the accessor name from the encoded text
                val mask = (ParamKeySeed.value() xor 0x58e).toShort()
                val methodCodes = IntArray("".length)
                val methodReader = CodePointReader("")
                var methodLength = 0
                while (methodReader.hasNext()) {
                    val code = methodReader.next()
                    val codec = CharCodec.of(code)
                    val plain = codec.decode(code)
                    val key = KeyTable.table[methodLength % KeyTable.table.size]
                    methodCodes[methodLength] =
                        codec.encode((key.toInt() xor (mask + mask + methodLength)) + plain)
                    methodLength++
                }
                val method = ownerClass.getMethod(String(methodCodes, 0, methodLength))
                val resources = try {
                    method.isAccessible = true
                    method.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                (resources as Resources).getString(R.string.consent_title_terms)
            }
        }
    }
}
