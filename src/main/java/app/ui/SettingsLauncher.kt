/*
 * Builds an Intent and starts it through the context, then hides one flag and enables another. On
 * remainder 5814, `handle` decodes the action string, reflectively loads a class and calls a
 * no-argument getter on the context. It uses the getter's result as the scheme-specific part of
 * the intent's data URI and notifies `LaunchHook`. It then resolves a one-parameter method and
 * invokes it on the context with the intent. Failures inside either reflective call are unwrapped
 * and rethrown, so the two states change only after the launch call returns normally.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.lang.reflect.InvocationTargetException

/**
 * `context` is the receiver of both reflective calls, so it must be an instance of each decoded
 * class.
 */
class SettingsLauncher(
    val context: Context,
    val visibleState: MutableState<Boolean>,
    val enabledState: MutableState<Boolean>
) : Any(), Function0<Any?> {

    // Only the id that reduces to 5814 under the runtime key is handled.
    private fun handle(id: Int, vararg args: Any?): Any? {
        val dps = id % (0xbe4e639f.toInt() xor DispatchSeed.value())
        when (dps) {
            5814 -> {
                // Decode the intent action.
                val actionKey = (TextSeed.value() xor 0x711a).toShort()
                val actionOffset = (TextSeed.value() xor 0x40d9).toShort()
                // The buffer is sized to the source length because each source character yields
                // exactly one output character.
                val actionChars = IntArray("".length)
                val actionCursor = CharCursor("")
                var actionLength = 0
                while (actionCursor.hasMore()) {
                    val ch = actionCursor.nextChar()
                    val codec = CharCodec.of(ch)
                    // At position 2, the added amount is `actionKey` + 2, and `actionOffset` is
                    // added before re-encoding.
                    val value = actionKey + actionLength + codec.decode(ch)
                    actionChars[actionLength] = codec.encode(value + actionOffset)
                    actionLength++
                }
                // `String(IntArray, offset, count)` treats the entries as code points.
                val v = Intent(String(actionChars, 0, actionLength))

                // Decode the class whose getter supplies the URI part.
                val classKey = (StateSeed.value() xor -14271).toShort()
                val classChars = IntArray("".length)
                val classCursor = CharCursor("")
                var classLength = 0
                while (classCursor.hasMore()) {
                    val ch = classCursor.nextChar()
                    val codec = CharCodec.of(ch)
                    val code = codec.decode(ch)
                    // The table index wraps, so with a table of n entries, position n reuses entry
                    // 0.
                    val tableKey = KeyTable.values[classLength % KeyTable.values.size]
                    // The mix is the table entry XOR (2 × `classKey` + position), and it is added
                    // to the character code.
                    val mixed = tableKey.toInt() xor (classKey + classKey + classLength)
                    classChars[classLength] = codec.encode(mixed + code)
                    classLength++
                }
                val receiverClass = Class.forName(String(classChars, 0, classLength))

                val getterKey = (TextSeed.value() xor 0x448b).toShort()
                val getterChars = IntArray("".length)
                val getterCursor = CharCursor("")
                var getterLength = 0
                while (getterCursor.hasMore()) {
                    val ch = getterCursor.nextChar()
                    val codec = CharCodec.of(ch)
                    val code = codec.decode(ch)
                    val tableKey = KeyTable.values[getterLength % KeyTable.values.size]
                    val mixed = getterKey + getterLength
                    // Here the mix is subtracted: code − ((`getterKey` + position) XOR table
                    // entry).
                    getterChars[getterLength] = codec.encode(code - (mixed xor tableKey.toInt()))
                    getterLength++
                }
                // `getMethod` with no parameter types finds only a public no-argument method,
                // inherited ones included, and throws `NoSuchMethodException` otherwise.
                val getter = receiverClass.getMethod(String(getterChars, 0, getterLength))
                val result = try {
                    getter.isAccessible = true
                    getter.invoke(context)
                } catch (e: InvocationTargetException) {
                    // Rethrowing the cause hands the caller the getter's own exception instead of
                    // the reflection wrapper.
                    throw e.cause!!
                }
                // The cast accepts null, but a non-String result throws `ClassCastException`.
                val uriPart = result as String?
                v.data = Uri.fromParts(
                    SchemeDecoder.decode(
                        "",
                        (TextSeed.value() xor 0x74cf).toShort(),
                        (TextSeed.value() xor 0x7e43).toShort()
                    ),
                    uriPart,
                    null
                )
                // The hook runs once the intent is complete and before the launch call.
                LaunchHook.notifyLaunch()

                val callClass = Class.forName(
                    ClassNameDecoder.decode(
                        "",
                        (TextSeed.value() xor 0x181e).toShort(),
                        (TextSeed.value() xor 0x193c).toShort()
                    )
                )
                // The parameter type selects which overload `getMethod` returns.
                val paramType = Class.forName(TypeNameDecoder.decode("", (TagSeed.value() xor 0x6469).toShort()))
                val callOffset = (CheckSeed.value() xor 0x8eb).toShort()
                val callStep = (CheckSeed.value() xor 0x7e34).toShort()
                val callChars = IntArray("".length)
                val callCursor = CharCursor("")
                var callLength = 0
                while (callCursor.hasMore()) {
                    val ch = callCursor.nextChar()
                    val codec = CharCodec.of(ch)
                    val code = codec.decode(ch)
                    val tableKey = KeyTable.values[callLength % KeyTable.values.size]
                    // At position 3, the mix is 3 × `callStep` + `callOffset`, XORed with the
                    // table entry and subtracted from the code.
                    val mixed = callLength * callStep + callOffset
                    callChars[callLength] = codec.encode(code - (mixed xor tableKey.toInt()))
                    callLength++
                }
                val callMethod = callClass.getMethod(String(callChars, 0, callLength), paramType)
                try {
                    callMethod.isAccessible = true
                    callMethod.invoke(context, v)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // These updates run only if the launch call did not throw.
                setBooleanState(visibleState, false)
                setBooleanState(enabledState, true)
                return Unit
            }
        }
        return null
    }

    override fun invoke(): Any? {
        // The handled branch reads no arguments, so none are passed.
        return handle(18060)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }
}
