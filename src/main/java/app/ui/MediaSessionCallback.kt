/*
 * Serves media-session controller requests arriving over a binder by answering from a shared
 * MediaSessionHost, and its companion holds small helpers, a reflective service lookup and a
 * Compose screen for sensor instructions. Read calls for active state, playback state, rating
 * type, repeat mode and shuffle mode go straight to the host, while most transport, queue and
 * volume calls throw AssertionError. Controller callbacks are added to and removed from the host's
 * receiver, tagged with the binder caller's identity. The service lookup and the screen build
 * their class, method, description and tag strings at run time from seed values and per-character
 * arithmetic before use.
 */
package app.ui

import android.app.PendingIntent
import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.view.KeyEvent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.media.MediaSessionManager
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Every override reads from or writes to the session passed in, and the class holds no other
 * state, so two callbacks over one host see the same values.
 */
open class MediaSessionCallback(val session: MediaSessionHost) : SessionBinderStub() {
    companion object {
        @JvmStatic
        fun readFlag(state: MutableState<Boolean>): Boolean {
            // When called during composition, reading state.value makes the calling composable
            // recompose on later changes.
            return state.value
        }

        @JvmStatic
        fun isUtf8ContinuationByte(b: Byte): Boolean {
            // UTF-8 continuation bytes have the form 10xxxxxx, so masking the top two bits with
            // 0xc0 and comparing with 0x80 tests for it; sign extension from toInt does not matter
            // because the mask drops the higher bits. Example: 0xA9 gives 0x80 and true, while
            // 0xC3 gives 0xC0 and false.
            return (b.toInt() and 0xc0) == 128
        }

        @JvmStatic
        fun isAvailable(): Boolean {
            // Returns false on every call, whatever the device state.
            return false
        }

        @JvmStatic
        fun boxValue(value: Int): IntBox {
            // Builds a new IntBox around the value on each call.
            return IntBox(value)
        }

        // Looks up a system service on the context through reflection.
        @JvmStatic
        fun getBluetoothManager(context: Context): BluetoothManager? {
            // The masked OR of (not 14834 and seed) with (not seed and 0x39f2) is seed XOR 0x39f2,
            // because 14834 equals 0x39f2; the same pattern recurs below with other constants.
            // Example: seed 0x0001 gives 0x39f3. The toShort call keeps only the low 16 bits.
            val serviceSeed = ServiceNameSeed.value()
            val serviceName = SingleKeyDecoder.decode(
                "",
                ((14834.inv() and serviceSeed) or (serviceSeed.inv() and 0x39f2)).toShort()
            )
            // The class key is ClassNameSeed XOR 0xa55, and the third decoder argument is the same
            // seed XOR 0x47f7 (18423). Class.forName throws ClassNotFoundException if the decoded
            // name loads no class.
            val classKey = (ClassNameSeed.value() xor 0xa55).toShort()
            val classSeed = ClassNameSeed.value()
            val targetClass = Class.forName(
                ClassNameDecoder.decode(
                    "",
                    classKey,
                    ((18423.inv() and classSeed) or (classSeed.inv() and 0x47f7)).toShort()
                )
            )
            // One slot for the single parameter type of the method looked up below; getMethod
            // matches on this exact type list.
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            val typeSeed = ParameterTypeSeed.value()
            // typeKey is the seed XOR 0x7d39 (32057 equals 0x7d39), and typeStep is the seed XOR
            // 0x3134.
            val typeKey = ((32057.inv() and typeSeed) or (typeSeed.inv() and 0x7d39)).toShort()
            val typeStep = (ParameterTypeSeed.value() xor 0x3134).toShort()
            val typeCodes = IntArray("".length)
            val typeReader = CodePointReader("")
            var typeLength = 0
            // Each code point is raised by typeKey XOR (index times typeStep) and written to
            // typeCodes at that index. Example: at index 2 with a step of 3 the offset is 6, so
            // the key is XORed with 6 before the decoded value is added.
            while (typeReader.hasNext()) {
                val code = typeReader.next()
                val codec = CharCodec.forChar(code)
                val decoded = codec.toCode(code)
                val offset = typeLength * typeStep
                typeCodes[typeLength] = codec.fromCode(
                    ((typeKey.toInt().inv() and offset) or (offset.inv() and typeKey.toInt())) + decoded
                )
                // The carry loop adds 1 to typeLength using XOR and shifted AND, stopping once no
                // carry is left, so typeLength counts the characters written and bounds the String
                // built below.
                var carry = 1
                while (carry != 0) {
                    val sum = typeLength xor carry
                    carry = (typeLength and carry) shl 1
                    typeLength = sum
                }
            }
            parameterTypes[0] = Class.forName(String(typeCodes, 0, typeLength))
            // The decoded service name is the only argument passed to the reflected method.
            val arguments = arrayOf<Any?>(serviceName)
            val methodKey = (MethodNameSeed.value() xor 0x5edf).toShort()
            val methodCodes = IntArray("".length)
            val methodReader = CodePointReader("")
            var methodLength = 0
            while (methodReader.hasNext()) {
                val code = methodReader.next()
                val codec = CharCodec.forChar(code)
                val decoded = codec.toCode(code)
                // This carry loop adds methodKey and methodLength, so the n-th character is
                // lowered by the key plus n. Example: key 10 at index 4 subtracts 14.
                var offset = methodKey.toInt()
                var carry = methodLength
                while (carry != 0) {
                    val sum = offset xor carry
                    carry = (offset and carry) shl 1
                    offset = sum
                }
                methodCodes[methodLength] = codec.fromCode(decoded - offset)
                // (n and 1) plus (n or 1) equals n plus 1, because a AND b plus a OR b always
                // equals a plus b.
                methodLength = (methodLength and 1) + (methodLength or 1)
            }
            // getMethod only finds public methods, inherited ones included, and throws
            // NoSuchMethodException when no method matches both the name and the parameter type.
            val method: Method = targetClass.getMethod(String(methodCodes, 0, methodLength), *parameterTypes)
            val result = try {
                method.isAccessible = true
                method.invoke(context, *arguments)
            } catch (e: InvocationTargetException) {
                // Unwraps the exception thrown inside the invoked method so callers see it
                // directly; the non-null assertion raises NullPointerException if no cause is
                // attached.
                throw e.cause!!
            }
            // The cast throws ClassCastException if the invoked method returns something other
            // than a BluetoothManager; a null result passes through as null.
            return result as BluetoothManager?
        }

        @JvmStatic
        fun sensorInstructionsDestination(builder: NavGraphBuilder, onBack: () -> Unit, onContinue: () -> Unit) {
            // Registers the screen under the type-safe route SensorRoutes.SensorInstructions,
            // passing both callbacks through unchanged.
            builder.composable<SensorRoutes.SensorInstructions> {
                SensorInstructionsScreen(onBack, onContinue)
            }
        }

        @Composable
        @JvmStatic
        fun SensorInstructionsContent(onContinue: () -> Unit) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val painter: Painter = painterResource(AppDrawables.sensorInstructionsImage)
                // Decodes the image's content description.
                val descriptionSeed = ContentDescriptionSeed.value()
                // descriptionShift is the seed XOR 0x2131 and descriptionStep the seed XOR 0x2a15,
                // since (s or k) and (not s or not k) equals s XOR k.
                val descriptionShift = ((descriptionSeed or 0x2131) and (descriptionSeed.inv() or 8497.inv())).toShort()
                val descriptionStepSeed = ContentDescriptionSeed.value()
                val descriptionStep =
                    ((10773.inv() and descriptionStepSeed) or (descriptionStepSeed.inv() and 0x2a15)).toShort()
                val descriptionCodes = IntArray("".length)
                val descriptionReader = CodePointReader("")
                var descriptionLength = 0
                while (descriptionReader.hasNext()) {
                    val code = descriptionReader.next()
                    val codec = CharCodec.forChar(code)
                    // (shift and n) plus (shift or n) equals shift plus n, so each character is
                    // lowered by shift plus its index and then raised by descriptionStep in the
                    // carry loop. Example: shift 5, step 2, index 3 lowers the value by 8 and then
                    // raises it by 2.
                    var value = codec.toCode(code) -
                        ((descriptionShift.toInt() and descriptionLength) + (descriptionShift.toInt() or descriptionLength))
                    var carry = descriptionStep.toInt()
                    while (carry != 0) {
                        val sum = value xor carry
                        carry = (value and carry) shl 1
                        value = sum
                    }
                    descriptionCodes[descriptionLength] = codec.fromCode(value)
                    descriptionLength = (descriptionLength and 1) + (descriptionLength or 1)
                }
                Image(
                    painter = painter,
                    contentDescription = String(descriptionCodes, 0, descriptionLength),
                    modifier = Modifier.size(56.dp)
                )

                // The title's test tag is decoded from two values built from TitleTagSeed: the
                // seed XOR 0x608c (24716) and the seed XOR 0x1a1f.
                val titleSeed = TitleTagSeed.value()
                DexText(
                    stringResource(AppStrings.sensorInstructionsTitle),
                    Modifier.padding(top = 27.dp),
                    fontSize = DexPolarisUITheme.typography.title2.regular.textPrimary.fontSize,
                    textAlign = TextAlign.Center,
                    testTag = TagDecoder.decode(
                        "",
                        ((titleSeed or 0x608c) and (titleSeed.inv() or 24716.inv())).toShort(),
                        (TitleTagSeed.value() xor 0x1a1f).toShort()
                    )
                )

                val bodyText = stringResource(AppStrings.sensorInstructionsBody)
                val bodyFontSize = DexPolarisUITheme.typography.body1.regular.textPrimary.fontSize
                // Decodes the body text's test tag.
                val bodySeed = BodyTagSeed.value()
                // (12250 and seed) or (not seed and not 12250) keeps the bits where the seed and
                // 12250 agree, which is NOT (seed XOR 12250); 12250 is 0x2fda and the inverse of
                // -12251.
                val bodyKey = (((-12251).inv() and bodySeed) or (bodySeed.inv() and 0x2fda.inv())).toShort()
                val bodyCodes = IntArray("".length)
                val bodyReader = CodePointReader("")
                var bodyLength = 0
                while (bodyReader.hasNext()) {
                    val code = bodyReader.next()
                    val codec = CharCodec.forChar(code)
                    val decoded = codec.toCode(code)
                    // The carry loop adds bodyKey to itself, so doubled ends as twice the key and
                    // each character is lowered by twice the key plus its index. Example: key 7 at
                    // index 2 subtracts 16.
                    var doubled = bodyKey.toInt()
                    var carry = bodyKey.toInt()
                    while (carry != 0) {
                        val sum = doubled xor carry
                        carry = (doubled and carry) shl 1
                        doubled = sum
                    }
                    bodyCodes[bodyLength] = codec.fromCode(decoded - (doubled + bodyLength))
                    bodyLength = (bodyLength and 1) + (bodyLength or 1)
                }
                DexText(
                    bodyText,
                    Modifier.padding(top = 17.dp),
                    fontSize = bodyFontSize,
                    textAlign = TextAlign.Center,
                    testTag = String(bodyCodes, 0, bodyLength)
                )

                // Modifier.align here is the Column scope's horizontal alignment, repeating the
                // Column's own centring for this child.
                DexButton(
                    stringResource(AppStrings.sensorInstructionsAction),
                    Modifier.align(Alignment.CenterHorizontally),
                    type = DexButtonType.Link,
                    size = DexButtonSize.Large,
                    onClick = { onContinue() }
                )
            }
        }
    }

    /**
     * Returns null for the queue rather than throwing, so a controller that asks for it gets no
     * queue.
     */
    override fun getQueue(): List<QueueEntry>? {
        return null
    }

    override fun getExtras(): Bundle? {
        // Like most overrides here, this throws AssertionError, so any call to it ends in that
        // error.
        throw AssertionError()
    }

    override fun getTag(): String {
        throw AssertionError()
    }

    override fun getPackageName(): String? {
        throw AssertionError()
    }

    override fun pause() {
        throw AssertionError()
    }

    override fun rewind() {
        throw AssertionError()
    }

    override fun registerCallback(callback: ControllerCallbackBinder) {
        // While the host reports itself disabled, registration is skipped silently and the
        // callback is never added; unregisterCallback below has no such check.
        if (!session.isDisabled) {
            val callingPackage = session.callingPackage
            // Binder.getCallingPid and getCallingUid give the caller's identity only while an
            // incoming binder call is handled on this thread; a null calling package is recorded
            // as an empty string.
            session.receiver.register(
                callback,
                MediaSessionManager.RemoteUserInfo(
                    callingPackage ?: "",
                    Binder.getCallingPid(),
                    Binder.getCallingUid()
                )
            )
        }
    }

    override fun unregisterCallback(callback: ControllerCallbackBinder) {
        // Removes the callback from the same receiver that registerCallback adds to, whether or
        // not the host is disabled.
        session.receiver.unregister(callback)
    }
    override fun getIsActive(): Boolean {
        return session.isActive
    }
    override fun stop() {
        throw AssertionError()
    }

    override fun prepare() {
        throw AssertionError()
    }

    override fun prepareFromSearch(s: String, bundle: Bundle) {
        throw AssertionError()
    }

    override fun getQueueTitle(): CharSequence? {
        throw AssertionError()
    }

    override fun play() {
        throw AssertionError()
    }

    override fun isTransportControlEnabled(): Boolean {
      // Reports transport controls as disabled on every call.
      return false
    }

    override fun addQueueItem(description: MediaItemDescription?) {
        throw AssertionError()
    }

    override fun rate(playbackState: UserRating?) {
        throw AssertionError()
    }

    /**
     * Accepts the flag and does nothing with it, unlike the neighbouring setters, which throw.
     */
    override fun setCaptioningEnabled(z: Boolean) {
    }

    override fun sendMediaButton(keyEvent: KeyEvent?): Boolean {
        throw AssertionError()
    }

    override fun rateWithExtras(state: UserRating, extras: Bundle?) {
        throw AssertionError()
    }

    override fun getLaunchPendingIntent(): PendingIntent? {
        throw AssertionError()
    }

    override fun setRepeatMode(num: Int) {
        throw AssertionError()
    }

    override fun seekTo(position: Long) {
        throw AssertionError()
    }

    override fun next() {
        throw AssertionError()
    }

    override fun sendCustomAction(command: String?, extras: Bundle?) {
        throw AssertionError()
    }

    override fun isShuffleModeEnabled(): Boolean {
        throw AssertionError()
    }

    override fun skipToQueueItem(id: Long) {
        throw AssertionError()
    }

    override fun getVolumeInfo(): VolumeInfo {
        throw AssertionError()
    }

    override fun removeQueueItem(metadata: MediaItemDescription?) {
        throw AssertionError()
    }

    override fun getPlaybackState(): PlaybackSnapshot? {
        // Hands the stored playback state and metadata to PlaybackSnapshots.withUpdatedPosition
        // and returns that call's result rather than the stored state.
        return PlaybackSnapshots.withUpdatedPosition(session.playbackState, session.metadata)
    }

    override fun playFromUri(uri: Uri, extras: Bundle?) {
        throw AssertionError()
    }

    override fun prepareFromUri(uri: Uri, extras: Bundle?) {
        throw AssertionError()
    }

    override fun sendCommand(query: String?, extras: Bundle?, cb: ResultReceiverHolder?) {
        throw AssertionError()
    }

    override fun getRatingType(): Int {
        // Rating type, repeat mode and shuffle mode are returned exactly as the host holds them,
        // with no checks.
        return session.ratingType
    }

    override fun addQueueItemAt(description: MediaItemDescription?, num: Int) {
        throw AssertionError()
    }

    override fun previous() {
        throw AssertionError()
    }

    override fun getRepeatMode(): Int {
        return session.repeatMode
    }

    override fun playFromMediaId(mediaId: String?, extras: Bundle?) {
        throw AssertionError()
    }

    override fun fastForward() {
        throw AssertionError()
    }

    override fun playFromSearch(query: String?, extras: Bundle?) {
        throw AssertionError()
    }

    override fun setShuffleMode(num: Int) {
        throw AssertionError()
    }

    override fun adjustVolume(num: Int, num2: Int, name: String?) {
        throw AssertionError()
    }

    override fun setShuffleModeEnabled(enabled: Boolean) {
        throw AssertionError()
    }

    override fun getShuffleMode(): Int {
        return session.shuffleMode
    }

    override fun getFlags(): Long {
        throw AssertionError()
    }

    override fun setVolumeTo(num: Int, num2: Int, name: String?) {
        throw AssertionError()
    }

    override fun removeQueueItemAt(num: Int) {
        throw AssertionError()
    }

    override fun prepareFromMediaId(mediaId: String?, extras: Bundle?) {
        throw AssertionError()
    }
    /**
     * Unlike getPlaybackState, which passes session.metadata along, this accessor throws
     * AssertionError on every call.
     */
    override fun getMetadata(): SessionMetadata {
        throw AssertionError()
    }


}
