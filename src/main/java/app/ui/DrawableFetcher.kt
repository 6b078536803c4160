/*
 * Turns an already loaded drawable into a load result. When needsBitmap reports true, the drawable
 * is rendered to a bitmap at the request's size, scale type and quality and wrapped in a
 * BitmapDrawable; otherwise it is returned unchanged. Either way the result goes into a
 * DrawableItem2 with memory caching.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.lang.reflect.InvocationTargetException

class DrawableFetcher(
  @JvmField val drawable: Drawable,
  @JvmField val request: ImageLoadRequest,
) : AsyncLoader {

  override suspend fun load(): BaseHolder {
    val needsResize = drawable.needsBitmap()
    val result = if (needsResize) {
      val bitmap = DrawableConverter.toBitmap(
          drawable,
          request.widthPx,
          request.heightPx,
          request.scaleType,
          request.quality,
      )
      val context: Context = request.context
      // The Resources for the BitmapDrawable come from a no-argument method, named by decoded
      // strings, called reflectively on the request context.
      val targetClass = Class.forName(
          ShortKeyCipher.decode("", (NameKeySource.value() xor 0x8a9).toShort())
      )
      val method = targetClass.getMethod(
          DualKeyCipher.decode(
              "",
              (MethodKeySource.value() xor 0x6ec4).toShort(),
              (MethodKeySource.value() xor 0x7772).toShort(),
          )
      )
      val res = try {
        method.isAccessible = true
        method.invoke(context)
      } catch (e: InvocationTargetException) {
        // Rethrows the exception raised inside the invoked method instead of the reflection
        // wrapper.
        throw e.cause!!
      }
      BitmapDrawable(res as Resources, bitmap)
    } else {
      drawable
    }
    return DrawableItem2(result, needsResize, CacheMode.MEMORY)
  }
}
