/*
 * Builds a text value with a keyed per-code-point loop and passes it to the PhotosViewModel's
 * delete-photo confirmation logging call. invoke then returns Unit.
 */
package app.ui

import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

@MarkerAnnotation
internal class LogDeletePhotoDialogAction(@JvmField val model: PhotosViewModel) : () -> Any? {
    override fun invoke(): Any? {
        // The flag value is XORed with a constant and then truncated to 16 bits by toShort.
        val key = (RandomSource.getFlagValue().xor(31243)).toShort()
        val input = ""
        val s1 = IntArray(input.length)
        val cursor = StringCursor(input)
        var idx1 = 0
        // each code point is shifted by the key mixed with its position
        while (cursor.hasNext()) {
            val c = cursor.nextCodePoint()
            val codec = FieldCodec.of(c)
            val offset = codec.offset(c)
            // The codec receives the key XOR the index plus the code point's offset. For example,
            // key 5 at index 2 gives a shift of 7.
            s1[idx1] = codec.transform((key.toInt() xor idx1) + offset)
            idx1++
        }
        // s1 is sized by char count, but the loop fills one slot per code point, so only the first
        // idx1 slots are used.
        val initialState = String(s1, 0, idx1)
        model.logBulkDataDeletePhotoConfirmationDialog(initialState)
        return Unit
    }
}
