/*
 * Decodes a bitmap from the request's byte source into a BitmapDrawable in two passes over one
 * shared Options object. A bounds-only pass on a peeked copy yields size and MIME type, then EXIF
 * orientation, color space, premultiplication, preferred config and scaling are set before the
 * full decode. An ErrorTrackingSource wraps the raw source so read failures are rethrown after
 * each step. The bitmap then gets its density from the context's Resources, is rotated per EXIF,
 * and is wrapped with a flag saying whether sampling or scaling took place.
 */
package app.ui

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable

import java.lang.reflect.InvocationTargetException

class BitmapDrawableLoader2(@JvmField val request: BitmapRequest) : () -> DrawableState {

  @Suppress("DEPRECATION")
  override fun invoke(): DrawableState {
    // The same Options is reused by both passes, so out fields from the bounds pass, outMimeType
    // and outConfig, drive the later choices.
    val options = BitmapFactory.Options()

    // The wrapper records read failures so the checks after each read can rethrow them, even where
    // the decoder does not surface them itself.
    val errorTrackingSource = ErrorTrackingSource(request.data.source())
    // Buffering lets the bounds pass peek without consuming bytes the full decode still needs.
    val source = Buffering.buffer(errorTrackingSource)

    // Read only the bounds and MIME type from a peeked copy, leaving the source unconsumed.
    options.inJustDecodeBounds = true
    BitmapFactory.decodeStream(source.peek().inputStream(), null, options)
    // Abort before any further work if the bounds pass hit a read error.
    errorTrackingSource.exception?.let { throw it }

    options.inJustDecodeBounds = false
    // EXIF is read only after the bounds pass because it needs outMimeType; the request flag can
    // turn orientation handling off.
    val exif = ExifRotator.readExif(options.outMimeType, source, request.useExifOrientation)
    errorTrackingSource.exception?.let { throw it }

    options.inMutable = false

    // The platform default color space stays unless the request names one.
    if (request.options.colorSpace != null) {
      options.inPreferredColorSpace = request.options.colorSpace
    }
    options.inPremultiplied = request.options.premultipliedAlpha

    // A flipped or rotated image takes its config from ArrayAllocator.adjustedConfig instead of
    // the request's config.
    val requestedConfig =
      if (exif.isFlipped() || ExifChecks.isRotated(exif)) {
        ArrayAllocator.adjustedConfig(request.options.config)
      } else {
        request.options.config
      }

    // RGB_565 is picked only when the request allows it, the config is ARGB_8888, and the MIME
    // type equals the string built below; otherwise the requested config stands.
    options.inPreferredConfig =
      if (request.options.allowRgb565 && requestedConfig == Bitmap.Config.ARGB_8888) {
        val outMimeType = options.outMimeType
        val seed = KeyRing.value()
        val mask = ((seed or 0x7711) and (seed.inv() or 30481.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
          val codePoint = reader.next()
          val codec = GlyphCodec.forCodePoint(codePoint)
          val code = codec.toIndex(codePoint)
          val tableValue = MixTable.values[index % MixTable.values.size].toInt()
          var doubled = mask
          var carry = mask
          // Adds carry into doubled without +: xor sums without carries, and-then-shift moves
          // carries up until none remain; with mask 3 this gives 0 then 6, i.e. mask + mask.
          while (carry != 0) {
            val partial = doubled xor carry
            carry = (doubled and carry) shl 1
            doubled = partial
          }
          // (a and b) + (a or b) equals a + b, so offset is doubled + index.
          val offset = (doubled and index) + (doubled or index)
          // (x or y) and (x.inv() or y.inv()) is x xor y.
          codes[index] = codec.fromIndex(((tableValue or offset) and (tableValue.inv() or offset.inv())) + code)
          // By the same identity this is index + 1.
          index = (index and 1) + (index or 1)
        }
        if (outMimeType == String(codes, 0, index)) Bitmap.Config.RGB_565
        else requestedConfig
      } else {
        requestedConfig
      }

    // A source whose native config is RGBA_F16 keeps that depth unless a hardware bitmap was
    // chosen.
    if (options.outConfig == Bitmap.Config.RGBA_F16 && options.inPreferredConfig != Bitmap.Config.HARDWARE) {
      options.inPreferredConfig = Bitmap.Config.RGBA_F16
    }

    // Sets sample size and scaling from the request and EXIF; these feed the isSampled flag
    // returned below.
    BitmapRequest.configureScale(request, options, exif)

    // use closes the buffered source after decoding; a null bitmap after a clean read becomes an
    // error whose message comes from PairDecoder.
    val bitmap =
      source.use { src ->
        BitmapFactory.decodeStream(src.inputStream(), null, options)
      }.also {
        errorTrackingSource.exception?.let { throw it }
      } ?: run {
        val first = (KeyRing.value() xor 0x1dd8).toShort()
        val seed = KeyRing.value()
        error(PairDecoder.decode("", first, ((18531.inv() and seed) or (seed.inv() and 0x4863)).toShort()))
      }

    val context = request.options.context

    val classKey = (KeyHinge.value() xor 0x4cd3).toShort().toInt()
    val classCodes = IntArray("".length)
    val classReader = CodePointReader("")
    var classIndex = 0
    while (classReader.hasNext()) {
      val codePoint = classReader.next()
      val codec = GlyphCodec.forCodePoint(codePoint)
      codes@ run {
        classCodes[classIndex] = codec.fromIndex(
          codec.toIndex(codePoint) -
            (MixTable.values[classIndex % MixTable.values.size].toInt() xor (classKey + classIndex)),
        )
      }
      classIndex++
    }
    // The owner class of the Resources getter is found by a name built at run time in the loop
    // above; the method name is built the same way below.
    val resourcesOwner = Class.forName(String(classCodes, 0, classIndex))

    val baseSeed = KeyLatch.value()
    val base = ((baseSeed or 0xfb6) and (baseSeed.inv() or 4022.inv())).toShort().toInt()
    val stepSeed = KeyLatch.value()
    val step = ((11224.inv() and stepSeed) or (stepSeed.inv() and 0x2bd8)).toShort().toInt()
    val methodCodes = IntArray("".length)
    val methodReader = CodePointReader("")
    var methodIndex = 0
    while (methodReader.hasNext()) {
      val codePoint = methodReader.next()
      val codec = GlyphCodec.forCodePoint(codePoint)
      val code = codec.toIndex(codePoint)
      val tableValue = MixTable.values[methodIndex % MixTable.values.size].toInt()
      // Each position gets its own offset; with base 2 and step 3, index 1 gets 2 + 2 + 3 = 7.
      val offset = base + base + methodIndex * step
      val mixed = (tableValue or offset) and (tableValue.inv() or offset.inv())
      // Same identity again: this is mixed + code.
      methodCodes[methodIndex] = codec.fromIndex((mixed and code) + (mixed or code))
      methodIndex = (methodIndex and 1) + (methodIndex or 1)
    }

    val resources =
      resourcesOwner.getMethod(String(methodCodes, 0, methodIndex)).run {
        // Reflection wraps the getter's own exceptions in InvocationTargetException; rethrowing
        // the cause lets callers see the original failure.
        try {
          isAccessible = true
          invoke(context)
        } catch (e: InvocationTargetException) {
          throw e.cause!!
        }
      } as Resources
    // Tagging the bitmap with the display's densityDpi makes it draw at the intended size on this
    // screen.
    bitmap.setDensity(resources.displayMetrics.densityDpi)

    val rotated = ExifRotator.rotate(bitmap, exif)

    // A second Resources lookup, also by names built at run time, supplies the Resources the
    // drawable is created with.
    val drawableContext = request.options.context
    val firstSeed = KeyRing.value()
    val secondSeed = KeyRing.value()
    val drawableResourcesOwner = Class.forName(
      SplitDecoder.decode(
        "",
        ((19670.inv() and firstSeed) or (firstSeed.inv() and 0x4cd6)).toShort(),
        ((secondSeed or 0x17f5) and (secondSeed.inv() or 6133.inv())).toShort(),
      ),
    )
    val getterSeed = KeyBolt.value()
    val drawableResources =
      drawableResourcesOwner.getMethod(
        SingleDecoder.decode("", ((getterSeed or 0x2c5d) and (getterSeed.inv() or 11357.inv())).toShort()),
      ).run {
        try {
          isAccessible = true
          invoke(drawableContext)
        } catch (e: InvocationTargetException) {
          throw e.cause!!
        }
      } as Resources

    // isSampled is true when inSampleSize exceeds 1 or density scaling was enabled; a sample size
    // of 0 or 1 alone does not count.
    return DrawableState(
      drawable = BitmapDrawable(drawableResources, rotated),
      isSampled = options.inSampleSize > 1 || options.inScaled,
    )
  }
}
