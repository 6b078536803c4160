/*
 * Forwards each playback and transport command to an IMediaSessionController, dropping any
 * RemoteException so that a failed remote call simply returns with no signal to the caller. The
 * companion object holds public mutable numeric fields and a set of static helpers. Several
 * helpers build text at runtime from seed values, using a per-code-point transform or a decoder
 * class. The other helpers cover reactive stream building, Compose UI pieces, writing to a sink,
 * and calling a method by reflection.
 */
package app.ui

import android.net.Uri
import android.os.Bundle
import android.os.RemoteException

import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexCard
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.HeadlineType
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.Callable

/**
 * Forwards transport commands to the remote session controller; a [RemoteException]
 * raised by the remote side is ignored.
 */
open class MediaControllerCallback(@JvmField var controller: IMediaSessionController) : MediaSessionCallback2() {

    /**
     * Hands off to the String overload, so the probe check and the exception handling there apply
     * to both entry points.
     */
    override fun sendCustomAction(action: CustomAction, extras: Bundle?) {
        sendCustomAction(action.getAction(), extras)
    }

    override fun sendCustomAction(name: String?, extras: Bundle?) {
        // Runs before the try block, so any exception thrown here reaches the caller and the
        // controller is never called.
        EnvironmentProbe.checkCustomAction(name, extras)
        try {
            // Only RemoteException is caught; other exceptions from the controller still
            // propagate.
            controller.sendCustomAction(name, extras)
        } catch (remoteException: RemoteException) {}
    }

    /**
     * Rating is passed through as given, null included; this overload sends no extras.
     */
    override fun setRating(rating: Rating?) {
        try {
            controller.setRating(rating)
        } catch (remoteException: RemoteException) {}
    }

    /**
     * Same forwarding as the single-argument overload, with the extras Bundle passed through
     * unchanged.
     */
    override fun setRating(rating: Rating?, extras: Bundle?) {
        try {
            controller.setRating(rating, extras)
        } catch (remoteException: RemoteException) {}
    }

    override fun prepare() {
        try {
            controller.prepare()
        } catch (remoteException: RemoteException) {}
    }

    override fun play() {
        try {
            controller.play()
        } catch (remoteException: RemoteException) {}
    }

    override fun stop() {
        try {
            controller.stop()
        } catch (remoteException: RemoteException) {}
    }

    override fun playFromUri(uri: Uri?, extras: Bundle?) {
        try {
            controller.playFromUri(uri, extras)
        } catch (remoteException: RemoteException) {}
    }

    override fun setCaptioningEnabled(enabled: Boolean) {
        try {
            controller.setCaptioningEnabled(enabled)
        } catch (remoteException: RemoteException) {}
    }

    /**
     * The mode value is forwarded without any range check; the controller decides what each int
     * means.
     */
    override fun setRepeatMode(mode: Int) {
        try {
            controller.setRepeatMode(mode)
        } catch (remoteException: RemoteException) {}
    }

    override fun fastForward() {
        try {
            controller.fastForward()
        } catch (remoteException: RemoteException) {}
    }

    override fun prepareFromUri(uri: Uri?, extras: Bundle?) {
        try {
            controller.prepareFromUri(uri, extras)
        } catch (remoteException: RemoteException) {}
    }

    override fun skipToNext() {
        try {
            controller.skipToNext()
        } catch (remoteException: RemoteException) {}
    }

    override fun playFromMediaId(mediaId: String?, extras: Bundle?) {
        try {
            controller.playFromMediaId(mediaId, extras)
        } catch (remoteException: RemoteException) {}
    }

    /**
     * The queue item id goes to the controller as given; nothing here checks that it exists in the
     * queue.
     */
    override fun skipToQueueItem(queueItemId: Long) {
        try {
            controller.skipToQueueItem(queueItemId)
        } catch (remoteException: RemoteException) {}
    }

    override fun setShuffleMode(mode: Int) {
        try {
            controller.setShuffleMode(mode)
        } catch (remoteException: RemoteException) {}
    }

    override fun skipToPrevious() {
        try {
            controller.skipToPrevious()
        } catch (remoteException: RemoteException) {}
    }

    override fun pause() {
        try {
            controller.pause()
        } catch (remoteException: RemoteException) {}
    }

    override fun rewind() {
        try {
            controller.rewind()
        } catch (remoteException: RemoteException) {}
    }

    override fun playFromSearch(query: String?, extras: Bundle?) {
        try {
            controller.playFromSearch(query, extras)
        } catch (remoteException: RemoteException) {}
    }

    /**
     * The position is forwarded as given; negative or out-of-range values are left to the
     * controller.
     */
    override fun seekTo(position: Long) {
        try {
            controller.seekTo(position)
        } catch (remoteException: RemoteException) {}
    }

