/*
 * Renders AllowNotificationsScreen with fixed inputs. These are a session string collection, a
 * freshly built UI state, default flags with showFirst off, and a set of shared callback objects
 * in fixed positions.
 */
package app.ui

import androidx.compose.runtime.Composable

object TrendGraphContentLambda5 {
    @Composable
    fun invoke() {
        val sessionEntry = SessionEntry()
        // The copy's text is decoded with a key from the runtime seed XOR 29197, and its category
        // marks an in-session reading as not available.
        val trendGraphStringCollection = sessionEntry.copy(
            StringDecoder3.decode("", (SeedProviderB.seed().toInt() xor 29197).toShort()).toString(),
            EventCategory2.IN_SESSION_READING_NOT_AVAILABLE
        )
        // Only showFirst is overridden on the defaults; every other default flag keeps its value.
        AllowNotificationsScreen(
            null,
            trendGraphStringCollection,
            null,
            StateFactory2.buildUiState(),
            DefaultFlagsProvider.getDefaults()
                .copy(showFirst = false),
            UnitAction46.instance,
            EmptyAction20,
            FalseSupplier5,
            UnitCallback,
            DateSelectedLambda.INSTANCE,
            LocalTimeChecker.instance,
            PhotoInfoHandler2,
            UriConsumer,
            NoOpAction29,
            NullCheckAction.INSTANCE,
            EmptyUnitAction4,
            NoOpBooleanConsumer2,
            EmptyCallback
        )
    }
}
