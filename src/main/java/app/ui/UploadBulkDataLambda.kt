/*
 * Coroutine body that triggers an immediate bulk-data upload through the owner's manager and
 * reports the outcome. A tag string is built first, before the branch. On Success it builds a
 * message from the account ID, one message per non-null server post error, and an extra message
 * when no post reported an error. On NoUpload it logs the cause's description under the tag.
 */
package app.ui

import android.util.Log
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataResult
import kotlinx.coroutines.CoroutineScope

class UploadBulkDataLambda(private val ownerClass: `BulkDataSyncer`) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(`$this$launch`: CoroutineScope) {
    // uploadNow suspends here, and its result type picks the branch below.
    val result = ownerClass.manager.uploadNow()
    var isSuccess = false
    isSuccess = result is BulkDataResult.Success
    val tagSeed = PcgRandom.getSeedInt()
    // (a and not k) or (not a and k) equals seed xor 26823, truncated to 16 bits.
    val tagShift = ((tagSeed and 26823.inv()) or (tagSeed.inv() and 26823)).toShort()
    val tagOffset = (PcgRandom.getSeedInt() xor 29363).toShort()
    val tagCodePoints = IntArray("".length)
    val tagIterator = CodePointIterator("")
    var tagLength = 0
    while (tagIterator.hasNext()) {
      val codePoint = tagIterator.nextCodePoint()
      val glyph = Glyph.of(codePoint)
      val decoded = glyph.decode(codePoint)
      // The shift is tagShift + index - tagOffset, so each position moves by a different amount.
      tagCodePoints[tagLength] = glyph.encode(decoded + tagShift + tagLength - tagOffset)
      tagLength++
    }
    val tag = String(tagCodePoints, 0, tagLength)
    if (isSuccess) {
      val accountId = (result as BulkDataResult.Success).receipt.accountId.toString()
      // Message is built but not logged.
      val accountMessage = StringDecoder2.decode("", ((MersenneTwister.nextInt() xor 29066)).toShort()) + accountId
      // Keeps only the posts whose error is non-null.
      val errors = result.receipt.serverPosts.mapNotNull { item ->
        item.error
      }
      for (error in errors) {
        // The key below, (seed or 31117) and not (seed and 31117), equals seed xor 31117.
        val errorSeed = SeedProviderB.seed()
        // Message is built but not logged.
        val errorMessage = StringUnscrambler.unscramble("", ((errorSeed or 31117) and (errorSeed.inv() or 31117.inv())).toShort()) + error.description
      }
      if (errors.isEmpty()) {
        val emptySeed = SeedProvider3.seed()
        val emptyKey = ((emptySeed and 1011.inv()) or (emptySeed.inv() and 1011)).toShort()
        val emptyStep = (SeedProvider3.seed() xor 21804).toShort()
        val emptyCodePoints = IntArray("".length)
        val emptyIterator = CodePointIterator("")
        var emptyLength = 0
        while (emptyIterator.hasNext()) {
          val codePoint = emptyIterator.nextCodePoint()
          val glyph = Glyph.of(codePoint)
          val decoded = glyph.decode(codePoint)
          val step = emptyLength * emptyStep
          // Each position subtracts (index * emptyStep) xor emptyKey before glyph.encode.
          emptyCodePoints[emptyLength] = glyph.encode(decoded - (step xor emptyKey.toInt()))
          emptyLength++
        }
        // Message is built but not logged.
        String(emptyCodePoints, 0, emptyLength)
      }
    }
    else {
      // Only Success and NoUpload are handled, and any other result type ends the coroutine with
      // this exception.
      if (result !is BulkDataResult.NoUpload) throw NoWhenBranchMatchedException()
      val exception = result.cause
      val prefixKey = ((RandomSource.nextInt3() xor 12132)).toShort()
      val prefixCodePoints = IntArray("".length)
      val prefixIterator = CodePointIterator("")
      var prefixLength = 0
      while (prefixIterator.hasNext()) {
        val codePoint = prefixIterator.nextCodePoint()
        val glyph = Glyph.of(codePoint)
        // Each value is offset by the index xored with prefixKey.
        prefixCodePoints[prefixLength] = glyph.encode((prefixLength xor prefixKey.toInt()) + glyph.decode(codePoint))
        prefixLength++
      }
      Log.e(tag, String(prefixCodePoints, 0, prefixLength) + exception.description)
    }
  }
}
