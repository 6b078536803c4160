/*
 * Checks the user's country code through the activity's validator. If that check returns false,
 * the flow prepares login, then resolves a class, a parameter type and a method name from encoded
 * strings. It invokes that method reflectively on the activity with an Intent for
 * G7WebLoginActivity, then finishes the activity. The two private decoders walk an encoded string
 * one code at a time, mixing each code with KeyTable.keys (cycled by index) and seed-derived keys;
 * they differ only in their arithmetic.
 */
package app.ui

import android.content.Intent
import com.fendaria.phoenix.ui.G7WebLoginActivity
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationActivity
import app.ui.CharCodec
import app.ui.CodeReader
import app.ui.KeyPairDecoder
import app.ui.KeyTable
import app.ui.SeedMask
import app.ui.SeedOffset
import app.ui.SeedShift
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class EnableLocationFlow(
    private val activity: EnableLocationActivity
) {
    suspend fun run() {
        val performed = activity.countryValidator.performGFC(
            activity.appEnvironmentConfig.userCountryCode
        )
        // A true result ends run with no effect, and the activity stays open.
        if (!performed) {
            val intent = Intent(activity, G7WebLoginActivity::class.java)
            // Preparation runs before any reflective lookup, so it happens even if a lookup then
            // fails.
            LoginPreparation.prepare()
            // Class.forName throws if the decoded name does not resolve, and getMethod finds only
            // public methods.
            val targetClass = Class.forName(decodeTargetClassName())
            val parameterClass = Class.forName(decodeParameterClassName())
            val method: Method = targetClass.getMethod(
                KeyPairDecoder.decode(
                    "",
                    (SeedMask.value() xor 0x5242).toShort(),
                    (SeedMask.value() xor 0x763c).toShort()
                ),
                parameterClass
            )
            // The target method is looked up and invoked reflectively on the activity with the intent.
            try {
                method.isAccessible = true
                method.invoke(activity, intent)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside the invoked method instead of its
                // reflective wrapper.
                throw e.cause!!
            }
            // Reached only when the invocation returned normally.
            activity.finish()
        }
    }

    // Decodes an encoded string with the shared key table and a key derived from SeedShift.
    private fun decodeTargetClassName(): String {
        val seed = (SeedShift.value() xor 0x337a).toShort()
        // The array is sized from the encoded length, and index counts the codes written, so only
        // that filled prefix becomes the string.
        val codes = IntArray("".length)
        val reader = CodeReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.forCode(code)
            val decoded = codec.decode(code)
            val key = KeyTable.keys[index % KeyTable.keys.size]
            val shift = seed.toInt() + index
            // Each position subtracts its key XOR (seed + index); at index 2 the code drops by
            // keys[2] xor (seed + 2).
            codes[index] = codec.encode(decoded - (key.toInt() xor shift))
            index++
        }
        return String(codes, 0, index)
    }

    // Decodes an encoded string with the shared key table and keys derived from SeedOffset.
    private fun decodeParameterClassName(): String {
        val base = (SeedOffset.value() xor 0xe41).toShort()
        val step = (SeedOffset.value() xor 0x28ba).toShort()
        val codes = IntArray("".length)
        val reader = CodeReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.forCode(code)
            val decoded = codec.decode(code)
            val key = KeyTable.keys[index % KeyTable.keys.size]
            // The offset is 2 × base + index × step. It is XORed with the key and added, where
            // decodeTargetClassName subtracts; at index 0 the offset is 2 × base.
            val offset = base.toInt() + base.toInt() + index * step.toInt()
            val mixed = offset xor key.toInt()
            codes[index] = codec.encode(mixed + decoded)
            index++
        }
        return String(codes, 0, index)
    }
}
