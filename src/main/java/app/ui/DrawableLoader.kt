/*
 * Turns a ready bitmap into a drawable asset. It resolves a class by a decoded name and looks up a
 * no-argument method whose name is decoded from code points. It then invokes that method on the
 * request's context to obtain Resources. It returns a memory-cached DrawableItem2 without shimmer
 * that holds a BitmapDrawable.
 */
package app.ui

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import java.lang.reflect.InvocationTargetException

class DrawableLoader(val bitmap: Bitmap, val request: ImageLoadRequest) : AsyncLoader {

    override suspend fun load(): AssetData {
        val context = request.context
        val classKey = (TextKey.value() xor 0xb7f).toShort()
        val classStep = TextKey.value()
        val contextClass = Class.forName(
            RestartHelper.decodeName("", classKey, (classStep xor 0x52bf).toShort())
        )

        // The accessor name is decoded from its scrambled code points.
        val nameKey = (MessageKey.value() xor 0x3211).toShort()
        val nameStep = (MessageKey.value() xor 0x513d).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val code = nameReader.next()
            val codec = CharCodec.forCode(code)
            // Each code point is offset by the key xored with index times step; for example, key
            // 5, step 3 and index 2 give 5 xor 6 = 3 added to the code.
            nameCodes[nameLength] = codec.fromCode((nameKey.toInt() xor (nameLength * nameStep)) + codec.toCode(code))
            nameLength++
        }
        val accessor = contextClass.getMethod(String(nameCodes, 0, nameLength))

        val resources = try {
            accessor.isAccessible = true
            accessor.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }

        // A null or non-Resources result makes this cast throw.
        return DrawableItem2(
            drawable = BitmapDrawable(resources as Resources, bitmap),
            isShimmerEffect = false,
            cacheMode = CacheMode.MEMORY
        )
    }
}
