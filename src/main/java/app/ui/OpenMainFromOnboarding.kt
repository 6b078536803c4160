/*
 * Decides whether onboarding hands off to MainActivity when a flag is set. It reads an intent
 * extra under a key built at runtime, and if that extra equals a value decoded at runtime it
 * returns and leaves onboarding open. Otherwise it builds a MainActivity intent that carries the
 * activity's uri and calls replaceTrackingWithNoOp. It then resolves a class, a parameter type and
 * a method name at runtime and invokes that method on the activity with the intent. Finally it
 * finishes the activity.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import com.fendaria.phoenix.ui.MainActivity
import com.fendaria.phoenix.ui.screens.onboarding.OnBoardingActivity
import java.lang.reflect.InvocationTargetException

internal class OpenMainFromOnboarding(private val activity: OnBoardingActivity) : (Boolean) -> Unit {
    /**
     * A false flag does nothing, and the activity stays open.
     */
    override fun invoke(isRepNewUseCase1Enabled: Boolean) {
        if (isRepNewUseCase1Enabled) {
            val data: Uri? = activity.uri
            val extras = activity.intent?.extras
            // This is null when the intent or its extras are missing, which skips the equality
            // check and goes on to the hand-off.
            val extraValue = if (extras != null) {
                // Decodes the key of the extra.
                val keySeed = ExtraKeySeed.value()
                // (a or b) and (not a or not b) is a xor b, so key is keySeed xor 0x5ed5 (24277),
                // truncated to 16 bits and sign-extended.
                val key = ((keySeed or 0x5ed5) and (keySeed.inv() or 24277.inv())).toShort().toInt()
                val step = (ExtraKeySeed.value() xor 0x1097).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                // length counts the code points written, so the String built from codePoints uses
                // only the filled slots.
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    val mask = length * step
                    // (not key and mask) or (not mask and key) is key xor mask, so each code point
                    // has (key xor index*step) added before it is re-encoded.
                    codePoints[length] = codec.fromValue(((key.inv() and mask) or (mask.inv() and key)) + value)
                    length++
                }
                // getString gives null for an absent key, which has the same effect as missing
                // extras.
                extras.getString(String(codePoints, 0, length))
            } else {
                null
            }
            if (extraValue != null) {
                val valueSeed = ValueSeed.value()
                // The second argument is the bitwise complement of (valueSeed xor 0x6678), since
                // (-26233).inv() is 0x6678. A match returns before any intent is built or the
                // activity is finished.
                if (extraValue == ValueStringDecoder.decode(
                        "",
                        (((-26233).inv() and valueSeed) or (valueSeed.inv() and 0x6678.inv())).toShort(),
                    )
                ) {
                    return
                }
            }
            val intent = Intent(activity, MainActivity::class.java)
            if (data != null) {
                intent.data = data
            }
            replaceTrackingWithNoOp()
            // If the decoded name does not resolve, Class.forName throws. Nothing here catches it,
            // so the activity is not finished.
            val targetClass = Class.forName(
                ClassStringDecoder.decode(
                    "",
                    (ClassNameSeed.value() xor 0x5997).toShort(),
                    (ClassNameSeed.value() xor 0x23ba).toShort(),
                ),
            )
            val firstSeed = ValueSeed.value()
            val secondSeed = ValueSeed.value()
            val parameterClass = Class.forName(
                TypeStringDecoder.decode(
                    "",
                    ((firstSeed or -32356) and (firstSeed.inv() or (-32356).inv())).toShort(),
                    ((secondSeed or -18097) and (secondSeed.inv() or (-18097).inv())).toShort(),
                ),
            )
            // Decodes the name of the method to call.
            val nameSeed = MethodNameSeed.value()
            // 13690 is 0x357a, so nameKey is nameSeed xor 0x357a, truncated to 16 bits.
            val nameKey = ((13690.inv() and nameSeed) or (nameSeed.inv() and 0x357a)).toShort().toInt()
            val offsetSeed = MethodNameSeed.value()
            // 8971 is 0x230b, so nameOffset is offsetSeed xor 0x230b.
            val nameOffset = ((offsetSeed or 0x230b) and (offsetSeed.inv() or 8971.inv())).toShort().toInt()
            val nameCodePoints = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameLength = 0
            while (nameReader.hasNext()) {
                val codePoint = nameReader.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                val shifted = nameKey + nameLength
                // (a and b) + (a or b) equals a + b, so each code point becomes value + nameKey +
                // index - nameOffset.
                nameCodePoints[nameLength] = codec.fromValue((shifted and value) + (shifted or value) - nameOffset)
                nameLength++
            }
            // getMethod finds only public methods, inherited ones included, that take exactly one
            // parameter of the resolved type.
            val resolveActivityMethodError = targetClass.getMethod(
                String(nameCodePoints, 0, nameLength),
                parameterClass
            ).apply {
                isAccessible = true
            }
            try {
                // The activity is the receiver, and the new intent is the only argument.
                resolveActivityMethodError.invoke(activity, intent)
            } catch (e: InvocationTargetException) {
                // This rethrows the invoked method's own exception instead of the reflection
                // wrapper, and finish is then skipped.
                throw e.cause!!
            }
            // This runs only after the reflective call returns normally.
            activity.finish()
        }
    }
}
