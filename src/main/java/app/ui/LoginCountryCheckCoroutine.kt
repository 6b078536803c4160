/*
 * Runs a login-time country check. When the check has run but not verified a match, it builds an
 * intent for G7WebLoginActivity carrying the activity's uri, hands it to the activity through a
 * method found by reflection, then finishes the activity. The names of the target class, method
 * and parameter type are built at run time from seeded values.
 */
package app.ui

import android.content.Intent
import com.fendaria.phoenix.ui.G7WebLoginActivity
import com.fendaria.phoenix.ui.login.LoginActivity
import java.lang.reflect.InvocationTargetException

@MarkerAnnotation
class LoginCountryCheckCoroutine(private val activity: LoginActivity) {

    suspend fun run() {
        // Each of these early returns leaves the activity open and starts nothing: the check is
        // bypassed, not yet done, or already verified.
        if (activity.countryValidator.bypassCountryCheck()) return
        if (!activity.countryValidator.isCountryMatchChecked()) return
        if (activity.countryValidator.isCountryMatchVerified()) return

        val intent = Intent(activity, G7WebLoginActivity::class.java).setData(activity.uri)
        LoginPreparation.prepare()
        val targetClass = Class.forName(
            HealthSystemsScreenKt.decode(
                "",
                (ClassNameSeed.value() xor -18691).toShort()
            )
        )

        // Decode the name of the method's parameter type
        val start = (MethodSeed.value() xor 5359).toShort()
        val step = (MethodSeed.value() xor 0x5951).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted down by (count * step) xor start, so the offset depends
            // on its position; chars is sized from the input length, which no code point count can
            // exceed.
            chars[count] = codec.fromInt(codec.toInt(codePoint) - ((count * step) xor start.toInt()))
            count++
        }
        val parameterType = Class.forName(String(chars, 0, count))

        // Hands the intent to the activity through a reflectively resolved method
        val method = targetClass.getMethod(
            PhotoPickerScreen.decodeString(
                "",
                (MethodSeed.value() xor 30921).toShort()
            ),
            parameterType
        )
        try {
            method.isAccessible = true
            method.invoke(activity, intent)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method rather than the reflective
            // wrapper; the activity is then not finished.
            throw e.cause!!
        }
        activity.finish()
    }
}
