package app.ui

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.content.res.Resources
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Creates an [AlertDialog] from this builder, applies [func] to it and shows it.
 *
 * @param func A lambda to invoke against the created [AlertDialog] before it is shown
 * @return the [AlertDialog] instance that was created
 */
fun AlertDialog.Builder.showDialog(func: AlertDialog.() -> Unit = {}): AlertDialog {
	val alertDialog = create()
	alertDialog.func()
	alertDialog.show()
	return alertDialog
}

@SuppressLint("DiscouragedApi")
fun TimePickerDialog.hideDialogHeader() {
	val system = Resources.getSystem()
	val defType = StringDecoder2Helper.decodeLabel("", (SeedSource.nextInt() xor 0xffffc928.toInt()).toShort())
	val packageId = StatusBannerUi.decodeTitle("", (SeedProvider4.nextValue() xor 0x15e6).toShort())
	val nameKey = (SeedValue.get() xor 0x65ae).toShort()
	val idName = IdentifierDecoder.decode("", nameKey, (SeedValue.get() xor 0x26d6).toShort())
	findViewById<View>(system.getIdentifier(idName, defType, packageId))!!.visibility = View.GONE
}
