/*
 * Handles the remove-connection button on the Health Connect details screen by logging the press
 * and then showing a confirmation dialog. The dialog's message is formatted with a value looked up
 * from the Health Connect title resource id. Both that lookup and the formatting go through
 * methods found by reflection, with class and method names decoded at run time. The remove and
 * cancel buttons each get a listener that holds the fragment.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectDetailsFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.lang.reflect.InvocationTargetException

class HealthConnectRemoveClickListener(private val fragment: HealthConnectDetailsFragment) : View.OnClickListener {

    override fun onClick(view: View) {

        fragment.bulkDataLogger.buttonPress(
            ScreenName.HealthConnectDetailsFragment,
            ButtonAction.HealthConnectRemoveConnectionButton
        )

        val builder = MaterialAlertDialogBuilder(
            fragment.requireContext(),
            R.style.SettingsThemeOverlay_MaterialAlertDialog_Material3
        )
            .setTitle(R.string.health_connect_remove_connection_alert_title)
        val context = fragment.requireContext()
        val messageId = R.string.health_connect_remove_connection_alert_body
        // The array has one slot, so the message resource receives exactly one format argument.
        val formatArgs = arrayOfNulls<Any>(1)
        val argumentContext = fragment.requireContext()
        val argumentId = R.string.details_health_connect_title

        // Class and method are looked up by encoded names and called reflectively
        val classKey = CipherSeed.value()
        val classSalt = CipherSeed.value()
        val argumentClass = Class.forName(
            StringDecoder.decode("", (classKey xor 0x288).toShort(), (classSalt xor 0x596e).toShort())
        )
        val nameKey = (CipherSalt.value() xor 0x6ad9).toShort()
        val nameSalt = CipherSalt.value()
        val argumentGetter = argumentClass.getMethod(
            TextDecoder.decode("", nameKey, (nameSalt xor 0x5a5c).toShort()),
            Int::class.javaPrimitiveType
        )
        // Unwrapping InvocationTargetException lets callers see the exception thrown inside the
        // invoked method; if that exception has no cause, the !! throws NullPointerException
        // instead.
        val argument = try {
            argumentGetter.isAccessible = true
            argumentGetter.invoke(argumentContext, argumentId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast throws ClassCastException if the reflective lookup returns anything other than
        // a String.
        formatArgs[0] = argument as String

        val offset = (CipherMask.value() xor 0x6087).toShort()
        val subtract = (CipherMask.value() xor 0x7db7).toShort()
        // The array is sized by the input's char count, which is never less than its code point
        // count, so the loop cannot index past its end.
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var length = 0
        // Each code point is mapped into its transform's value space, shifted by offset plus its
        // index minus subtract, and mapped back to build the class name.
        while (cursor.hasMore()) {
            val code = cursor.nextCode()
            val transform = CharTransform.forCode(code)
            codes[length] = transform.fromValue(offset + length + transform.toValue(code) - subtract)
            length++
        }
        val messageClass = Class.forName(String(codes, 0, length))
        val messageFormatter = messageClass.getMethod(
            SymbolDecoder.decode("", (CipherShift.value() xor -0x70a2).toShort()),
            Int::class.javaPrimitiveType,
            Array<Any>::class.java
        )
        val message = try {
            messageFormatter.isAccessible = true
            messageFormatter.invoke(context, messageId, formatArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // Making the dialog non-cancelable keeps it open until the user chooses remove or cancel.
        val dialogBuilder = builder.setMessage(message as String)
            .setPositiveButton(
                R.string.remove,
                HealthConnectClickListener2(fragment)
            )
            .setNegativeButton(
                R.string.cancel,
                RemoveConnectionDialogListener(fragment)
            )
            .setCancelable(false)
        dialogBuilder.showDialog()
    }
}
