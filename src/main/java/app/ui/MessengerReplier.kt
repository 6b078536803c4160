/*
 * As a Runnable, it sends message 2 through the host's messenger when one exists, then releases
 * the host while keeping a nonzero saved id. Its companion holds mutable static fields and
 * standalone static helpers. These helpers register a Compose navigation destination, map audio
 * attributes to a stream type, pick an event's source platform and render a searching-state card.
 * They also cache decoded text and build reactive sources after null-checking each input with a
 * generated message.
 */
package app.ui

import android.media.AudioAttributes
import android.media.AudioManager
import android.os.RemoteException
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * Sends message 2 over the host's messenger, then releases the host while
 * keeping its saved id.
 */
class MessengerReplier(private val host: BindingState) : Runnable {

    companion object {
        @JvmField
        var seedAlpha = 1577321883966341961L
        @JvmField
        var seedBeta = -3740826063558713822L
        @JvmField
        var seedGamma = -3961477041290915687L
        @JvmField
        var seedDelta = -8466418554264089604L
        @JvmField
        var defaultValue = 50.0
        @JvmField
        var seedEpsilon = 8571289934935992137L
        @JvmField
        var seedZeta = -7098360935104053232L
        @JvmField
        var seedEta = 703409937383992161L
        @JvmField
        var seedTheta = 7000911171163930287L
        @JvmField
        var seedIota = 5566860102500855068L
        @JvmField
        var enabled = true

        @JvmStatic
        fun addComposeDestination(builder: NavGraphBuilder, content: () -> Unit) {
            // Registers a composable destination keyed by the OnboardingFlowConfig route type,
            // with no custom argument types.
            builder.destination(
                ComposeNavigatorDestinationBuilder(
                    builder.provider.getNavigator(ComposeNavigator::class.java),
                    OnboardingFlowConfig::class,
                    emptyMap(),
                    composableLambdaInstance(-2110802364, true, AnimatedNavigationLambda(content))
                        as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                ).apply {
                    // The deep-link list is empty, so no deep links are added.
                    emptyList<NavDeepLink>().forEach(::deepLink)
                    // Every transition is left null, so this destination uses the transitions set
                    // on its NavHost.
                    enterTransition = null
                    exitTransition = null
                    popEnterTransition = null
                    popExitTransition = null
                    sizeTransform = null
                }
            )
        }

        @JvmStatic
        fun sortAscending(values: DoubleArray) {
            // Nothing is returned, so any result must be left in the given array; the call asks
            // for increasing order with the flag set to true.
            TrendRouteUtils.smoothValues(values, SequenceOrder.INCREASING, true)
        }

        @JvmStatic
        fun toStreamType(attribs: AudioAttributes): Int {
            // Flag checks come before usage, so a flag overrides any usage. For example, an alarm
            // usage with no flags gives STREAM_ALARM, but the same usage with
            // FLAG_AUDIBILITY_ENFORCED gives 7.
            return when {
                (attribs.flags and AudioAttributes.FLAG_AUDIBILITY_ENFORCED) ==
                    AudioAttributes.FLAG_AUDIBILITY_ENFORCED -> 7 // STREAM_SYSTEM_ENFORCED
                (attribs.flags and 4) == 4 -> 6 // SCO flag -> STREAM_BLUETOOTH_SCO
                else ->
                    when (attribs.usage) {
                        AudioAttributes.USAGE_MEDIA -> AudioManager.STREAM_MUSIC
                        AudioAttributes.USAGE_VOICE_COMMUNICATION -> AudioManager.STREAM_VOICE_CALL
                        AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING -> AudioManager.STREAM_DTMF
                        AudioAttributes.USAGE_ALARM -> AudioManager.STREAM_ALARM
                        AudioAttributes.USAGE_NOTIFICATION_RINGTONE -> AudioManager.STREAM_RING
                        AudioAttributes.USAGE_NOTIFICATION,
                        AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT,
                        AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_DELAYED,
                        AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST,
                        AudioAttributes.USAGE_NOTIFICATION_EVENT ->
                            AudioManager.STREAM_NOTIFICATION
                        AudioAttributes.USAGE_ASSISTANCE_SONIFICATION ->
                            AudioManager.STREAM_SYSTEM
                        // Game, assistant, unknown and any usage not listed above all fall back to
                        // STREAM_MUSIC.
                        AudioAttributes.USAGE_GAME,
                        AudioAttributes.USAGE_ASSISTANT,
                        AudioAttributes.USAGE_UNKNOWN -> AudioManager.STREAM_MUSIC
                        else -> AudioManager.STREAM_MUSIC
                    }
            }
        }

        @JvmStatic
        fun sourcePlatformOf(event: DisplayableEvent): SourcePlatform {
            // Nutrition and workout events report the platform they carry. Aggregated activity and
            // sleep events are always attributed to Health Connect, and any other event type gets
            // the remaining default platform.
            return when (event) {
                is DisplayableEvent.NutritionDisplayableEvent -> event.sourcePlatform
                is DisplayableEvent.WorkoutActivityDisplayableEvent -> event.sourcePlatform
                is DisplayableEvent.AggregatedActivityDisplayableEvent ->
                    SourcePlatform.GoogleHealthConnect
                is DisplayableEvent.SleepDisplayableEvent -> SourcePlatform.GoogleHealthConnect
                else -> SourcePlatform.Fendaria
            }
        }

        @JvmStatic
        @Composable
        fun renderSearchCard() {
            // Every argument is fixed, so each call renders the same card in the SEARCHING sync
            // state.
            EventCardRenderer.DisplayCard(
                SyncStateSupplier(SyncState.SEARCHING),
                SupplierOne(),
                EmptyStringSupplier(),
                StringSupplier(),
                FalseSupplier(),
                0.45f,
                true,
                TrueSupplier(),
                UnitCallbackOne(),
                UnitCallbackTwo(),
                0,
                UnitCallbackThree(),
                UnitCallbackFour(),
            )
        }

        @JvmStatic
        fun cachedText(box: ByteArrayBox): String {
            // Returns the cached text when present. Otherwise it converts the source bytes, stores
            // the result in the box and returns it, so later calls skip the conversion.
            return box.cachedValue() ?: StringBytesUtil.fromBytes(box.sourceBytes()).also { box.setCachedValue(it) }
        }

        @JvmStatic
        fun toFlowable(iterable: Iterable<*>): ObservableSource6 {
            // A null iterable is rejected here, before any flowable is built; the error message
            // comes from two keys derived from AlphaKey.
            ConstantHolder3.requireNonNull(
                iterable,
                MeshHelper.obfuscate("", (AlphaKey.value() xor 0x8d7).toShort(), (AlphaKey.value() xor 0xa78).toShort())
            )
            // The iterable is wrapped in ConcatFlowable, and the method returns whatever
            // applyDefaultOverride gives back for that wrapper.
            return ComposeScreenHost.applyDefaultOverride(ConcatFlowable(iterable))
        }

        @JvmStatic
        fun combineSources(a: ReactiveSource, b: ReactiveSource, c: ReactiveSource, d: ReactiveSource): ObservableSource6 {
            // Each source is checked against its own decoded message.
            val firstOffset = (BravoKey.value() xor 0x2d2e).toShort().toInt()
            // Each of the four sources is checked in order a, b, c, d, and each check gets its own
            // message built with a different formula. Every message is built before its check
            // runs, whether or not the source is null.
            val firstStep = (BravoKey.value() xor 0x1e72).toShort().toInt()
            val firstCodes = IntArray("".length)
            val firstReader = CodePointReader("")
            var firstLength = 0
            while (firstReader.hasMore()) {
                val codePoint = firstReader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // First formula: add (position × step) xor offset to the decoded value. With step
                // 3 and offset 5 at position 2, 6 xor 5 is 3, so the code becomes value plus 3.
                firstCodes[firstLength] = codec.encode((firstLength * firstStep xor firstOffset) + codec.decode(codePoint))
                firstLength++
            }
            ConstantHolder3.requireNonNull(a, String(firstCodes, 0, firstLength))

            // The second source's message is produced by Segmentation.patch with a key derived
            // from CharlieKey, instead of by a local loop.
            ConstantHolder3.requireNonNull(b, Segmentation.patch("", (CharlieKey.value() xor 0x4437).toShort()))

            val thirdOffset = (DeltaKey.value() xor 0xacb).toShort().toInt()
            val thirdStep = (DeltaKey.value() xor 0x41a4).toShort().toInt()
            val thirdCodes = IntArray("".length)
            val thirdReader = CodePointReader("")
            var thirdLength = 0
            while (thirdReader.hasMore()) {
                val codePoint = thirdReader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val value = codec.decode(codePoint)
                val tableKey = KeyTable.values[thirdLength % KeyTable.values.size].toInt()
                val mask = thirdLength * thirdStep + thirdOffset
                // Third formula: subtract (position × step + offset) xor a cycling table entry
                // from the decoded value.
                thirdCodes[thirdLength] = codec.encode(value - (mask xor tableKey))
                thirdLength++
            }
            ConstantHolder3.requireNonNull(c, String(thirdCodes, 0, thirdLength))

            val fourthBase = (EchoKey.value() xor -32360).toShort().toInt()
            val fourthOffset = (EchoKey.value() xor -29274).toShort().toInt()
            val fourthCodes = IntArray("".length)
            val fourthReader = CodePointReader("")
            var fourthLength = 0
            while (fourthReader.hasMore()) {
                val codePoint = fourthReader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val value = codec.decode(codePoint)
                // Fourth formula: shift the value by offset minus (base + position). With base 10
                // and offset 4 at position 1, the code becomes value minus 7.
                fourthCodes[fourthLength] = codec.encode(value - (fourthBase + fourthLength) + fourthOffset)
                fourthLength++
            }
            ConstantHolder3.requireNonNull(d, String(fourthCodes, 0, fourthLength))

            // The sources are combined only after all four checks have run.
            return RemoteServiceProxy.combine(a, b, c, d)
        }
    }

    override fun run() {
        // With no messenger, nothing is sent, but the host is still released below.
        host.messenger?.let {
            try {
                // Sends message code 2 with no payload to the host's messenger.
                MediaServiceClient.sendMessage(host.client, 2, null, it)
            } catch (e: RemoteException) {
                // A RemoteException is caught here and the label text is discarded, so a failed
                // send does not stop the release that follows.
                host.label.toString()
            }
        }

        // The saved id is read before release and written back afterwards only if it was nonzero.
        // A zero id leaves whatever value release produced.
        val tmp = host.savedId
        host.release()

        if (tmp != 0) {
            host.savedId = tmp
        }
        // The host's state is dumped only in debug builds.
        if (BuildConfig.DEBUG) {
            host.dump()
        }
    }
}
