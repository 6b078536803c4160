/*
 * On click, logs a button press for the phone-settings action on the stop-details screen. It then
 * reads a string from the dialog's context by reflection, builds an intent from it and starts that
 * activity from the dialog. The class and method names are rebuilt from keyed encoded text, then
 * resolved with Class.forName and getMethod. The press is logged before any reflection, so it is
 * recorded even if a later step throws.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictDetailDialog
import java.lang.reflect.InvocationTargetException

class PhoneSettingsClickListener(
    private val dialog: PhoneConflictDetailDialog,
    private val intentFactory: NavigationIntentFactory,
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.bulkDataLogger.run {
            val screen = ScreenName.PhoneConflictStopDetails
            val action = ButtonAction.OpenPhoneSettings
            buttonPress(screen, action)
        }
        val context = dialog.requireContext()
        // The target class and method names are stored encoded and invoked reflectively on the context.
        val classKey = (ReflectionKeySeed.value() xor 0x6b36).toShort()
        val encodedClassName = ""
        val classNameChars = IntArray(encodedClassName.length)
        val classNameReader = CodePointReader(encodedClassName)
        var classNameLength = 0
        while (classNameReader.hasNextCodePoint()) {
            val codePoint = classNameReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // Each output value is the code point's value plus twice the key plus the position, so
            // the same input character decodes differently at different positions.
            classNameChars[classNameLength] = codec.fromValue(classKey + classKey + classNameLength + value)
            classNameLength++
        }
        val targetClass = Class.forName(String(classNameChars, 0, classNameLength))
        val methodName = DoubleKeyDecoder.decode(
            "",
            (ReflectionKeySeed.value() xor 0x7d5f).toShort(),
            (ReflectionKeySeed.value() xor 0x49fb).toShort(),
        )
        val method = targetClass.getMethod(methodName)
        val contextValue = try {
            method.isAccessible = true
            method.invoke(context) as String
        } catch (e: InvocationTargetException) {
            // Rethrows the called method's own exception instead of the reflection wrapper; a null
            // cause throws NullPointerException here instead.
            throw e.cause!!
        }
        val intent = intentFactory.createIntent(contextValue)
        LaunchGuard.check()
        dialog.startActivity(intent)
    }
}
