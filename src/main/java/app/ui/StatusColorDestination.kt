/*
 * Defines a GlucoseScreens subclass that hands list results to ConflictListHelper, plus a
 * companion of static helpers. The helpers map glucose ranges to theme status colours, build
 * composite values, XOR byte ranges in place, wrap bitmaps as drawable resources and register a
 * navigation destination. Apart from the public mutable fields in the companion, the helpers share
 * no state. They can be called in any order.
 */
package app.ui

import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

open class StatusColorDestination(
    private val listenerBinder: ListenerBinderHolder
) : GlucoseScreens(listenerBinder), ResultListener2 {

    override fun onResult(key: String, result: Bundle) {
    }

    /**
     * Only the list is forwarded; the key and the result bundle are not read on this path.
     */
    override fun onResultWithList(key: String, list: List<*>, result: Bundle) {
        ConflictListHelper.handle(list)
    }

    companion object {
        @JvmField
        var seedOne: Long = -3517602651313910099L
        @JvmField
        var seedTwo: Long = -9102637559663639004L
        @JvmField
        var seedThree: Long = -7139995637533111443L
        @JvmField
        var stateMarker: Int = -1
        @JvmField
        var stateModulus: Int = 119
        @JvmField
        var stateIncrement: Int = 8
        @JvmField
        var stateIndex: Int = 0
        @JvmField
        var stateSeed: Long = 1L

        /**
         * Writes to ReflectiveDispatcher2.counter, a static field outside this class, not to
         * stateIndex here.
         */
        @JvmStatic
        fun setCurrentIndex(index: Int) {
            ReflectiveDispatcher2.counter = index
        }

        /**
         * Must run inside composition because it reads DexPolarisUITheme.colorScheme. For example,
         * LOW returns statusLow, and any range not listed falls back to backgroundPrimary.
         */
        @JvmStatic
        @Composable
        fun statusColor(glucoseRange: GlucoseRange2): Color = when (glucoseRange) {
            GlucoseRange2.VERY_HIGH -> {
                DexPolarisUITheme.colorScheme.statusVeryHigh
            }

            GlucoseRange2.HIGH -> {
                DexPolarisUITheme.colorScheme.statusHigh
            }

            GlucoseRange2.IN_RANGE -> {
                DexPolarisUITheme.colorScheme.statusInRange
            }

            GlucoseRange2.LOW -> {
                DexPolarisUITheme.colorScheme.statusLow
            }

            GlucoseRange2.VERY_LOW -> {
                DexPolarisUITheme.colorScheme.statusVeryLow
            }

            else -> {
                DexPolarisUITheme.colorScheme.backgroundPrimary
            }
        }

        /**
         * Passes the five parts to CompositeFactory in the same order, with the converted spec, a
         * false flag and the default config.
         */
        @JvmStatic
        fun createComposite(
            first: ValuePart,
            second: ValuePart,
            third: ValuePart,
            fourth: ValuePart,
            fifth: ValuePart,
            spec: PartSpec
        ): CompositeValue = CompositeFactory.create(
            PartSpecConverter.convert(spec),
            false,
            CompositeValue.defaultConfig(),
            first,
            second,
            third,
            fourth,
            fifth
        )

        /**
         * XORs length bytes of source, starting at start, into dest from offset, in place. For
         * example, dest[2]=0x0F and source[0]=0xFF with offset 2, start 0 and length 1 leave
         * dest[2]=0xF0. A length of zero or less changes nothing, and a range past either array's
         * end throws ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun xorBytes(
            dest: ByteArray,
            offset: Int,
            source: ByteArray,
            start: Int,
            length: Int
        ) {
            for (index in 0 until length) {
                // The bytes are widened to Int for the XOR, and toByte keeps the low 8 bits, so
                // sign extension does not change the result.
                dest[offset + index] = (dest[offset + index].toInt() xor source[start + index].toInt()).toByte()
            }
        }

        /**
         * The bitmap is first wrapped together with the pool, then with the resources. A non-null
         * result of another type makes the cast throw ClassCastException.
         */
        @JvmStatic
        fun wrapBitmapResource(resources: Resources?, pool: BitmapPool?, bitmap: Bitmap?): BitmapDrawableResource? {
            val drawable = InsulinInfoDialog.wrapBitmap(bitmap, pool)
            return UriPlaybackCallback.wrapWithResources(resources, drawable) as BitmapDrawableResource?
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun NavGraphBuilder.statusColorDestination(
            onBackClick: () -> Unit,
            onAddConnectionClick: () -> Unit,
            onAddPhoneSharingClick: () -> Unit,
            onAddShareLinkClick: () -> Unit,
            onSettingsClick: () -> Unit
        ) {
            // One instance serves as both the enter and the pop-enter transition.
            val enterTransition = SlideTransitionProvider()
            val content = composableLambdaInstance(
                1532365973,
                true,
                RouteArgumentsContent(
                    onBackClick,
                    onAddConnectionClick,
                    onAddPhoneSharingClick,
                    onAddShareLinkClick,
                    onSettingsClick
                )
            )
            // The destination is keyed by the SensorCode2 route type with no custom argument
            // types. The cast only adapts the lambda to the type the builder expects.
            val builder = ComposeNavigatorDestinationBuilder(
                provider.getNavigator(ComposeNavigator::class.java),
                SensorCode2::class,
                emptyMap(),
                content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
            val deepLinks = emptyList<NavDeepLink>()
            for (deepLink in deepLinks) {
                builder.deepLink(deepLink)
            }
            builder.enterTransition = enterTransition
            builder.exitTransition = null
            builder.popEnterTransition = enterTransition
            builder.popExitTransition = null
            builder.sizeTransform = null
            // Builds the destination and adds it to the graph. It must come after the transition
            // properties are set, or they would not apply.
            destination(builder)
        }
    }
}
