/*
 * Runs the confirm step of a photo-delete dialog as a no-argument function. When the seeded
 * selector hits its branch, it decodes a label and logs the confirmation with it. It then hides
 * the dialog, clears the photo URI, resets the UI state to default and finally calls onDone.
 */
package app.ui

import androidx.compose.runtime.MutableState

import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

import kotlin.jvm.internal.Lambda

@MarkerAnnotation
class PhotoDeleteConfirmAction(
    @JvmField val model: PhotosViewModel,
    @JvmField val onDone: () -> Unit,
    @JvmField val dialogVisible: MutableState<Boolean>,
) : Lambda<Any?>(0), Function0<Any?> {
    // The selector depends on a runtime seed; any other result yields null.
    private fun handle(key: Int, vararg args: Any?): Any? =
        when (key % (0xbe4e639f.toInt() xor SeedRandom.nextInt())) {
            5814 -> run {
                val logLabel = run {
                    val mask = (LogSeed.value() xor 0xffffce68.toInt()).toShort().toInt()
                    val step = (LogSeed.value() xor 0xffff9d7a.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val ch = reader.next()
                        val codec = CharCodec.forChar(ch)
                        val code = codec.toCode(ch)
                        // Each code is lowered by index times step XORed with mask, so the offset
                        // changes at every position.
                        codes[index] = codec.fromCode(code - ((index * step) xor mask))
                        index++
                    }
                    String(codes, 0, index)
                }
                model.logBulkDataDeletePhotoConfirmationDialog(logLabel)
                // The dialog is hidden and the model state is reset before onDone runs, so the
                // callback runs only after the default UI state is in place.
                dialogVisible.value = false
                model.updatePhotoURI(null)
                model.`_uiState`.`setValue`(PhotosUiState.DEFAULT)
                onDone()
                Unit
            }
            else -> null
        }

    override fun invoke(): Any? = handle(42552)

    fun dispatch(key: Int, vararg args: Any?): Any? = handle(key, *args)
}
