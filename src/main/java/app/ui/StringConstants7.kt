/*
 * Holds six string constants, each computed once at object initialization in declaration order, by
 * a decoder call or an inline loop keyed with values drawn from seed and hash helpers. Several
 * fields draw from the same source, so reordering them changes which draw each field receives.
 */
package app.ui

@ClassMarker
object StringConstants7 {
  @JvmField
  val decodedText: String = run {
    val first = (HashConstants.getHash() xor 0x15f8).toShort()
    val hash = HashConstants.getHash()
    StringDecoderB.decodeWith("", first, (hash xor 0x1d83).toShort())
  }

  @JvmField
  val separator: String =
    StringDecoder6.decryptString("", (SeedRandom.nextInt() xor 0xffffffaf.toInt()).toShort())

  // Decoded inline with a key that depends on the character position.
  @JvmField
  val hintText: String = run {
    val offset = (RandomSource.nextInt3() xor 0x4841).toShort()
    val step = (RandomSource.nextInt3() xor 0x118).toShort()
    val codes = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val ch = cursor.next()
      val mapper = CharMapper.of(ch)
      val value = mapper.toIndex(ch)
      val key = KeyTable.values[index % KeyTable.values.size]
      // Each code subtracts a position-dependent key from the mapped index: at index 3 the key is
      // (3 * step + offset) xor the table entry at 3 modulo the table size.
      codes[index] = mapper.fromIndex(value - ((index * step + offset) xor key.toInt()))
      index++
    }
    String(codes, 0, index)
  }

  @JvmField
  val subtitleText: String = run {
    val first = MersenneTwister.nextInt()
    val second = MersenneTwister.nextInt()
    StringDecoderC.decodeString("", (first xor 0x7b5b).toShort(), (second xor 0x37c).toShort())
  }

  @JvmField
  val footerText: String = run {
    val hash = HashConstants.getHash()
    StringDeobfuscator.deobfuscate("", (hash xor 0x3f15).toShort(), (HashConstants.getHash() xor 0x7feb).toShort())
  }

  @JvmField
  val titleText: String =
    StringUnmasker.unmask("", (SeedRandom.nextInt() xor 0xfffff23e.toInt()).toShort())
}
