/*
 * Handles the save button of a delay dialog. onClick goes through dispatch, whose case 6880 tells
 * the fragment's view model to save and then hands the chosen delay back to the previous
 * navigation destination. The delay and its setting type are wrapped in a DelaySettingState, which
 * is stored in the previous back stack entry's saved state under a key built by the loop below.
 */
package app.ui

import android.content.DialogInterface

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDelayHoursMinutesFragment

class DelayHoursMinutesSaveListener(
    @JvmField val fragment: ShareInviteFollowerDelayHoursMinutesFragment,
) : DialogInterface.OnClickListener {

    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        // Any remainder other than 6880 returns null without saving.
        when (selector % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            6880 -> {
                val dialog = args[0] as DialogInterface?
                val which = args[1] as Int
                fragment.viewModel.onSaveClicked()
                // This is null when there is no previous destination, in which case the save still
                // happens but no result is passed back.
                val savedStateHandle = fragment.findNavController().previousBackStackEntry?.savedStateHandle
                if (savedStateHandle != null) {
                    val viewModel = fragment.viewModel
                    val delaySettingState = DelaySettingState(viewModel.currentDelay, viewModel.delaySettingType)

                    // The result key is decoded from its obfuscated form.
                    val key = DecodeKey.next()
                    val shift = (key xor 0x15a4).inv().toShort()
                    val path = IntArray("".length)
                    val s = FieldCodec("")
                    var i = 0

                    while (s.isValid()) {
                        val codePoint = s.codePointAt()
                        val decoder = FieldDecoder.of(codePoint)
                        // Each code point is moved by twice the key-derived shift plus its own
                        // position in the string.
                        path[i] = decoder.fromIndex(decoder.toIndex(codePoint) + shift + shift + i)
                        i++
                    }

                    val fragmentResultKey = String(path, 0, i)
                    savedStateHandle.set(fragmentResultKey, delaySettingState)
                }
                return null
            }
            else -> return null
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dispatch(92_602, dialog, which)
    }

    fun call(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)
}
