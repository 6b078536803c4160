/*
 * Builds a lunch MealLogEntry and shows DoseWarningContent with it. RenderContent takes UI state
 * and default flags from factories. It gets the entry's index and two identifier strings from
 * decode helpers fed with seeded 16-bit values, and builds two more strings by shifting each code
 * point of a literal with a per-position key. The entry is wrapped in a RouteHolder and passed to
 * the warning screen along with the state, the flags and fixed callback objects. Nothing here is
 * remembered, so every value is recomputed on each recomposition.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums.MealType

object EventTrendGraphContent {
    @Composable
    fun RenderContent() {
        val state = StateFactory2.buildUiState()
        val defaultFlags = DefaultFlagsProvider.getDefaults()

        val eventDisplayInfo: DisplayableEvent = fastingGlucoseEvent.event

        val indexHashA = HashConstants.getHash()
        val indexHashB = HashConstants.getHash()
        val eventIndex = RestartReceiver3.decode(
            "",
            ((indexHashA or 0x194) and (indexHashA.inv() or 404.inv())).toShort(),
            ((28807.inv() and indexHashB) or (indexHashB.inv() and 0x7087)).toShort()
        )
        val rawUserIdKey = (SeedProvider5.nextInt() xor 0x59eb).toShort()
        val rawUserIdSeed = SeedProvider5.nextInt()
        val rawUserId = CountryOfResidenceScreen.decode(
            "",
            rawUserIdKey,
            ((rawUserIdSeed or 0x6c68) and (rawUserIdSeed.inv() or 27752.inv())).toShort()
        )
        val sessionId = ComposeHelpers.decryptString("", (SeedProvider5.nextInt() xor 0x4240).toShort())

        // Decodes an obfuscated string literal code point by code point.
        val userIdSeedA = SeedRandom.nextInt()
        // Equals the inverse of seed xor 0xf91, since the inverse of -3986 is 0xf91; it is cut to
        // a signed 16-bit value and widened back to Int.
        val userIdBase = (((-3986).inv() and userIdSeedA) or (userIdSeedA.inv() and 0xf91.inv())).toShort().toInt()
        val userIdSeedB = SeedRandom.nextInt()
        // Seed xor -23914 (0xffffa296 read as Int), again cut to a signed 16-bit value.
        val userIdStep =
            ((userIdSeedB or 0xffffa296.toInt()) and (userIdSeedB.inv() or (-23914).inv())).toShort().toInt()
        // Sized by the UTF-16 char count, which is never below the code-point count, so indexing
        // by userIdLength stays in bounds.
        val userIdCodes = IntArray("".length)
        val userIdReader = CodePointReader("")
        var userIdLength = 0
        while (userIdReader.hasNext()) {
            val codePoint = userIdReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val code = codec.codeOf(codePoint)
            // Key entries repeat cyclically, so with a 4-entry table position 5 uses entry 1; KEY
            // must be non-empty or the modulo throws.
            val key = KeyTable.KEY[userIdLength % KeyTable.KEY.size].toInt()
            val scaled = userIdLength * userIdStep
            // (a and b) + (a or b) equals a + b, so offset is position times step plus base,
            // wrapping on Int overflow; position 2, step 3, base 1 gives 7.
            val offset = (scaled and userIdBase) + (scaled or userIdBase)
            // The masked expression is key xor offset; it is subtracted from the character's code
            // before the result is mapped back through the same codec.
            userIdCodes[userIdLength] = codec.charOf(code - ((key or offset) and (key.inv() or offset.inv())))
            // Adds one to userIdLength by ripple carry: starting from 3 it passes through 2 and 0
            // before the carry settles it at 4.
            var carry = 1
            while (carry != 0) {
                val sum = userIdLength xor carry
                carry = (userIdLength and carry) shl 1
                userIdLength = sum
            }
        }
        // Only the first userIdLength slots are read, so any unused array tail is dropped.
        val userId = String(userIdCodes, 0, userIdLength)

        // Decodes an obfuscated string literal code point by code point.
        val contextKey = (HashConstants.getHash() xor 0x4de6).toShort().toInt()
        val contextSeed = HashConstants.getHash()
        // Seed xor 0x664f, since 26191 equals 0x664f.
        val contextShift = ((26191.inv() and contextSeed) or (contextSeed.inv() and 0x664f)).toShort().toInt()
        val contextCodes = IntArray("".length)
        val contextReader = CodePointReader("")
        var contextLength = 0
        while (contextReader.hasNext()) {
            val codePoint = contextReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Subtracts contextKey plus position (the and/or sum) and adds contextShift; key 10,
            // position 2 and shift 5 change a code by -7.
            contextCodes[contextLength] = codec.charOf(
                codec.codeOf(codePoint) - ((contextKey and contextLength) + (contextKey or contextLength)) + contextShift
            )
            // The same and/or sum as above, so this increments contextLength by one.
            contextLength = (contextLength and 1) + (contextLength or 1)
        }
        val contextText = String(contextCodes, 0, contextLength)

        // Both dataSource and readingCategory are IN_SESSION_READING_AVAILABLE, readingId is fixed
        // at 2, mgDlValue is false and state is null.
        val lunchEvent = MealLogEntry(
            eventIndex = eventIndex,
            event = eventDisplayInfo,
            rawUserId = rawUserId,
            sessionId = sessionId,
            dataSource = EventCategory2.IN_SESSION_READING_AVAILABLE,
            userId = userId,
            readingId = 2L,
            contextText = contextText,
            mgDlValue = false,
            state = null,
            unitPreference = MealType.Lunch,
            readingCategory = EventCategory2.IN_SESSION_READING_AVAILABLE
        )
        
        val routeHolder = RouteHolder(
            navData = lunchEvent
        )
        
        // Fixed arguments here are not loading and trend graph enabled, and each callback is a
        // named object.
        app.ui.DoseWarningScreen.DoseWarningContent(
            state = state,
            unitPreferences = defaultFlags,
            isLoading = false,
            onCloseApp = UnitResultLambda2,
            onNavigateToInbox = NutritionEventLambda,
            onNavigateToSettings = UnitAction12,
            onNavigateToChart = NutritionEventObserver,
            onNavigateBack = NoOpAction5,
            routeHolder = routeHolder,
            onRequestEdit = BooleanIgnoreAction,
            onNavigateToTrendGraphSettings = TrendGraphSettingsLambda3,
            isTrendGraphEnabled = true,
            onLogNavId = NoOpUnitAction11
        )
    }
}
