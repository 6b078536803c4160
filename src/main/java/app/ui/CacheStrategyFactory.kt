/*
 * Decides, from a request and an optional cached response, whether to go to the network, serve the
 * cache, or send a conditional request. The constructor scans the cached response's headers once
 * and fills the date, validator and age fields. getCandidate reads those fields together with the
 * cache-control of both sides to build a CacheStrategy, and calls computeAgeMillis and
 * computeFreshnessLifetime only when the request carries neither of the checked header names. A
 * null response in the result means the network; a null request means the cached response is
 * served as is.
 */
package app.ui

import okhttp3.Request
import java.util.Date
import java.util.concurrent.TimeUnit

class CacheStrategyFactory(val request: Request, val cacheResponse: CacheResponse?) {
    /**
     * Copied from the cached response in init and left at zero when there is none;
     * computeAgeMillis and computeFreshnessLifetime both rely on them.
     */
    var sentRequestMillis = 0.toLong()
    var receivedResponseMillis = 0.toLong()
    var servedDate: Date? = null
    var servedDateString: String? = null
    var expires: Date? = null
    var lastModified: Date? = null
    var lastModifiedString: String? = null
    var etag: String? = null
    /**
     * -1 means no matching header was seen or its value could not be read as an int.
     */
    var ageSeconds = -1