    override fun prepareFromMediaId(mediaId: String?, extras: Bundle?) {
        try {
            controller.prepareFromMediaId(mediaId, extras)
        } catch (remoteException: RemoteException) {}
    }

    override fun prepareFromSearch(query: String?, extras: Bundle?) {
        try {
            controller.prepareFromSearch(query, extras)
        } catch (remoteException: RemoteException) {}
    }

    companion object {
        @JvmField var alphaConstant: Long = -2365647875069161133L
        @JvmField var betaConstant: Long = 20130314L
        @JvmField var gammaConstant: Long = -8792836352386833856L
        @JvmField var deltaConstant: Int = 1
        @JvmField var epsilonConstant: Long = -5677354903406201275L
        @JvmField var zetaConstant: Long = 4943102778943297569L
        @JvmField var etaConstant: Int = 8
        @JvmField var thetaConstant: Int = 2
        @JvmField var iotaConstant: Long = 5904473792286235046L
        @JvmField var kappaConstant: Long = -8296689127439125014L
        @JvmField var lambdaConstant: Long = 1883890389173668373L
        @JvmField var muConstant: Long = -7730517613164279224L
        @JvmField var nuConstant: Long = 4109457741734051389L
        @JvmField var xiConstant: Long = 644624475404284533L
        @JvmField var omicronConstant: Long = -4592979584110982903L

        // Decodes an obfuscated literal one code point at a time; shift maps (index, value) to the output value.
        private inline fun decodeCodePoints(encoded: String, shift: (index: Int, value: Int) -> Int): String {
            // Sized by UTF-16 length, which is never smaller than the code point count because a
            // surrogate pair uses two chars. For example, a one-pair string has length 2 but
            // yields one code point.
            val codePoints = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapping = CodeMapping.of(codePoint)
                // The code point is converted into CodeMapping's value space, shifted by the
                // caller's lambda with the current position, then converted back by the same
                // mapping.
                codePoints[index] = mapping.fromValue(shift(index, mapping.toValue(codePoint)))
                index++
            }
            // Only the first index entries are used, which trims the slack left when surrogate
            // pairs made the array longer than needed.
            return String(codePoints, 0, index)
        }

        @JvmStatic
        fun concatSources(sources: Iterable<*>?): ReactiveStream<*> {
            // The xor result is truncated to Short and then sign-extended back to Int. For
            // example, 0x18000 becomes 0x8000, which reads as -32768.
            val key = (AmberSeed.value() xor 0x4301).toShort().toInt()
            val offset = (AmberSeed.value() xor 0x502e).toShort().toInt()
            // The message is decoded on every call, even when sources is non-null, because the
            // argument is evaluated before requireNonNull runs.
            NullChecks.requireNonNull(sources, decodeCodePoints("") { index, value -> value - (key + index) - offset })
            // The iterable is first turned into a stream of streams, which StreamConcat then joins
            // in iteration order.
            return StreamConcat.concat(IterableStreams.fromIterable(sources))
        }

