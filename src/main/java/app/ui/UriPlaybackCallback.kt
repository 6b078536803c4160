/*
 * Combines a media session callback, Compose UI helpers and reactive stream builders in one class.
 * The callback prepares the extras Bundle before forwarding a play-from-URI request to the wrapped
 * target. The companion object provides a rounded card composable, a navigation destination for
 * the ScanApplicator route, and a drawable wrapper that passes null through. It also has factories
 * that zip seven sources after null checks, or combine two sources. The mutable static fields at
 * the end are shared by every caller.
 */
package app.ui

import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

open class UriPlaybackCallback<T : DeepLinkHandler> (
    target: T
) : MediaCallbackAdapter<T>(target) {
    /**
     * The extras go to BundleHelper.prepareBundle first, so the target receives the same Bundle
     * after preparation; both uri and extras may be null.
     */
    override fun onPlayFromUri(uri: Uri?, extras: Bundle?) {
        BundleHelper.prepareBundle(extras)
        target.onPlayFromUri(uri, extras)
    }

    companion object {

        @JvmStatic
        @Composable fun RoundedCardContent( title: String) {
            // Draws a full-width card with 8 dp corners and no elevation, with its container
            // colour read from the AppColors.cardBackground resource; InfoColumnContent renders
            // the title inside it.
            Card(
            modifier = Modifier
                    .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(id = AppColors.cardBackground),
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 0.dp,
            ),
            ) {
                InfoColumnContent( title )
            }
        }

        @JvmStatic
        fun NavGraphBuilder.addDestination(
            onSignOutWakeup: () -> Unit,
            onSignOutT2Alert: () -> Unit,
            onUpdateT2Alert: () -> Unit,
        ) {
            // Registers a type-safe route for NavRoutes.ScanApplicator; the back stack entry is
            // ignored and the three callbacks reach ScanApplicatorEntry in the same order.
            composable<NavRoutes.ScanApplicator> { backStackEntry ->
            ScanApplicatorEntry(
            onSignOutWakeup,
            onSignOutT2Alert,
            onUpdateT2Alert,
            )
            }
        }

        @JvmStatic
        fun wrapWithResources(resources: Resources?, resource: Resource?) :Resource? {
            // A null resource returns null rather than a wrapper; resources may be null and is
            // passed on unchanged.
            if(resource == null) return null
            return BitmapDrawableResource(resources, resource)
        }

        // Each source is checked for null with its own encoded message before the seven sources are zipped.
        @JvmStatic
        fun createMediaObservable(source1: Single2<Long>?, source2: Single2<Long>?, source3: Single2<Int>?, source4: Single2<String>?, source5: Single2<Long?>?, source6: Single2<Int?>?, source7: Single2<String?>?, zipper: ColorTokenDefaults?): Observable2<Count3<Long, Long, Int, String, Long, Int, String>> {
            // For source1, each code point is reduced by its CipherKeys.KEYS entry xored with
            // length1 * step1 + base1, the same scheme as the method name loop in
            // TrendGraphRefreshCallback.
            val base1 = (MaskProvider.seed() xor 0xdec).toShort()
            val seed1 = MaskProvider.seed()
            val step1 = (seed1 xor 0x68bb).toShort()
            val codes1 = IntArray("".length)
            val cursor1 = CharCursor("")
            var length1 = 0
            while (cursor1.hasMore()) {
                val code = cursor1.nextCode()
                val codec = FieldCodec.forCode(code)
                val value = codec.toValue(code)
                val key = CipherKeys.KEYS[length1 % CipherKeys.KEYS.size]
                val mask = length1 * step1 + base1
                codes1[length1] = codec.fromValue(value - (key.toInt() xor mask))
                length1++
            }
            // A null source1 fails here before any later source is examined, so the checks run in
            // argument order and the first null found is the one reported.
            NullChecks.requireNonNull(source1, String(codes1, 0, length1))

            val seed2 = RandomSource.nextInt3()
            val seed3 = RandomSource.nextInt3()
            NullChecks.requireNonNull(source2,
                PairKeyDecoder.decode("", (seed2 xor 0x39bd).toShort(), (seed3 xor 0x7e06).toShort()))

            val seed4 = MersenneTwister.nextInt()
            val seed5 = MersenneTwister.nextInt()
            NullChecks.requireNonNull(source3,
                ShiftDecoder.decode("", (seed4 xor 0x1e39).toShort(), (seed5 xor 0x4ba4).toShort()))

            NullChecks.requireNonNull(source4,
                SingleKeyDecoder.decode("", (RandomSource.nextInt3() xor 0x24d9).toShort()))

            // For source5, the offset is three times base5 plus the index, and no key table is
            // used.
            val base5 = (OffsetProvider.seed() xor 0xffffb6a1.toInt()).toShort()
            val codes5 = IntArray("".length)
            val cursor5 = CharCursor("")
            var length5 = 0
            while (cursor5.hasMore()) {
                val code = cursor5.nextCode()
                val codec = FieldCodec.forCode(code)
                codes5[length5] = codec.fromValue(codec.toValue(code) - (base5 + base5 + base5 + length5))
                length5++
            }
            NullChecks.requireNonNull(source5, String(codes5, 0, length5))

            val seed6 = SeedHolder.seedKey()
            val base6 = (seed6 xor 0x5cc0).toShort()
            val step6 = (SeedHolder.seedKey() xor 0x4098).toShort()
            val codes6 = IntArray("".length)
            val cursor6 = CharCursor("")
            var length6 = 0
            while (cursor6.hasMore()) {
                val code = cursor6.nextCode()
                val codec = FieldCodec.forCode(code)
                val value = codec.toValue(code)
                // For source6, the mask is the index times step6 xored with base6; again no key
                // table is used.
                val mask = length6 * step6
                codes6[length6] = codec.fromValue(value - (mask xor base6.toInt()))
                length6++
            }
            NullChecks.requireNonNull(source6, String(codes6, 0, length6))

            val seed7 = MaskProvider.seed()
            val base7 = (seed7 xor 0x314c).toShort()
            val codes7 = IntArray("".length)
            val cursor7 = CharCursor("")
            var length7 = 0
            while (cursor7.hasMore()) {
                val code = cursor7.nextCode()
                val codec = FieldCodec.forCode(code)
                val value = codec.toValue(code)
                // For source7, the mask is added rather than subtracted, and it is base7 xored
                // with the index.
                val mask = base7.toInt() xor length7
                codes7[length7] = codec.fromValue(mask + value)
                length7++
            }
            NullChecks.requireNonNull(source7, String(codes7, 0, length7))

            // The sources are passed in declaration order after the adapted zipper, a false flag
            // and Observable2.bufferSize(); the zipper itself is not null-checked in this method.
            return ZipOperators.zipAll<Count3<Long, Long, Int, String, Long, Int, String>>(FunctionAdapters.adapt(zipper), false, Observable2.bufferSize(), source1, source2, source3, source4, source5, source6, source7)
        }

        @JvmStatic
        fun createObservable(first: Single2<Comparator7<Float>?>?, second: Single2<ConverterPair<Float, Float>>?, combiner: PairPredicate<Unit, Unit>?) = Observable2.combine(first, second, combiner, Observable2.bufferSize())

        @JvmStatic
        fun createSubscriber(subscriber: Subscriber2<Boolean>?) = ResultSubscriber5(subscriber)

        /**
         * These companion fields are public, mutable and static, so a change made by any caller is
         * seen everywhere.
         */
        @JvmField
        var sessionSeedHigh = -4264722431673741779
        @JvmField
        var retryCount = 0
        @JvmField
        var sessionSeedLow = -3993226268981644274
        @JvmField
        var VALUE_8 = 8
        @JvmField
        var VALUE_2 = 2
        @JvmField
        var VALUE_1 = 1
        @JvmField
        var VALUE_20111120 = 20111120L
        @JvmField
        var VALUE_3 = 3
    }
}
