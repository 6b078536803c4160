/*
 * Builds an Intent from a decoded action string, gives it a URI whose scheme-specific part comes
 * from a no-argument method called by reflection on the context, and passes it to a one-argument
 * method found by reflection on another class and invoked on the context, then sets the given
 * MutableState to false. Each class, member and scheme name is made at run time by a loop over a
 * CodePointCursor in which GlyphCodec turns a code point into a number, the number is shifted by a
 * key-derived amount and then turned back. The order matters: the URI is set on the intent before
 * the intent is handed to the launch call.
 */
package app.ui

import app.RuntimeGuard
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.MutableState

import java.lang.reflect.InvocationTargetException

class OpenAppSettingsAction2(private val context: Context, private val permissionMethod: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Every key is a key object's value XORed with a constant and narrowed to Short, so it
        // stays within the 16-bit signed range.
        val intent = Intent(StringDecoder16.unscramble("", (ShiftKey.value() xor 0x25).toShort()))

        // Decode the scrambled class name
        val classKey = (ShiftKey.value() xor 0x5cb3).toShort().toInt()
        val classText = ""
        val classCodes = IntArray(classText.length)
        val classCursor = CodePointCursor(classText)
        var classLength = 0
        // Each code point is shifted up by the key plus its own position, so equal characters at
        // different positions come out differently; only the first classLength slots of the array
        // are turned into the name.
        while (classCursor.hasNext()) {
            val code = classCursor.next()
            val codec = GlyphCodec.forCode(code)
            classCodes[classLength] = codec.encode(classKey + classLength + codec.decode(code))
            classLength++
        }
        val ownerClass = Class.forName(String(classCodes, 0, classLength))
        val noParameterTypes = arrayOf<Class<*>>()
        val noArguments = arrayOf<Any?>()

        // Decode the scrambled method name
        val nameKey = (OffsetKey.value() xor 0x7457).toShort().toInt()
        val nameText = ""
        val nameCodes = IntArray(nameText.length)
        val nameCursor = CodePointCursor(nameText)
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val code = nameCursor.next()
            val codec = GlyphCodec.forCode(code)
            // Unlike the class-name loop, the shift here is subtracted and combines the position
            // with the key by XOR.
            nameCodes[nameLength] = codec.encode(codec.decode(code) - (nameLength xor nameKey))
            nameLength++
        }
        val nameMethod = ownerClass.getMethod(String(nameCodes, 0, nameLength), *noParameterTypes)
        val lookedUp = try {
            nameMethod.isAccessible = true
            // The result is cast to a nullable String and becomes the URI's scheme-specific part.
            nameMethod.invoke(context, *noArguments)
        } catch (e: InvocationTargetException) {
            // Rethrows the method's own exception instead of the reflection wrapper.
            throw e.cause!!
        }
        val schemeSpecificPart = lookedUp as String?

        // Decode the scrambled URI scheme
        val schemeBase = (DispatchKey.value() xor 0x6955).toShort().toInt()
        val schemeShift = (DispatchKey.value() xor 0x3e8).toShort().toInt()
        val schemeText = ""
        val schemeCodes = IntArray(schemeText.length)
        val schemeCursor = CodePointCursor(schemeText)
        var schemeLength = 0
        while (schemeCursor.hasNext()) {
            val code = schemeCursor.next()
            val codec = GlyphCodec.forCode(code)
            // Each code point is lowered by the base plus its position and then by a second fixed
            // shift.
            schemeCodes[schemeLength] = codec.encode(codec.decode(code) - (schemeBase + schemeLength) - schemeShift)
            schemeLength++
        }
        // Uri.fromParts takes scheme, scheme-specific part and fragment; the fragment is null
        // here.
        val uri = Uri.fromParts(String(schemeCodes, 0, schemeLength), schemeSpecificPart, null)
        intent.setData(uri)

        RuntimeGuard.check()
        val launcherClass = Class.forName(NameDecoder.decode("", (RotationKey.value() xor 0x5fb9).toShort()))

        // Decode the scrambled parameter class name
        val paramBase = (ShiftKey.value() xor 0x7a7a).toShort().toInt()
        val paramShift = (ShiftKey.value() xor 0x16bf).toShort().toInt()
        val paramText = ""
        val paramCodes = IntArray(paramText.length)
        val paramCursor = CodePointCursor(paramText)
        var paramLength = 0
        while (paramCursor.hasNext()) {
            val code = paramCursor.next()
            val codec = GlyphCodec.forCode(code)
            paramCodes[paramLength] = codec.encode(paramBase + paramLength + codec.decode(code) + paramShift)
            paramLength++
        }
        val parameterTypes = arrayOf<Class<*>>(Class.forName(String(paramCodes, 0, paramLength)))
        val arguments = arrayOf<Any?>(intent)
        // The launch method is looked up by one parameter type, the class decoded just above, and
        // is then called on the context with the prepared intent.
        val launchMethod = launcherClass.getMethod(MemberDecoder.decode("", (OffsetKey.value() xor 0x83c).toShort()), *parameterTypes)
        try {
            launchMethod.isAccessible = true
            launchMethod.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Runs only after the launch call returns; if that call throws, the state keeps its
        // current value.
        setBooleanState(permissionMethod, false)
    }
}
