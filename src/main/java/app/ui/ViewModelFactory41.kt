/*
 * Builds a ViewModel by pulling twenty-two dependencies out of a ServiceLocator and handing them,
 * in order, to a stored twenty-two-argument creator function. Callers enter through invoke, which
 * supplies a fixed code, or through call, which takes any code. Both forward to dispatch, which
 * reduces the code to a selector and runs the construction branch only for the one selector it
 * recognises. Inside that branch each resolution is preceded by a reifiedOperationMarker call
 * whose string comes from a decoder or a per-character loop keyed by seed values.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Intrinsics

@FactoryBinding
public class ViewModelFactory41(
  @JvmField
  public val creator: Function22<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
) : Function2<Any?, Any?, Any?> {
  /**
   * Acts as the two-argument function form of the factory by passing a fixed code plus both
   * arguments to dispatch; whether that code reaches the construction branch depends on the
   * KeySeed-derived modulus.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(1058972, p1, p2)

  /**
   * Lets a caller pick the dispatch code explicitly; the varargs are spread unchanged into
   * dispatch.
   */
  public fun call(`for`: Int, vararg values: Any?): Any? = dispatch(`for`, *values)

  private fun dispatch(
    `do`: Int,
    vararg element41: Any?,
  ): Any? {
    // The selector is the code modulo a divisor formed by XOR-ing a constant with KeySeed.value(),
    // so the same code can map to different selectors if that seed changes.
    val selector: Int = `do` % (0xbe4e639f.toInt() xor KeySeed.value())
    when (selector) {
      // This is the only recognised selector; it expects the service locator at index 0 and the
      // argument list at index 1, so fewer than two values throws an index error.
      0x16B8 -> {
        val p1 = element41[0]
        val p2 = element41[1]
        // Both casts throw ClassCastException when the caller passes the wrong types; params is
        // not read afterwards in this branch.
        val receiver = p1 as ServiceLocator
        val params = p2 as ArgumentList
        val function = this.creator

        // Each dependency is resolved right after the marker of its reified type parameter.
        val seed1 = MarkerSeed.value()
        // The pattern (s or k) and (s.inv() or k.inv()) equals s xor k, so the key passed to the
        // decoder is the seed XOR-ed with one constant.
        Intrinsics.reifiedOperationMarker(4, TextDecoder.decode("", ((seed1 or 0x473b) and (seed1.inv() or 18235.inv())).toShort()))
        val arg1 = receiver.resolve(Any::class, null, null)

        // Both keys are cut to 16 bits and sign-extended by toShort().toInt(); for example 0x12345
        // becomes 0x2345, and 0x8000 becomes -32768.
        val base2 = (KeySeed.value() xor 0x7978).toShort().toInt()
        val step2 = (KeySeed.value() xor 0x5e59).toShort().toInt()
        val codes2 = IntArray("".length)
        val cursor2 = StringCursor("")
        var count2 = 0
        while (cursor2.hasNext()) {
          val unit = cursor2.next()
          val codec = FieldCodec.of(unit)
          val decoded = codec.decodeUnit(unit)
          val offset = count2 * step2
          // The inner expression is base2 xor offset with offset = count2 * step2, so each
          // character code drops by that amount; with base2 = 5, step2 = 3 and index 2, offset is
          // 6 and 5 xor 6 = 3 is subtracted.
          codes2[count2] = codec.encodeUnit(decoded - ((base2.inv() and offset) or (offset.inv() and base2)))
          count2++
        }
        Intrinsics.reifiedOperationMarker(4, String(codes2, 0, count2))
        val arg2 = receiver.resolve(Any::class, null, null)

        val seed3 = MarkerSeed.value()
        Intrinsics.reifiedOperationMarker(4, LabelDecoder.decode("", ((15664.inv() and seed3) or (seed3.inv() and 0x3d30)).toShort()))
        val arg3 = receiver.resolve(Any::class, null, null)

        val seed4 = MarkerSeed.value()
        val mask4 = ((seed4 or 0x6de0) and (seed4.inv() or 28128.inv())).toShort().toInt()
        val codes4 = IntArray("".length)
        val cursor4 = StringCursor("")
        var count4 = 0
        while (cursor4.hasNext()) {
          val unit = cursor4.next()
          val codec = FieldCodec.of(unit)
          val decoded = codec.decodeUnit(unit)
          // (m and m) + (m or m) is m + m, and the next line repeats the trick, so shift equals 3
          // * mask4 + count4; with mask4 = 1 and index 2 the code rises by 5.
          val doubled = (mask4 and mask4) + (mask4 or mask4)
          val shift = (doubled and mask4) + (doubled or mask4) + count4
          codes4[count4] = codec.encodeUnit(shift + decoded)
          count4++
        }
        Intrinsics.reifiedOperationMarker(4, String(codes4, 0, count4))
        val arg4 = receiver.resolve(Any::class, null, null)

        val mask5 = (OffsetSeed.value() xor 0x2f92).toShort().toInt()
        val codes5 = IntArray("".length)
        val cursor5 = StringCursor("")
        var count5 = 0
        while (cursor5.hasNext()) {
          val unit = cursor5.next()
          val codec = FieldCodec.of(unit)
          val decoded = codec.decodeUnit(unit)
          val shift = mask5 + count5
          // (a and b) + (a or b) always equals a + b, e.g. (3 and 5) + (3 or 5) = 1 + 7 = 8, so
          // this adds mask5 + count5 to the decoded unit.
          codes5[count5] = codec.encodeUnit((shift and decoded) + (shift or decoded))
          count5++
        }
        Intrinsics.reifiedOperationMarker(4, String(codes5, 0, count5))
        val arg5 = receiver.resolve(Any::class, null, null)

        val seed6 = MaskSeed.value()
        Intrinsics.reifiedOperationMarker(4, NameDecoder.decode("", ((30110.inv() and seed6) or (seed6.inv() and 0x759e)).toShort()))
        val arg6 = receiver.resolve(Any::class, null, null)

        val seed7 = MaskSeed.value()
        Intrinsics.reifiedOperationMarker(
          4,
          TokenDecoder.decode("", ((20949.inv() and seed7) or (seed7.inv() and 0x51d5)).toShort(), (MaskSeed.value() xor 0x14b7).toShort()),
        )
        val arg7 = receiver.resolve(Any::class, null, null)

        val seed8 = ShiftSeed.value()
        Intrinsics.reifiedOperationMarker(4, SymbolDecoder.decode("", ((seed8 or 0x7dbe) and (seed8.inv() or 32190.inv())).toShort()))
        val arg8 = receiver.resolve(Any::class, null, null)

        val seed9 = OffsetSeed.value()
        Intrinsics.reifiedOperationMarker(
          4,
          TagDecoder.decode("", ((6.inv() and seed9) or (seed9.inv() and 6)).toShort(), (OffsetSeed.value() xor 0x2d40).toShort()),
        )
        val arg9 = receiver.resolve(Any::class, null, null)

        val seed10 = KeySeed.value()
        val mask10 = ((seed10 or 0x4695) and (seed10.inv() or 18069.inv())).toShort().toInt()
        val codes10 = IntArray("".length)
        val cursor10 = StringCursor("")
        var count10 = 0
        while (cursor10.hasNext()) {
          val unit = cursor10.next()
          val codec = FieldCodec.of(unit)
          val decoded = codec.decodeUnit(unit)
          // The key cycles through DecodeKeys.table by index modulo its size (index 5 in a size-4
          // table reads entry 1) and is XOR-ed with 2 * mask10 + count10; the next line then adds
          // it to the unit.
          val key = DecodeKeys.table[count10 % DecodeKeys.table.size].toInt() xor (mask10 + mask10 + count10)
          codes10[count10] = codec.encodeUnit((key and decoded) + (key or decoded))
          count10++
        }
        Intrinsics.reifiedOperationMarker(4, String(codes10, 0, count10))
        val arg10 = receiver.resolve(Any::class, null, null)

        val seed11 = KeySeed.value()
        val mask11 = ((3616.inv() and seed11) or (seed11.inv() and 0xe20)).toShort().toInt()
        val codes11 = IntArray("".length)
        val cursor11 = StringCursor("")
        var count11 = 0
        while (cursor11.hasNext()) {
          val unit = cursor11.next()
          val codec = FieldCodec.of(unit)
          // Subtracts table[i] xor (mask11 + i) from each unit, the same table cycling as the
          // previous block but with a subtraction and without doubling the mask.
          codes11[count11] = codec.encodeUnit(
            codec.decodeUnit(unit) - (DecodeKeys.table[count11 % DecodeKeys.table.size].toInt() xor (mask11 + count11)),
          )
          count11++
        }
        Intrinsics.reifiedOperationMarker(4, String(codes11, 0, count11))
        val arg11 = receiver.resolve(Any::class, null, null)

        val seed12a = KeySeed.value()
        val seed12b = KeySeed.value()
        Intrinsics.reifiedOperationMarker(
          4,
          KeyDecoder.decode(
            "",
            ((5102.inv() and seed12a) or (seed12a.inv() and 0x13ee)).toShort(),
            ((31394.inv() and seed12b) or (seed12b.inv() and 0x7aa2)).toShort(),
          ),
        )
        val arg12 = receiver.resolve(Any::class, null, null)

        // Unlike the other markers, both keys here come from SeededRandom2.nextSecureInt() rather
        // than from a fixed seed accessor.
        Intrinsics.reifiedOperationMarker(
          4,
          HintDecoder.decode("", (SeededRandom2.nextSecureInt() xor 0x3b3d).toShort(), (SeededRandom2.nextSecureInt() xor 0x53b8).toShort()),
        )
        val arg13 = receiver.resolve(Any::class, null, null)

        val mask14 = (OffsetSeed.value() xor 0x47c5).toShort().toInt()
        val codes14 = IntArray("".length)
        val cursor14 = StringCursor("")
        var count14 = 0
        while (cursor14.hasNext()) {
          val unit = cursor14.next()
          val codec = FieldCodec.of(unit)
          // Each unit is lowered by mask14 plus its index, so with mask14 = 10 the third unit
          // drops by 12.
          codes14[count14] = codec.encodeUnit(codec.decodeUnit(unit) - (mask14 + count14))
          count14++
        }
        Intrinsics.reifiedOperationMarker(4, String(codes14, 0, count14))
        val arg14 = receiver.resolve(Any::class, null, null)

        val seed15a = SignedSeed.value()
        // (s or k) and (s.inv() or k.inv()) is s xor k, so base15 is the seed XOR-ed with a
        // negative constant, then cut to 16 bits.
        val base15 = ((seed15a or 0xffffc56a.toInt()) and (seed15a.inv() or (-14998).inv())).toShort().toInt()
        val seed15b = SignedSeed.value()
        // Because (-21382).inv() equals 0x5385, this keeps the bits where the seed and 0x5385
        // agree, which is the complement of their XOR.
        val step15 = (((-21382).inv() and seed15b) or (seed15b.inv() and 0x5385.inv())).toShort().toInt()
        val codes15 = IntArray("".length)
        val cursor15 = StringCursor("")
        var count15 = 0
        while (cursor15.hasNext()) {
          val unit = cursor15.next()
          val codec = FieldCodec.of(unit)
          val decoded = codec.decodeUnit(unit)
          val key = DecodeKeys.table[count15 % DecodeKeys.table.size].toInt()
          val offset = count15 * step15 + base15
          // The offset grows linearly with the index, as count15 * step15 + base15, and is XOR-ed
          // with the cycled table entry before the subtraction.
          codes15[count15] = codec.encodeUnit(decoded - (key xor offset))
          count15++
        }
        Intrinsics.reifiedOperationMarker(4, String(codes15, 0, count15))
        val arg15 = receiver.resolve(Any::class, null, null)

        val seed16 = OffsetSeed.value()
        Intrinsics.reifiedOperationMarker(
          4,
          MarkDecoder.decode("", ((seed16 or 0x15b) and (seed16.inv() or 347.inv())).toShort(), (OffsetSeed.value() xor 0x2477).toShort()),
        )
        val arg16 = receiver.resolve(Any::class, null, null)

        val seed17 = ShiftSeed.value()
        Intrinsics.reifiedOperationMarker(
          4,
          TypeDecoder.decode("", ((29706.inv() and seed17) or (seed17.inv() and 0x740a)).toShort(), (ShiftSeed.value() xor 0x721c).toShort()),
        )
        val arg17 = receiver.resolve(Any::class, null, null)

        val seed18 = ShiftSeed.value()
        Intrinsics.reifiedOperationMarker(4, ParamDecoder.decode("", ((seed18 or 0x5fc0) and (seed18.inv() or 24512.inv())).toShort()))
        val arg18 = receiver.resolve(Any::class, null, null)

        val mask19 = (OffsetSeed.value() xor 0x68ce).toShort().toInt()
        val codes19 = IntArray("".length)
        val cursor19 = StringCursor("")
        var count19 = 0
        while (cursor19.hasNext()) {
          val unit = cursor19.next()
          val codec = FieldCodec.of(unit)
          val decoded = codec.decodeUnit(unit)
          val doubled = mask19 + mask19
          val shift = (doubled and mask19) + (doubled or mask19)
          // shift is 3 * mask19 and the addition trick adds the index, so each unit drops by 3 *
          // mask19 + count19.
          codes19[count19] = codec.encodeUnit(decoded - ((shift and count19) + (shift or count19)))
          count19++
        }
        Intrinsics.reifiedOperationMarker(4, String(codes19, 0, count19))
        val arg19 = receiver.resolve(Any::class, null, null)

        val base20 = (SeededRandom2.nextSecureInt() xor 0x2aec).toShort().toInt()
        val step20 = (SeededRandom2.nextSecureInt() xor 0x1c0d).toShort().toInt()
        val codes20 = IntArray("".length)
        val cursor20 = StringCursor("")
        var count20 = 0
        while (cursor20.hasNext()) {
          val unit = cursor20.next()
          val codec = FieldCodec.of(unit)
          val decoded = codec.decodeUnit(unit)
          val offset = count20 * step20
          // (o or b) and (o.inv() or b.inv()) equals o xor b, so each unit drops by (count20 *
          // step20) xor base20.
          codes20[count20] = codec.encodeUnit(decoded - ((offset or base20) and (offset.inv() or base20.inv())))
          count20++
        }
        Intrinsics.reifiedOperationMarker(4, String(codes20, 0, count20))
        val arg20 = receiver.resolve(Any::class, null, null)

        val mask21 = (KeySeed.value() xor 0x403e).toShort().toInt()
        val codes21 = IntArray("".length)
        val cursor21 = StringCursor("")
        var count21 = 0
        while (cursor21.hasNext()) {
          val unit = cursor21.next()
          val codec = FieldCodec.of(unit)
          // The left operand is count21 xor mask21, added to the decoded unit.
          codes21[count21] = codec.encodeUnit(((count21.inv() and mask21) or (mask21.inv() and count21)) + codec.decodeUnit(unit))
          count21++
        }
        Intrinsics.reifiedOperationMarker(4, String(codes21, 0, count21))
        val arg21 = receiver.resolve(Any::class, null, null)

        val mask22 = (SeededRandom2.nextSecureInt() xor 0x491e).toShort().toInt()
        val codes22 = IntArray("".length)
        val cursor22 = StringCursor("")
        var count22 = 0
        while (cursor22.hasNext()) {
          val unit = cursor22.next()
          val codec = FieldCodec.of(unit)
          val decoded = codec.decodeUnit(unit)
          val doubled = mask22 + mask22
          val shift = (doubled and mask22) + (doubled or mask22)
          // Mirrors the block before arg19 but adds instead of subtracting: each unit rises by 3 *
          // mask22 + count22.
          codes22[count22] = codec.encodeUnit((shift and count22) + (shift or count22) + decoded)
          count22++
        }
        // No local is kept for the final dependency; it is resolved inline as the last creator
        // argument, which still keeps it right after its marker.
        Intrinsics.reifiedOperationMarker(4, String(codes22, 0, count22))

        // Arguments reach the creator in resolution order, so reordering the resolve calls changes
        // which dependency fills which parameter; a non-ViewModel result fails the cast, while
        // null passes through.
        return function.invoke(
          arg1,
          arg2,
          arg3,
          arg4,
          arg5,
          arg6,
          arg7,
          arg8,
          arg9,
          arg10,
          arg11,
          arg12,
          arg13,
          arg14,
          arg15,
          arg16,
          arg17,
          arg18,
          arg19,
          arg20,
          arg21,
          receiver.resolve(Any::class, null, null),
        ) as ViewModel?
      }
    }
    // Any selector other than the one handled above yields null without touching the locator or
    // the creator.
    return null
  }
}
