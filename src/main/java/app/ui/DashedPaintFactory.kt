/*
 * Builds a new antialiased, filled-and-stroked dashed Paint whose color, stroke width, dash length
 * and gap come from resources. Each dimension is read from a Resources object obtained by
 * reflectively calling a no-argument method on the view's context. Class and method names for
 * those calls are rebuilt from code points shifted by seed-derived keys.
 */
package app.ui

import android.content.res.Resources
import android.graphics.DashPathEffect
import android.graphics.Paint
import androidx.core.content.ContextCompat
import java.lang.reflect.InvocationTargetException

class DashedPaintFactory(private val view: CircleMarkerView2) : () -> Paint {
  override fun invoke(): Paint {
    val paint = Paint()
    paint.color = ContextCompat.getColor(view.context, ColorResourceIds.paintColor)
    // Owner classes and accessor names are stored encoded and decoded at runtime.
    val densityOwner = Class.forName(
      StringDecoder3.decode(
        "",
        (StringKeys.seed() xor 0x1e07).toShort(),
        (StringKeys.seed() xor 0x5311).toShort(),
      )
    )
    // Keys are seed values XORed with fixed constants and truncated to 16 bits.
    val densityKey = (CipherKeys.seed() xor 0x7163).toShort()
    val densityShift = (CipherKeys.seed() xor 0x2e3d).toShort()
    val densityCodes = IntArray("".length)
    val densityReader = CodePointReader("")
    var densityIndex = 0
    while (densityReader.hasNext()) {
      val codePoint = densityReader.next()
      val codec = CharCodec.of(codePoint)
      // Shifts each code point down by key plus position, then up by shift: code 100 at index 3
      // with key 5 and shift 2 becomes 94.
      densityCodes[densityIndex] =
        codec.fromCode(codec.toCode(codePoint) - (densityKey + densityIndex) + densityShift)
      densityIndex++
    }
    // Looks up a public no-argument method by the rebuilt name and calls it on the view's context;
    // a non-Resources result fails the cast.
    val density = densityOwner
        .getMethod(String(densityCodes, 0, densityIndex), *emptyArray<Class<*>>())
        .run {
          try {
            isAccessible = true
            invoke(view.context, *emptyArray<Any>())
          } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception instead of the reflection wrapper.
            throw e.cause!!
          }
        } as Resources
    // getDimension returns the resource scaled to pixels as a float.
    paint.strokeWidth = density.getDimension(DimenIds.strokeWidth)
    paint.style = Paint.Style.FILL_AND_STROKE
    // Assigning flags replaces any flags set earlier, leaving only antialiasing.
    paint.flags = Paint.ANTI_ALIAS_FLAG
    val dashOwner = Class.forName(
      StringDecoder4.decode(
        "",
        (ShiftKeys.seed() xor 0x75ff).toShort(),
        (ShiftKeys.seed() xor 0x10d0).toShort(),
      )
    )
    val dashKey = (DispatchKeys.seed() xor 0x4658).toShort()
    val dashCodes = IntArray("".length)
    val dashReader = CodePointReader("")
    var dashIndex = 0
    while (dashReader.hasNext()) {
      val codePoint = dashReader.next()
      val codec = CharCodec.of(codePoint)
      // Subtracts twice the key plus position: key 4 at index 1 turns 110 into 101.
      dashCodes[dashIndex] = codec.fromCode(codec.toCode(codePoint) - (dashKey + dashKey + dashIndex))
      dashIndex++
    }
    val dashLength = dashOwner
        .getMethod(String(dashCodes, 0, dashIndex), *emptyArray<Class<*>>())
        .run {
          try {
            isAccessible = true
            invoke(view.context, *emptyArray<Any>())
          } catch (e: InvocationTargetException) {
            throw e.cause!!
          }
        } as Resources
    val dashWidth = dashLength.getDimension(DimenIds.dashLength)
    val gapOwnerKey = (ShiftKeys.seed() xor 0x584d).toShort()
    val gapOwnerCodes = IntArray("".length)
    val gapOwnerReader = CodePointReader("")
    var gapOwnerIndex = 0
    while (gapOwnerReader.hasNext()) {
      val codePoint = gapOwnerReader.next()
      val codec = CharCodec.of(codePoint)
      gapOwnerCodes[gapOwnerIndex] =
        codec.fromCode(codec.toCode(codePoint) - (gapOwnerKey + gapOwnerKey + gapOwnerKey + gapOwnerIndex))
      gapOwnerIndex++
    }
    val gapOwner = Class.forName(String(gapOwnerCodes, 0, gapOwnerIndex))
    val gapMethodKey = (StringKeys.seed() xor 0x2b20).toShort()
    val gapMethodStep = (StringKeys.seed() xor 0x17d7).toShort()
    val gapMethodCodes = IntArray("".length)
    val gapMethodReader = CodePointReader("")
    var gapMethodIndex = 0
    while (gapMethodReader.hasNext()) {
      val codePoint = gapMethodReader.next()
      val codec = CharCodec.of(codePoint)
      gapMethodCodes[gapMethodIndex] =
        codec.fromCode(codec.toCode(codePoint) - (gapMethodKey.toInt() xor (gapMethodIndex * gapMethodStep)))
      gapMethodIndex++
    }
    val gapLength = gapOwner
        .getMethod(String(gapMethodCodes, 0, gapMethodIndex), *emptyArray<Class<*>>())
        .run {
          try {
            isAccessible = true
            invoke(view.context, *emptyArray<Any>())
          } catch (e: InvocationTargetException) {
            throw e.cause!!
          }
        } as Resources
    val dashGap = gapLength.getDimension(DimenIds.gapLength)
    // Intervals alternate dash then gap, and zero phase starts the pattern with a full dash.
    paint.pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
    return paint
  }
}
