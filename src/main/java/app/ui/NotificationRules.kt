package app.ui

/**
 * Holds a fixed set of keys checked by [isSuppressed] and helpers for rotation angles.
 */
object NotificationRules {

    /**
     * Keys that [isSuppressed] accepts under [CachePolicy5.RESPECT_PERFORMANCE].
     */
    val suppressedKeys: Set<String>

    init {
        // Decodes a key using the key table and a per-index step.
        val saltSeed = SaltSource.getSeed()
        val saltKey = (saltSeed xor 0x2304).toShort()
        val saltStep = (SaltSource.getSeed() xor 0x59bf).toShort()
        val saltCodes = IntArray("".length)
        val saltCursor = CodePointCursor("")
        var saltIndex = 0
        while (saltCursor.hasNext()) {
            val codePoint = saltCursor.next()
            val mapper = CodePointMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            val tableKey = KeyTable.keys[saltIndex % KeyTable.keys.size].toInt()
            val mix = saltIndex * saltStep + saltKey
            saltCodes[saltIndex] = mapper.fromValue(value - (mix xor tableKey))
            saltIndex++
        }
        val thirdKey = String(saltCodes, 0, saltIndex)

        val pairSeedFirst = DispatchSeed.getSeed()
        val pairSeedSecond = DispatchSeed.getSeed()
        val fourthKey = PairKeyDecoder.decode(
            "",
            (pairSeedFirst xor 0x2f8a).toShort(),
            (pairSeedSecond xor 0x79d6).toShort()
        )

        // Decodes a key by shifting each value by its index.
        val offsetKey = (SeedProviderB.getSeed() xor 0x5e8c).toShort()
        val offsetBase = (SeedProviderB.getSeed() xor 0x5068).toShort()
        val offsetCodes = IntArray("".length)
        val offsetCursor = CodePointCursor("")
        var offsetIndex = 0
        while (offsetCursor.hasNext()) {
            val codePoint = offsetCursor.next()
            val mapper = CodePointMapper.of(codePoint)
            val value = mapper.toValue(codePoint)
            offsetCodes[offsetIndex] = mapper.fromValue(offsetKey + offsetIndex + value - offsetBase)
            offsetIndex++
        }
        val firstKey = String(offsetCodes, 0, offsetIndex)

        val singleSeed = ShiftSeed.getSeed()
        suppressedKeys = setOf(
            firstKey,
            SingleKeyDecoder.decode("", (singleSeed xor 0x4b53).toShort()),
            thirdKey,
            fourthKey
        )
    }

    /**
     * Checks whether [key] is suppressed under the given policy.
     *
     * @return `true` for [CachePolicy5.RESPECT_ALL], `true` for
     *   [CachePolicy5.RESPECT_PERFORMANCE] when [key] is in [suppressedKeys], `false` otherwise.
     */
    fun isSuppressed(cachePolicy: CachePolicy5, key: String?): Boolean {
        return when (cachePolicy) {
            CachePolicy5.RESPECT_ALL -> true
            CachePolicy5.RESPECT_PERFORMANCE -> key != null && suppressedKeys.contains(key)
            CachePolicy5.IGNORE -> false
        }
    }

    /**
     * Returns `true` if the angle is 90 or the stored rotation is 270.
     */
    fun isQuarterTurn(cacheKey: Option): Boolean {
        return cacheKey.count == 90 || cacheKey.rotation == 270
    }

    /**
     * Returns `true` if the angle is greater than 0.
     */
    fun hasRotation(cacheKey: Option): Boolean {
        return cacheKey.count > 0
    }
}
