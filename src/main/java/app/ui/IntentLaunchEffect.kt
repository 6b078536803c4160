/*
 * Calls a method, found by reflection, with the context and the intent held in the given state,
 * and does nothing when the state holds no intent. Both the class names and the method name are
 * built at runtime from encoded text before the lookup.
 */
package app.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import java.lang.reflect.InvocationTargetException

@MarkerAnnotation
internal suspend fun IntentLaunchEffect(intentState: State<Intent?>, context: Context) {
    val intent = IntentStateHelper.extractIntent(intentState) ?: return
    ReflectionHelper.prepare()

    val intType = Class.forName(StringDecoder13.decodeString("", (ClassNameKeys.getKey() xor 0x401b).toShort()))

    // Decode the parameter type name from its encoded form
    val typeSeed = (ClassNameKeys.getKey() xor 0x3ccf).toShort()
    val typeStep = (ClassNameKeys.getKey() xor 0x4e95).toShort()
    // Each encoded character fills at most one slot, so sizing by the encoded text's length always
    // leaves enough room.
    val typeCodes = IntArray("".length)
    val typeReader = CodePointReader("")
    var typeLength = 0
    while (typeReader.hasNext()) {
        val codePoint = typeReader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        // The key is picked from the table cyclically by position: at position 3 with a two-entry
        // table it is entry 3 % 2 = 1. That key is xor'd with twice the seed plus position times
        // step.
        val key = KeyTable.keys[typeLength % KeyTable.keys.size].toInt() xor (typeSeed + typeSeed + typeLength * typeStep)
        typeCodes[typeLength] = codec.charOf(key + codec.codeOf(codePoint))
        typeLength++
    }
    val intentType = Class.forName(String(typeCodes, 0, typeLength))

    // Decode the method name from its encoded form
    val nameSeed = (DispatchKeys.getKey() xor 0x5ba2).toShort()
    val nameStep = (DispatchKeys.getKey() xor 0x52b).toShort()
    val nameCodes = IntArray("".length)
    val nameReader = CodePointReader("")
    var nameLength = 0
    while (nameReader.hasNext()) {
        val codePoint = nameReader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        // Unlike the type name, this shift uses no key table; it is the seed xor'd with position
        // times step.
        nameCodes[nameLength] = codec.charOf((nameSeed.toInt() xor (nameLength * nameStep)) + codec.codeOf(codePoint))
        nameLength++
    }

    // getMethod finds only public methods, declared or inherited, that take exactly one parameter
    // of the intent type.
    val method = intType.getMethod(String(nameCodes, 0, nameLength), intentType)
    try {
        method.let {
            it.isAccessible = true
            it.invoke(context, intent)
        }
    } catch (ite: InvocationTargetException) {
        // Unwrapping rethrows whatever the called method threw, so callers see it as if the call
        // were direct.
        throw ite.cause!!
    }
}
