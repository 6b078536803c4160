/*
 * Resolves a pen colour's display label through reflection. Each colour ordinal selects a label id
 * plus a class name and a method name assembled at runtime from seeded keys. describe then loads
 * the class, finds the named method that takes one int, invokes it on the context with the id and
 * casts the result to String. penModel is not read by describe.
 */
package app.ui

import android.content.Context
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel
import java.lang.reflect.InvocationTargetException

@MarkerAnnotation
class PenSetupState(
    val penModel: PenModel,
    val penColor: PenColor,
) {

    /**
     * Ordinals outside 0..3 throw NoWhenBranchMatchedException. A missing class or method surfaces
     * from reflection as ClassNotFoundException or NoSuchMethodException.
     */
    fun describe(context: Context): String {
        val labelId: Int
        val owner: Class<*>
        val methodName: String
        // Each pen colour picks its label id and the encoded class and method used to look it up on the context.
        when (penColor.ordinal) {
            1 -> {
                labelId = LabelIds.secondColor
                // The key is a runtime seed xored with a constant and narrowed to Short. Each code
                // point rises by the key plus its index, so key 3 shifts the first three by 3, 4
                // and 5.
                val classKey = (PenTextKey.seed() xor 0x170).toShort()
                val classChars = IntArray("".length)
                val classText = CodePointReader("")
                var classLength = 0
                while (classText.hasMore()) {
                    val code = classText.next()
                    val codec = CharCodec.forChar(code)
                    classChars[classLength] = codec.encode(codec.decode(code) + (classKey + classLength))
                    classLength++
                }
                owner = Class.forName(String(classChars, 0, classLength))
                val nameKey = (DispatchKey.seed() xor 0x24f1).toShort()
                val nameChars = IntArray("".length)
                val nameText = CodePointReader("")
                var nameLength = 0
                while (nameText.hasMore()) {
                    val code = nameText.next()
                    val codec = CharCodec.forChar(code)
                    // Unlike the class loop, this subtracts and mixes key and index by xor: key 4
                    // gives shifts 4, 5, 6 and 7 for indices 0 to 3.
                    nameChars[nameLength] = codec.encode(codec.decode(code) - (nameKey.toInt() xor nameLength))
                    nameLength++
                }
                methodName = String(nameChars, 0, nameLength)
            }
            // Ordinal 0 adds key xor index to each class-name code point, and its method name
            // comes from a single-key decoder.
            0 -> {
                labelId = LabelIds.firstColor
                val classKey = (LabelTextKey.seed() xor 0x56a).toShort()
                val classChars = IntArray("".length)
                val classText = CodePointReader("")
                var classLength = 0
                while (classText.hasMore()) {
                    val code = classText.next()
                    val codec = CharCodec.forChar(code)
                    classChars[classLength] = codec.encode((classKey.toInt() xor classLength) + codec.decode(code))
                    classLength++
                }
                owner = Class.forName(String(classChars, 0, classLength))
                methodName = ShortKeyDecoder.decode("", (ContextTextKey.seed() xor 0x5504).toShort())
            }
            2 -> {
                labelId = LabelIds.thirdColor
                val classKey = (ResourceTextKey.seed() xor 0x1b2f).toShort()
                val classChars = IntArray("".length)
                val classText = CodePointReader("")
                var classLength = 0
                while (classText.hasMore()) {
                    val code = classText.next()
                    val codec = CharCodec.forChar(code)
                    // Subtracts three times the key plus the index; the sum is Int arithmetic, so
                    // it does not wrap at Short range.
                    classChars[classLength] = codec.encode(codec.decode(code) - (classKey + classKey + classKey + classLength))
                    classLength++
                }
                owner = Class.forName(String(classChars, 0, classLength))
                val nameKey = (ResourceTextKey.seed() xor 0x2eb0).toShort()
                val nameStep = (ResourceTextKey.seed() xor 0x532).toShort()
                val nameChars = IntArray("".length)
                val nameText = CodePointReader("")
                var nameLength = 0
                while (nameText.hasMore()) {
                    val code = nameText.next()
                    val codec = CharCodec.forChar(code)
                    // The shift is the index times a second seeded step, xored with the key, then
                    // subtracted: step 2 and key 1 give shifts 1, 3 and 5 for indices 0 to 2.
                    nameChars[nameLength] = codec.encode(codec.decode(code) - ((nameLength * nameStep) xor nameKey.toInt()))
                    nameLength++
                }
                methodName = String(nameChars, 0, nameLength)
            }
            // Ordinal 3 decodes the class name with two keys in one call, and its method-name loop
            // subtracts twice the key plus the index.
            3 -> {
                labelId = LabelIds.fourthColor
                owner = Class.forName(
                    PairKeyDecoder.decode(
                        "",
                        (PenTextKey.seed() xor 0xa35).toShort(),
                        (PenTextKey.seed() xor 0x32e8).toShort(),
                    )
                )
                val nameKey = (PenTextKey.seed() xor 0x48c0).toShort()
                val nameChars = IntArray("".length)
                val nameText = CodePointReader("")
                var nameLength = 0
                while (nameText.hasMore()) {
                    val code = nameText.next()
                    val codec = CharCodec.forChar(code)
                    nameChars[nameLength] = codec.encode(codec.decode(code) - (nameKey + nameKey + nameLength))
                    nameLength++
                }
                methodName = String(nameChars, 0, nameLength)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // The parameter type is primitive int, so only an overload taking int, not Integer,
        // matches the labelId argument.
        val method = owner.getMethod(methodName, Int::class.javaPrimitiveType)
        val label = try {
            method.isAccessible = true
            method.invoke(context, labelId)
        } catch (e: InvocationTargetException) {
            // Rethrows what the invoked method threw instead of the reflection wrapper; cause!!
            // throws NullPointerException if no cause was recorded.
            throw e.cause!!
        }
        // A null or non-String result makes this cast throw.
        return label as String
    }
}
