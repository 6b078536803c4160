/*
 * Loads a Typeface from the app's assets, or returns the default bold typeface when the path is
 * null or empty. The AssetManager comes through reflection: a class and a no-argument method are
 * looked up by name, and the method is invoked on the context. The class name, method name and
 * asset folder prefix come from decodeName, each shifted by a key derived from a seed XORed with a
 * constant.
 */
package app.ui

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Typeface
import android.text.TextUtils
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class FontLoader {
    fun loadTypeface(fontAssetPath: String, context: Context): Typeface {
        return loadTypefaceImpl(fontAssetPath, context)
    }

    private fun loadTypefaceImpl(fontAssetPath: String, context: Context): Typeface {
        return if (TextUtils.isEmpty(fontAssetPath)) {
            Typeface.create(null as String?, Typeface.BOLD)!!
        } else {
            // The accessor class, its method name and the asset folder are stored encoded
            val classKey = (CipherSeed.value() xor 0x55d1.inv()).toShort().toInt()
            val accessorClass = Class.forName(decodeName("") { index -> classKey xor index })
            val methodKey = (ShiftSeed.value() xor 0x67a4).toShort().toInt()
            val method: Method = accessorClass.getMethod(
                decodeName("") { index -> methodKey + methodKey + methodKey + index }
            )
            val assets = try {
                method.isAccessible = true
                method.invoke(context)
            } catch (e: InvocationTargetException) {
                // Rethrows the invoked method's own exception instead of the reflective wrapper.
                throw e.cause!!
            }
            // Throws ClassCastException if the invoked method returns anything other than an
            // AssetManager.
            val assetManager = assets as AssetManager
            val pathKey = (OffsetSeed.value() xor 0x5d11).toShort().toInt()
            // The decoded prefix is joined to the path with no separator added between them.
            Typeface.createFromAsset(
                assetManager,
                StringBuilder().append(decodeName("") { index -> pathKey + index }).append(fontAssetPath).toString()
            )!!
        }
    }

    // Shifts every code point of the encoded text by an index-dependent offset
    private fun decodeName(encoded: String, offset: (Int) -> Int): String {
        // Sized by UTF-16 length, which is never smaller than the number of code points, so the
        // array cannot overflow.
        val codePoints = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var count = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The codec turns the code point into a number, the index-based offset is added, and
            // the sum is encoded back.
            codePoints[count] = codec.encode(offset(count) + codec.decode(codePoint))
            count++
        }
        return String(codePoints, 0, count)
    }
}
