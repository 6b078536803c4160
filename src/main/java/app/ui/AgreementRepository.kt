/*
 * Loads three agreement documents through ResourceFetcher2 and reports whether a user still has
 * agreements to accept. fetchAgreementLinks asks the fetcher for the StringTable8 entries,
 * rewrites each returned value with a decoded replacement, and places the results by position into
 * EventLabels. checkAcceptance reads its app, locale and region values from the same fetcher's
 * config.
 */
package app.ui

class AgreementRepository(
    private val api: ResourceFetcher2
) {

    suspend fun fetchAgreementLinks(): EventLabels {

        val requestedParams = StringTable8.getEntries()

        // the request key is decoded in place
        val keyOffset = (SeedSource.get() xor 0x4f51).toShort()
        val keyBase = (SeedSource.get() xor 0x568f).toShort()
        val keySource = ""
        val keyCodePoints = IntArray(keySource.length)
        val keyReader = CodePointReader(keySource)
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is shifted back in its codec's index space by keyOffset plus its
            // position plus keyBase. For example, index 10 at position 2 with offset 3 and base 1
            // becomes 10 - 5 - 1 = 4.
            keyCodePoints[keyLength] = codec.fromIndex(codec.toIndex(codePoint) - (keyOffset + keyLength) - keyBase)
            keyLength++
        }

        val items = api.fetchByKeys(
            requestedParams,
            String(keyCodePoints, 0, keyLength)
        )

        // Each requested entry is looked up by key, and a missing entry becomes an empty string
        // through orEmpty. If two items share a key, the last one wins.
        val result = StringTable8.getEntries().map { param ->
            items.associate { it.key to it.value }[param]
                ?.replace(
                    StringUnscrambler.decode("", (KeySource.get() xor 0x7415).toShort()),
                    DualKeyDecoder.decode(
                        "",
                        (SeedSource.get() xor 0x2b87).toShort(),
                        (SeedSource.get() xor 0x3bca).toShort()
                    )
                )
                .orEmpty()
        }

        // A missing entry makes the call throw, before result is indexed below.
        if (result.contains("")) {
            throw Exception(
                TwinKeyDecoder.decode(
                    "",
                    (PepperSource.get() xor 0x50c4).toShort(),
                    (PepperSource.get() xor 0x1203).toShort()
                )
            )
        }

        // Positions 0 to 2 follow the order of StringTable8.getEntries().
        return EventLabels(
            termsOfUseDecodedContent = result[0],
            privacyPolicyDecodedContent = result[1],
            hcpAgreementDecodedContent = result[2],
        )
    }

    // true if the user has not yet accepted all agreements, false otherwise
    suspend fun checkAcceptance(
        userId: String
    ): Boolean {
        return api.apiOf().getAcceptanceStatus(
            userId = userId,
            appId = api.config.appId,
            locale = api.config.locale,
            regionCode = api.config.version,
            subRegionCode = api.config.region
        ).areAllAccepted.not()
    }
}