        @JvmStatic
        fun buildStrings(): StringTable {
            val sierraKey = (CobaltSeed.value() xor 0xab8).toShort().toInt()
            // Each entry gets its own key, derived from a seed with a distinct xor constant, and
            // its own transform, so no two entries share a decoding rule.
            val sierra = decodeCodePoints("") { index, value -> sierraKey + sierraKey + index + value }

            val tangoSeed = CobaltSeed.value()
            // The seed is read twice, once for each of the two Short arguments that AlderDecoder
            // takes.
            val tango = AlderDecoder.decode("", (tangoSeed xor 0x2038).toShort(),
                (CobaltSeed.value() xor 0x71a).toShort())

            val alpha = BeechDecoder.decode("", (AmberSeed.value() xor 0x225f).toShort())
            val bravo = CedarDecoder.decode("", (CrimsonSeed.value() xor 0x12be).toShort())

            val charlieKey = (IndigoSeed.value() xor 0x4706).toShort().toInt()
            val charlieStep = (IndigoSeed.value() xor 0x55b1).toShort().toInt()
            // The mask cycles through MaskTable.masks by index modulo its size; with 4 masks,
            // index 5 uses masks[1]. An empty table would throw ArithmeticException on the modulo.
            val charlie = decodeCodePoints("") { index, value ->
                val mask = MaskTable.masks[index % MaskTable.masks.size].toInt()
                ((charlieKey + charlieKey + index * charlieStep) xor mask) + value
            }

            val deltaKey = (CobaltSeed.value() xor 0x6bab).toShort().toInt()
            val deltaStep = (CobaltSeed.value() xor 0x4cfa).toShort().toInt()
            val delta = decodeCodePoints("") { index, value -> (deltaKey xor (index * deltaStep)) + value }

            val echoKey = (JadeSeed.value() xor 0x7bb3).toShort().toInt()
            val echo = decodeCodePoints("") { index, value -> value - (echoKey + index) }

            val foxtrotKey = (CrimsonSeed.value() xor 0x7837).toShort().toInt()
            val foxtrotStep = (CrimsonSeed.value() xor 0x18b4).toShort().toInt()
            // This transform subtracts, where charlie adds, and it folds foxtrotKey in before
            // applying the mask rather than after.
            val foxtrot = decodeCodePoints("") { index, value ->
                val mask = MaskTable.masks[index % MaskTable.masks.size].toInt()
                value - (mask xor (index * foxtrotStep + foxtrotKey))
            }

            val golfKey = (OchreSeed.value() xor 0x77dc).toShort().toInt()
            val golfOffset = (OchreSeed.value() xor 0x4ef0).toShort().toInt()
            val golf = decodeCodePoints("") { index, value -> value - (golfKey + index) + golfOffset }

            val hotelKey = (IndigoSeed.value() xor 0x2341).toShort().toInt()
            val hotelOffset = (IndigoSeed.value() xor 0x3eab).toShort().toInt()
            val hotel = decodeCodePoints("") { index, value -> (hotelKey + index) + value - hotelOffset }

            val india = DogwoodDecoder.decode("", (RubySeed.value() xor 0x4378).toShort())

            val juliettKey = (CobaltSeed.value() xor 0xeb5).toShort().toInt()
            // The subtracted amount is three times the key plus the position. With key 2 at index
            // 1, for example, the value drops by 7.
            val juliett = decodeCodePoints("") { index, value -> value - (juliettKey + juliettKey + juliettKey + index) }

            // Hex literals above Int.MAX_VALUE are Long in Kotlin, so toInt() is needed here to
            // get the negative Int bit pattern for the xor.
            val kiloKey = (SilverSeed.value() xor 0xffffd17b.toInt()).toShort().toInt()
            val kiloStep = (SilverSeed.value() xor 0xffffb6a4.toInt()).toShort().toInt()
            val kilo = decodeCodePoints("") { index, value -> value - ((index * kiloStep) xor kiloKey) }

            val limaKey = (JadeSeed.value() xor 0x74df).toShort().toInt()
            val lima = decodeCodePoints("") { index, value -> (limaKey xor index) + value }

            val mikeKey = (CobaltSeed.value() xor 0x3f5).toShort().toInt()
            val mike = decodeCodePoints("") { index, value -> mikeKey + mikeKey + mikeKey + index + value }

            val novemberKey = (CobaltSeed.value() xor 0xf5a).toShort().toInt()
            val november = decodeCodePoints("") { index, value -> novemberKey + index + value }

            val oscar = ElmDecoder.decode("", (IndigoSeed.value() xor 0x39b).toShort())

            val papaKey = (RubySeed.value() xor 0x4bfe).toShort().toInt()
            val papaOffset = (RubySeed.value() xor 0x3d71).toShort().toInt()
            val papa = decodeCodePoints("") { index, value -> value - (papaKey + index) - papaOffset }

            val quebec = FirDecoder.decode("", (OchreSeed.value() xor 0x5a2).toShort())

            val romeoKey = (AmberSeed.value() xor 0x5cfb).toShort().toInt()
            val romeoOffset = (AmberSeed.value() xor 0x2339).toShort().toInt()
            val romeo = decodeCodePoints("") { index, value -> romeoKey + index + value + romeoOffset }

            // The arguments are positional, so they must follow StringTable's parameter order,
            // which puts sierra and tango last even though they are built first.
            return StringTable(alpha, bravo, charlie, delta, echo, foxtrot, golf, hotel, india, juliett, kilo, lima,
                mike, november, oscar, papa, quebec, romeo, sierra, tango)
        }

        @JvmStatic
        fun writeLongTo(sink: BufferedSinkImpl, value: Long): SinkHandle {
            // A closed sink fails before any bytes reach the buffer, so nothing is written.
            if (sink.closed) {
                throw IllegalStateException(CedarDecoder.decode("", (CrimsonSeed.value() xor 0x58b9).toShort()))
            }
            // Writes 8 bytes, then returns whatever emit() gives back for the bytes now buffered.
            sink.buffer.writeLong(value)
            return sink.emit()
        }

        @JvmStatic
        fun newContainer(): Container<*> = Container<Any?>().initialize() as Container<*>

