/*
 * Wraps a receiver as a one-argument function object that passes each ValueHolder to
 * DailyReportsViewModel.acceptAction. The companion helpers build the reference name and
 * signature, and both are handed to FunctionReferenceImpl when the object is constructed.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.daily.DailyReportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class DailyReportsActionReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        DailyReportsViewModel::class.java,
        referenceName(),
        referenceSignature(),
        0
    ),
    (ValueHolder) -> Unit {
  /**
   * The receiver must be a DailyReportsViewModel, or this cast throws ClassCastException on every
   * call.
   */
  override fun invoke(value: ValueHolder): Unit = (this.receiver as DailyReportsViewModel).acceptAction(value)

  private companion object {
    fun referenceName(): String =
        ScrambledText.reveal("", (KeyOffset.get() xor 0x65db).toShort(), (KeyOffset.get() xor 0x721).toShort())

    fun referenceSignature(): String {
      val base = (KeyMask.get() xor 0x3136).toShort().toInt()
      val step = (KeyMask.get() xor 0x31a7).toShort().toInt()
      val reader = EncodedTextReader("")
      val codes = IntArray("".length)
      var index = 0
      while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val mapper = GlyphMapper.forCodePoint(codePoint)
        val tableValue = KeyTable.values[index % KeyTable.values.size].toInt()
        val offset = index * step + base
        // Each output code point is the decoded input minus (index * step + base) xor a KeyTable
        // entry chosen cyclically, so index 2 uses KeyTable.values[2 % size].
        codes[index] = mapper.encode(mapper.decode(codePoint) - (offset xor tableValue))
        index++
      }
      return String(codes, 0, index)
    }
  }
}
