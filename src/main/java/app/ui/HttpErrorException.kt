/*
 * Defines a runtime exception that keeps the OkHttp Response and builds its message from it. The
 * message joins four parts in order: a decoded leading text, the response code, a second fragment
 * decrypted by StringCipher, and the response message.
 */
package app.ui

import okhttp3.Response

@GeneratedMarker
class HttpErrorException(val response: Response) : RuntimeException(buildHttpErrorMessage(response))

private fun buildHttpErrorMessage(response: Response): String {
    val builder = StringBuilder()

    // The leading text is stored encoded and shifted by a per-character offset.
    val seed = (CipherSalt.value() xor 0xba7).toShort()
    val payload = ""
    val codePoints = IntArray(payload.length)
    val cursor = CharCursor(payload)
    var index = 0

    while (cursor.hasNext()) {
        val encoded = cursor.next()
        val format = FieldCodec.of(encoded)
        // The seed is counted three times, and each later character subtracts one more. For
        // example, seed 5 gives offsets 15, 16 and 17.
        val tripled = seed + seed + seed
        codePoints[index] = format.encode(format.decode(encoded) - (tripled + index))
        index++
    }

    builder.append(String(codePoints, 0, index))
        .append(response.code)

    /**
     * Two seed reads are taken, and each is xored with its own constant to form one of the two
     * keys.
     */
    val firstSeed = PcgRandom.getSeedInt()
    val secondSeed = PcgRandom.getSeedInt()
    val decryptedPart = StringCipher.decrypt(
        "",
        (firstSeed xor 0x7dd7).toShort(),
        (secondSeed xor 0x4579).toShort()
    )

    builder.append(decryptedPart)
        .append(response.message)

    return builder.toString()
}