        @JvmStatic
        @Composable
        fun DangerCard(text: String, onClick: () -> Unit) {
            // The Danger headline type gives this card its styling; the text is shown as given.
            val card = StartCardData.DefaultCard(text, headlineType = HeadlineType.Danger)
            val firstSeed = IndigoSeed.value()
            val secondSeed = IndigoSeed.value()
            DexCard(
                cardData = card,
                testTag = GinkgoDecoder.decode("", (firstSeed xor 0x1e24).toShort(), (secondSeed xor 0x57bc).toShort()),
                onClick = onClick,
            )
        }

        @JvmStatic
        fun isAboveThreshold(value: Float): Boolean = value.compareTo(FloatLimits.threshold) > 0

        @JvmStatic
        fun runConditionally(
            onStart: () -> Unit,
            condition: () -> Boolean,
            onTrue: () -> Unit,
            onFalse: () -> Unit,
            afterFalse: () -> Unit,
        ) {
            // onStart always runs first, and condition is evaluated exactly once.
            onStart()
            if (condition()) {
                onTrue()
            } else {
                // afterFalse runs only on the false branch and only after onFalse; the true branch
                // has no follow-up step.
                onFalse()
                afterFalse()
            }
        }

        @JvmStatic
        @Composable
        fun SectionTitle() {
            // The title comes from resources during composition, so it follows the current locale.
            val title = stringResource(StringIds.sectionTitle)
            val style = DexPolarisUITheme.typography.title3.bold.textPrimary
            DexText(
                title,
                textAlign = TextAlign.Start,
                style = style,
                testTag = HollyDecoder.decode("", (IndigoSeed.value() xor 0x4d53).toShort()),
            )
        }

        // Reflectively calls a static no-argument boolean method on a class whose names are decoded at runtime.
        @JvmStatic
        @Throws(Throwable::class)
        fun isFlagSet(): Boolean {
            val classKey = IndigoSeed.value() xor 0x51856336
            val classSeed = IndigoSeed.value()
            // Class.forName throws ClassNotFoundException if the decoded name does not resolve,
            // and that exception leaves this method unchanged.
            val target = Class.forName(IvyDecoder.decode("", (classSeed xor classKey).toShort()))
            val parameterTypes = arrayOfNulls<Class<*>>(0)
            val arguments = arrayOfNulls<Any>(0)
            // The three literals are xored together on every call and then combined with a
            // SilverSeed value to form the decoder key.
            val methodKey = 0x70a53c98 xor 0x1d5d89af xor 0x92074b90.toInt()
            val methodSeed = SilverSeed.value()
            // An empty parameter type array means only a no-argument overload can match; otherwise
            // getDeclaredMethod throws NoSuchMethodException.
            val declaredMethod: Method = target.getDeclaredMethod(
                JuniperDecoder.decode("", (methodKey xor methodSeed).toShort()), *parameterTypes)
            val result: Any?
            try {
                // setAccessible lets the call reach a non-public method.
                declaredMethod.isAccessible = true
                // A null receiver only works for a static method; an instance method would throw
                // NullPointerException here.
                result = declaredMethod.invoke(null, *arguments)
            } catch (e: InvocationTargetException) {
                // The reflective wrapper is removed so callers see the method's own exception. If
                // the cause were null, the !! would throw NullPointerException instead.
                throw e.cause!!
            }
            // A null result or a non-Boolean result fails here, with NullPointerException or
            // ClassCastException.
            return result as Boolean
        }

        @JvmStatic
        fun fromCallable(callable: Callable<*>?): DeferredValue<*> {
            NullChecks.requireNonNull(callable,
                ElmDecoder.decode("", (SilverSeed.value() xor 0xffff99b5.toInt()).toShort()))
            // The callable is not invoked here; it is wrapped in CallableValue and passed through
            // AssemblyHooks.wrap.
            return AssemblyHooks.wrap(CallableValue(callable))
        }

        @JvmStatic
        @Composable
        fun ScreenScaffold(
            model: ScreenModel,
            onEvent: (Any?) -> Unit,
            scrollBehavior: TopAppBarScrollBehavior,
            items: List<*>,
            dialogState: MutableState<*>,
            onTopBarAction: () -> Unit,
            onBottomBarAction: () -> Unit,
        ) {
            // The Scaffold supplies the padding that keeps ScreenContent clear of the top and
            // bottom bars. dialogState is shared by the bottom bar and the content, so a change
            // from either side is seen by the other.
            Scaffold(
                topBar = { ScreenTopBar(scrollBehavior, onTopBarAction) },
                bottomBar = { ScreenBottomBar(dialogState, onBottomBarAction) },
            ) { padding ->
                ScreenContent(padding, model, items, onEvent, dialogState)
            }
        }

        @JvmStatic
        fun flattenSource(source: NestedStream<*>?): ReactiveStream<*> =
            StreamMerge.flatten(source, ReactiveStream.bufferSize(), ReactiveStream.bufferSize())
    }
}