    init {
        if (cacheResponse != null) {
            sentRequestMillis = cacheResponse.sentRequestAtMillis
            receivedResponseMillis = cacheResponse.receivedResponseAtMillis
            val headers = cacheResponse.headers
            val size = headers.size

            // Each header name is tested against the keys in a fixed order, and only the first
            // matching branch applies; a repeated header overwrites the field set by an earlier
            // one.
            for (i in 0 until size) {
                val fieldName = headers.name(i)
                val servedDateSeed = SeedRandom.nextInt()
                // The key comes from a decode call on a seeded value and serves both as the
                // compared name and as the name used to read the date; matching ignores case.
                val servedDateKey = NoticeComposables.decode("", (servedDateSeed xor 0x4c15).inv().toShort())
                if (fieldName.equals(servedDateKey, ignoreCase = true)) {
                    servedDate = headers.getDate(servedDateKey)
                    servedDateString = headers.value(i)
                } else {
                    val expiresShift = (SeedSource2.nextSecureInt() xor 0x109f).toShort()
                    val expiresSeed = SeedSource2.nextSecureInt()
                    val expiresKey = EventScreens2.decode("", expiresShift, (expiresSeed xor 0x53e4).toShort())
                    if (fieldName.equals(expiresKey, ignoreCase = true)) {
                        expires = headers.getDate(expiresKey)
                    } else {
                        val lastModifiedSeed = SeedProviderB.nextInt()
                        val lastModifiedKey = StringDecoder2.decode("", (lastModifiedSeed xor 0x6dcf).toShort())
                        if (fieldName.equals(lastModifiedKey, ignoreCase = true)) {
                            lastModified = headers.getDate(lastModifiedKey)
                            lastModifiedString = headers.value(i)
                        } else {
                            val etagSeed = SeedSource2.nextSecureInt()
                            if (fieldName.equals(
                                    StringDecoder13.decode("", (etagSeed xor 0x1935).toShort()),
                                    ignoreCase = true
                                )
                            ) {
                                etag = headers.value(i)
                            } else {
                                val ageSeed = SeedRandom.nextInt()
                                val ageShiftSeed = SeedRandom.nextInt()
                                if (fieldName.equals(
                                        StringDecoder15.decode(
                                            "",
                                            (ageSeed xor -3489).toShort(),
                                            (ageShiftSeed xor -18442).toShort()
                                        ), ignoreCase = true
                                    )
                                ) {
                                    // A non-numeric value falls back to -1, which computeAgeMillis
                                    // treats as absent.
                                    ageSeconds = ImageDefaults.toIntOrDefault(headers.value(i), -1)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Precedence is the response max-age, then expires minus the served time, then one tenth of
     * the served time minus lastModified, else 0.
     */
    private fun computeFreshnessLifetime(): Long {
        // Only called from getCandidate after cacheResponse has been checked for null, so the !!
        // holds.
        val responseCaching = cacheResponse!!.getCacheControl()
        if (responseCaching.maxAgeSeconds != -1) {
            return TimeUnit.SECONDS.toMillis(responseCaching.maxAgeSeconds.toLong())
        } else if (expires != null) {
            val servedMillis: Long = if (servedDate != null) {
                servedDate!!.getTime()
            } else {
                receivedResponseMillis
            }

            // Example: expires at 60,000 ms and servedDate at 0 give 60,000 ms of freshness; an
            // expiry before the served time gives 0.
            val delta = expires!!.getTime() - servedMillis
            return if (delta > 0) delta else 0
        } else if (lastModified != null && request.url.query == null) {
            val servedMillis: Long = if (servedDate != null) {
                servedDate!!.getTime()
            } else {
                sentRequestMillis
            }

            val delta = servedMillis - lastModified!!.getTime()
            // Example: a served time of 1,000,000 ms and a lastModified of 0 give 100,000 ms.
            return if (delta > 0) delta / 10 else 0
        } else {
            return 0
        }
    }

    fun getCandidate(): CacheStrategy {
        if (cacheResponse == null) {
            return CacheStrategy(request, null as CacheResponse?)
        }
        // An HTTPS request never reuses a cached response that is not marked secure.
        if (request.isHttps && !cacheResponse.isSecure) {
            return CacheStrategy(request, null as CacheResponse?)
        }
        val responseCaching = cacheResponse.getCacheControl()

        val cacheable: Boolean
        // Cacheable only when neither side has no-store and the selected response header differs
        // from the rebuilt string; a missing header is null and so compares unequal, which counts
        // as cacheable.
        if (!request.cacheControl.noStore && !cacheResponse.getCacheControl().noStore) {
            val headerShift = (SeedGenerator.nextInt() xor 0x24ec).toShort()
            val headerSeed = SeedGenerator.nextInt()
            val headerValue =
                cacheResponse.headers[CacheTextDecoder.decode("", headerShift, (headerSeed xor 0x516d).toShort())]
            // Rebuilds the compared value from its encoded code points.
            val shift = (SeedSupplier.nextInt() xor 0x5f2).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = GlyphMapper.of(code)
                // Each code point is shifted down by shift plus its position, so the offset grows
                // by one per character.
                codes[index] = mapper.fromValue(mapper.toValue(code) - (shift + index))
                index++
            }
            cacheable = headerValue != String(codes, 0, index)
        } else {
            cacheable = false
        }
        if (!cacheable) {
            return CacheStrategy(request, null as CacheResponse?)
        }

        val requestCaching = request.cacheControl
        // A no-cache request skips the freshness check and falls through to a plain network
        // strategy.
        if (!requestCaching.noCache) {
            // Rebuilds the first request header name from its encoded code points.
            val offset = (SeedHolder.nextInt() xor 0x498e).toShort().toInt()
            val step = (SeedHolder.nextInt() xor 0x4d34).toShort().toInt()
            val firstCodes = IntArray("".length)
            val firstReader = CodePointReader("")
            var firstIndex = 0
            while (firstReader.hasNext()) {
                val code = firstReader.next()
                val mapper = GlyphMapper.of(code)
                // The per-position key mixes a linear term, index times step plus offset, with a
                // ShiftTable entry that repeats cyclically by position.
                val tableValue = ShiftTable.values[firstIndex % ShiftTable.values.size].toInt()
                val key = firstIndex * step + offset
                firstCodes[firstIndex] = mapper.fromValue(mapper.toValue(code) - (key xor tableValue))
                firstIndex++
            }

            val hasConditions: Boolean
            // If either rebuilt header name is present on the request, hasConditions is true and
            // the request goes to the network unchanged.
            if (request.header(String(firstCodes, 0, firstIndex)) == null) {
                // Rebuilds the second request header name from its encoded code points.
                val base = (SeedSupplier.nextInt() xor 0x1bbb).toShort().toInt()
                val extra = (SeedSupplier.nextInt() xor 0x3929).toShort().toInt()
                val secondCodes = IntArray("".length)
                val secondReader = CodePointReader("")
                var secondIndex = 0
                while (secondReader.hasNext()) {
                    val code = secondReader.next()
                    val mapper = GlyphMapper.of(code)
                    secondCodes[secondIndex] = mapper.fromValue(mapper.toValue(code) - (base + secondIndex) + extra)
                    secondIndex++
                }
                hasConditions = request.header(String(secondCodes, 0, secondIndex)) != null
            } else {
                hasConditions = true
            }

            if (!hasConditions) {
                val ageMillis = computeAgeMillis()
                var freshMillis = computeFreshnessLifetime()
                if (requestCaching.maxAgeSeconds != -1) {
                    freshMillis =
                        Math.min(
                            freshMillis,
                            TimeUnit.SECONDS.toMillis(requestCaching.maxAgeSeconds.toLong())
                        )
                }

                var minFreshMillis: Long = 0
                if (requestCaching.minFreshSeconds != -1) {
                    minFreshMillis =
                        TimeUnit.SECONDS.toMillis(requestCaching.minFreshSeconds.toLong())
                }

                var maxStaleMillis: Long = 0
                // must-revalidate on the response cancels any max-stale allowance from the
                // request.
                if (!responseCaching.mustRevalidate && requestCaching.maxStaleSeconds != -1) {
                    maxStaleMillis =
                        TimeUnit.SECONDS.toMillis(requestCaching.maxStaleSeconds.toLong())
                }

                // A no-cache response is never served directly, but it can still lead to a
                // conditional request below.
                if (!responseCaching.noCache) {
                    // Example: an age of 9,500 ms with no min-fresh, against 60,000 ms of
                    // freshness with no max-stale, satisfies 9,500 < 60,000, so the cache is
                    // served.
                    if (ageMillis + minFreshMillis < freshMillis + maxStaleMillis) {
                        // A null request means the cached response is used without a network call.
                        return CacheStrategy(null as Request?, cacheResponse)
                    }
                }

                val conditionName: String
                val conditionValue: String
                // The validator is chosen in this order: etag, then lastModifiedString, then
                // servedDateString; with none of them the cache is dropped.
                if (etag != null) {
                    conditionValue = etag!!
                    val nameSeed = SeedProviderB.nextInt()
                    conditionName = TextDecoder.decode(
                        "",
                        (nameSeed xor 0x6779).toShort(),
                        (SeedProviderB.nextInt() xor 0x653c).toShort()
                    )
                } else {
                    val lastModifiedDate = lastModified
                    // Rebuilds the condition header name from its encoded code points.
                    val shift = (SeedProviderB.nextInt() xor 0xdaa).toShort().toInt()
                    val nameCodes = IntArray("".length)
                    val nameReader = CodePointReader("")
                    var nameIndex = 0
                    while (nameReader.hasNext()) {
                        val code = nameReader.next()
                        val mapper = GlyphMapper.of(code)
                        nameCodes[nameIndex] = mapper.fromValue(mapper.toValue(code) - (shift + shift + nameIndex))
                        nameIndex++
                    }
                    conditionName = String(nameCodes, 0, nameIndex)
                    if (lastModifiedDate != null) {
                        // init sets lastModifiedString in the same branch as lastModified, so it
                        // is non-null here.
                        conditionValue = lastModifiedString!!
                    } else {
                        if (servedDate == null) {
                            return CacheStrategy(request, null as CacheResponse?)
                        }
                        // servedDateString is set alongside servedDate in init, so the !! holds
                        // once servedDate is non-null.
                        conditionValue = servedDateString!!
                    }
                }

                // The result returns both the conditional request and the cached response to the
                // caller.
                val conditionalRequest = request.newBuilder().addHeader(conditionName, conditionValue).build()
                return CacheStrategy(conditionalRequest, cacheResponse)
            }
        }
        // Reached when the request has no-cache or already carries one of the checked header
        // names.
        return CacheStrategy(request, null as CacheResponse?)
    }

    /**
     * Age is the larger of the apparent age and the parsed age, plus the request round trip and
     * the time since receipt. Example: served at 1,000, sent at 2,500, received at 3,000, now
     * 10,000 gives 2,000 + 500 + 7,000 = 9,500 ms.
     */
    private fun computeAgeMillis(): Long {
        val servedDateValue = servedDate
        var receivedAge = 0L
        if (servedDateValue != null) {
            // Clamped at zero so a served date after the receive time cannot reduce the age.
            receivedAge = Math.max(0L, receivedResponseMillis - servedDateValue.getTime())
        }
        if (ageSeconds != -1) {
            receivedAge = Math.max(receivedAge, TimeUnit.SECONDS.toMillis(ageSeconds.toLong()))
        }
        val responseDuration = receivedResponseMillis - sentRequestMillis
        val residentDuration = ClockProvider.now() - receivedResponseMillis
        return receivedAge + responseDuration + residentDuration
    }
}
