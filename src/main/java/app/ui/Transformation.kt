package app.ui

import android.graphics.Bitmap

/**
 * Transforms a [Bitmap] for a [SessionEvent].
 */
@MarkerAnnotation
interface Transformation {
  val key: String

  suspend fun transform(input: Bitmap, event: SessionEvent): Bitmap?

  fun dispatch(code: Int, vararg args: Any?): Any?
}
