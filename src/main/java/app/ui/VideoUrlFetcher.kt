/*
 * Builds a video URL for the given type and hands it back through resultRef instead of a return
 * value. It parses the GCS URL list from JSON and takes the first entry whose type matches. It
 * replaces a decoded token in that entry with a path piece that depends on the unit setting. It
 * then appends four query parameters carrying the account, language, software and app version
 * values from the environment config. Parameter names and tokens are decoded at runtime with keys
 * drawn from the seed sources. If no entry matches, resultRef is left untouched.
 */
package app.ui

import android.net.Uri
import com.fendaria.coresdk.cgmkit.cloudcomms.gcs.models.GcsResult
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.phoenix.ui.uiutils.VideoUrlProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.ui.CharDecoder2
import app.ui.CodePointIterator
import app.ui.KeySource
import app.ui.SeedProvider
import app.ui.SeedSource
import app.ui.SeedSource2
import app.ui.StringDecoder12
import app.ui.StringDecoder5
import app.ui.StringDecoder8
import kotlin.jvm.internal.Ref

suspend fun fetchVideoUrl(
    provider: VideoUrlProvider,
    type: String,
    resultRef: Ref.ObjectRef<String>
) {
    val userAccountCOR = provider.appEnvironmentConfig.userAccountCOR
    val languageCode = provider.appEnvironmentConfig.deviceLanguageCode
    val softwareVersion = provider.appEnvironmentConfig.softwareNumber
    val appVersion = provider.appEnvironmentConfig.appVersion
    val json = provider.gcsRepository.getGcsUrlList()
    val type2 = object : TypeToken<List<GcsResult.GcsUrlResult?>?>() {
    }.getType()
    // Gson returns null for null or empty JSON input, so the elvis falls back to an empty list,
    // which then leads to the early return below.
    val gcsResultList: List<GcsResult.GcsUrlResult> = Gson().fromJson(json, type2) ?: emptyList()
    var placeholder: String? = null
    // The path piece depends on the unit setting: one decoded string when EgvUtil.usesMmol() is
    // true and another otherwise, each keyed from seed values.
    val tempPath = if (EgvUtil.usesMmol()) {
        val key1 = (SeedProvider.getSeedInt() xor 1387).toShort()
        val key2 = SeedProvider.getSeedInt()
        StringDecoder5.decodeString(
            "",
            key1,
            ((key2 or 20501) and (key2.inv() or 20501.inv())).toShort()
        )
    } else {

        val b = ""
        val seed1 = SeedSource2.nextSecureInt()
        // Both key expressions are a XOR with a constant: (~c & s) | (~s & c) and (s | c) & (~s |
        // ~c) each equal s xor c, and the result is then truncated to Short.
        val key1 = ((31797.inv() and seed1) or (seed1.inv() and 31797)).toShort()
        val seed2 = SeedSource2.nextSecureInt()
        val key2 =
            ((seed2 or 25261) and (seed2.inv() or 25261.inv())).toShort()
        val decodedChars = IntArray(b.length)
        val iter = CodePointIterator(b)
        var i = 0
        while (iter.hasNext()) {
            val cp = iter.nextCodePoint()
            val dec = CharDecoder2.of(cp)
            // Each code point is shifted by (i * key2) xor key1, so the offset changes with
            // position i.
            decodedChars[i] =
                dec.encode(dec.decode(cp) + ((i * key2) xor key1.toInt()))
            i++
        }
        String(decodedChars, 0, i)
    }
    // Only the first entry whose type equals the requested type exactly is used; later matches are
    // ignored.
    val iterator = gcsResultList.iterator()
    while (iterator.hasNext()) {
        val next = iterator.next()
        if (next.type == type) {
            placeholder = next.value
            break
        }
    }
    // Without a match nothing is written to resultRef, so the caller sees whatever element it held
    // before the call.
    if (placeholder == null) {
        return
    }
    val phKeySeed = SeedProvider.getSeedInt()
    val phKey = ((14245.inv() and phKeySeed) or (phKeySeed.inv() and 14245)).toShort()

    val repChars = IntArray("STUV".length)
    val iter = CodePointIterator("STUV")
    var k = 0
    while (iter.hasNext()) {
        val cp = iter.nextCodePoint()
        val dec = CharDecoder2.of(cp)
        // (phKey and k) + (phKey or k) equals phKey + k; for example, phKey 5 and k 2 give 0 + 7 =
        // 7.
        repChars[k] = dec.encode(dec.decode(cp) - ((phKey.toInt() and k) + (phKey.toInt() or k)))
        k++
    }
    val replacementReason = String(repChars, 0, k)
    val replacementTemp = tempPath
    val placeholderPart = placeholder
    // Every occurrence of the decoded token is replaced, and matching is case-sensitive because
    // ignoreCase is false.
    val replacementPart = placeholderPart.replace(
        replacementReason,
        replacementTemp,
        false
    )
    // Query parameter names are decoded at runtime
    val uriBuilder = Uri.parse(replacementPart).buildUpon()
    val keyAccount = SeedProvider.getSeedInt()
    val valAccount = SeedProvider.getSeedInt()
    val accountLabel = StringDecoder8.decode(
        "",
        ((29896.inv() and keyAccount) or (keyAccount.inv() and 29896)).toShort(),
        ((valAccount or 8452) and (valAccount.inv() or 8452.inv())).toShort()
    )
    val accountValueStr = userAccountCOR
    // Uri.Builder encodes the appended name and value, so the raw account value is passed in
    // unchanged.
    uriBuilder.appendQueryParameter(accountLabel, accountValueStr)
    val langKey = SeedSource.nextInt()
    val langValSeed = SeedSource.nextInt()
    val langKey2 = ((langKey or 32352) and (langKey.inv() or 32352.inv())).toShort()
    val langVal = ((langValSeed or 12373) and (langValSeed.inv() or 12373.inv())).toShort()
    val langChars = IntArray("".length)
    val langIter = CodePointIterator("")
    var j = 0
    while (langIter.hasNext()) {
        val cp = langIter.nextCodePoint()
        val dec = CharDecoder2.of(cp)
        // The offset for each position is langVal minus (langKey2 + j).
        langChars[j] = dec.encode(dec.decode(cp) - (langKey2 + j) + langVal)
        j++
    }
    val langLabel = String(langChars, 0, j)
    val languageValueStr = languageCode
    uriBuilder.appendQueryParameter(langLabel, languageValueStr)
    val softwareKey = KeySource.nextInt()
    // This first key is an XNOR, not a XOR: (c and s) or (~s and ~c) sets the bits where s and c
    // agree.
    val softwareVal = StringDecoder12.decode(
        "",
        ((28102 and softwareKey) or (softwareKey.inv() and 28102.inv())).toShort(),
        (KeySource.nextInt() xor -15890).toShort()
    )
    val softwareValueStr = softwareVersion
    uriBuilder.appendQueryParameter(softwareVal, softwareValueStr)
    val appKey = (SeedProvider.getSeedInt() xor 21821).toShort()
    val chars3 = IntArray("".length)

    val s3 = CodePointIterator("")
    var i = 0
    while (s3.hasNext()) {
        val cp = s3.nextCodePoint()
        val dec = CharDecoder2.of(cp)
        val decoded = dec.decode(cp)
        val key = appKey + appKey
        // With key = 2 * appKey, mulVal equals key + i; for example, appKey 3 and i 1 give (6 and
        // 1) + (6 or 1) = 0 + 7 = 7.
        val mulVal = (key and i) + (key or i)
        chars3[i] = dec.encode(decoded - mulVal)
        i++
    }
    val appVersionParam = String(chars3, 0, i)
    val appVersionValue = appVersion
    // build() keeps the four parameters in the order they were appended, and the resulting string
    // is stored in resultRef as the output.
    val finalUrl = uriBuilder.appendQueryParameter(appVersionParam, appVersionValue).build()
        .toString()
    resultRef.element = finalUrl
}
