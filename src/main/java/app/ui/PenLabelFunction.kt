/*
 * Maps a connection screen state to a display label for its pen model. The model is read from the
 * state, and its ordinal picks the branch: ordinal 0 gives the model's own string form, while 1
 * and 2 fetch a string resource through the onboarding resource's context. Those lookups resolve a
 * class and a method taking one Int by names decoded at runtime, invoke the method reflectively on
 * the context, and cast the result to String.
 */
package app.ui

import android.content.Context
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class PenLabelFunction(private val model: G7PensActiveDeviceDetailsViewModel) : (ConnectionsScreenState) -> String {
    public override fun invoke(connectionsScreenState: ConnectionsScreenState): String {
        val onboardingResource: G7PenOnBoardingResource = model.g7pensOnboardingResource
        // The ordinal, not the enum constant, drives the when below, so reordering the PenModel
        // constants changes which label each model gets.
        val penModel: PenModel = PenDeviceWrapper.penModelOf(connectionsScreenState)
        return when (penModel.ordinal) {
            1 -> {
                val context: Context = onboardingResource.context
                val stringId = Strings.penModelLabel
                // The class and method used to look up the label are decoded at runtime.
                val classKey = (DispatchKey.get() xor 0x3469).toShort()
                val classCodes = IntArray("".length)
                val classCursor = CharCursor("")
                var classIndex = 0
                while (classCursor.hasNext()) {
                    val ch = classCursor.next()
                    val codec = CharCodec.of(ch)
                    // Each character's code is offset by the key XORed with its position, so the
                    // same input character decodes differently at each index; the array holds one
                    // slot per input character.
                    classCodes[classIndex] = codec.fromCode((classKey.toInt() xor classIndex) + codec.toCode(ch))
                    classIndex++
                }
                val contextClass = Class.forName(String(classCodes, 0, classIndex))
                val methodKey = (DispatchKey.get() xor 0x4e28).toShort()
                val methodCodes = IntArray("".length)
                val methodCursor = CharCursor("")
                var methodIndex = 0
                while (methodCursor.hasNext()) {
                    val ch = methodCursor.next()
                    val codec = CharCodec.of(ch)
                    // Here the offset is three times the key plus the position, a different scheme
                    // from the class-name loop above.
                    methodCodes[methodIndex] = codec.fromCode(codec.toCode(ch) + 3 * methodKey + methodIndex)
                    methodIndex++
                }
                val method: Method = contextClass.getMethod(String(methodCodes, 0, methodIndex), Int::class.javaPrimitiveType)
                val result: Any? = try {
                    method.isAccessible = true
                    method.invoke(context, stringId)
                } catch (e: InvocationTargetException) {
                    // Rethrows the exception raised inside the invoked method, so callers see it
                    // rather than the reflection wrapper.
                    throw e.cause!!
                }
                // A result that is not a String fails here with a ClassCastException.
                result as String
            }
            2 -> {
                val context: Context = onboardingResource.context
                val stringId = Strings.penModelAltLabel
                val contextClass = Class.forName(ShortKeyDecoder.decode("", (LookupKey.get() xor 0x1a26).toShort()))
                val method: Method = contextClass.getMethod(
                    PairKeyDecoder.decode("", (LookupKey.get() xor 0x1f33).toShort(), (LookupKey.get() xor 0x20a3).toShort()),
                    Int::class.javaPrimitiveType
                )
                val result: Any? = try {
                    method.isAccessible = true
                    method.invoke(context, stringId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                result as String
            }
            0 -> penModel.toString()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
