/*
 * Loads a bitmap from a content URI on the IO dispatcher and rotates it upright from its EXIF
 * orientation tag. The opened stream only feeds ExifInterface; the pixels come from
 * PhotoFileHelper.readBitmap, which gets the URI and resolver itself. An IOException yields null,
 * and an opened stream is closed on every path.
 */
package app.ui

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object RotatedBitmapLoader {

    suspend fun load(resolver: ContentResolver, uri: Uri): Bitmap? = withContext(Dispatchers.IO) {
        var inputStream: InputStream? = null
        try {
            inputStream = resolver.openInputStream(uri)

            // If the resolver returns a null stream, orientation stays null and no rotation is
            // applied.
            val exifInterface = inputStream?.let { ExifInterface(it) }
            val orientation = exifInterface?.let {
                // The attribute name is stored encoded and shifted back char by char
                val shift = (SeedProviderB.seed() xor 0x6955).toShort()
                val reader = EncodedCharReader("")
                val decoded = IntArray("".length)
                var index = 0
                while (reader.hasNextChar()) {
                    val codePoint = reader.nextChar()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    decoded[index] = mapper.charOf(mapper.valueOf(codePoint) + shift + shift + index)
                    index++
                }
                val attributeName = String(decoded, 0, index)
                // A missing tag reads as ORIENTATION_NORMAL, which matches no branch below.
                it.getAttributeInt(attributeName, ExifInterface.ORIENTATION_NORMAL)
            }

            var bitmap = PhotoFileHelper.readBitmap(uri, resolver)
            // Only 90, 180 and 270 are handled; null, normal and mirrored values keep the bitmap
            // as read.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> bitmap = PhotoFileHelper.rotateBitmap(bitmap, 90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> bitmap = PhotoFileHelper.rotateBitmap(bitmap, 180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> bitmap = PhotoFileHelper.rotateBitmap(bitmap, 270f)
            }
            bitmap
        } catch (e: IOException) {
            (StringDecoder2.decode("", (SeedRandom.nextInt() xor 0x1807).toShort()) + e.toString())
            null
        } finally {
            inputStream?.close()
        }
    }
}
