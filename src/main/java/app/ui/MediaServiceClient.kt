/*
 * Sends requests to a bound service over a Messenger and holds a set of static helpers. Each
 * instance method packs its arguments into a fresh Bundle under fixed string keys and hands it to
 * sendMessage. sendMessage wraps the Bundle in a Message with a numeric what code and the caller's
 * reply Messenger. The Messenger built in the constructor is the only channel, so an instance must
 * exist before any request. The companion also holds a Compose label layout, a cloud request
 * wrapper that maps JSON payloads and 404 failures to successes, an event visibility check and a
 * duplicate check over two double arrays.
 */
package app.ui

import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.app.BundleCompat
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.SecureCloudRequest
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.File
import java.util.HashSet

/**
 * serviceBinder goes straight into a Messenger, so every request from this instance goes to the
 * service that owns that binder; extras are only stored.
 */
class MediaServiceClient(serviceBinder: IBinder?, extras: Bundle?) {
    @JvmField
    var mMessenger: Messenger
    @JvmField
    var mExtras: Bundle?
    
    init {
        mMessenger = Messenger(serviceBinder)
        mExtras = extras
    }
    
    /**
     * Sends code 5 with the item id and the CallbackReceiver, which travels as a Parcelable inside
     * the Bundle; a failed send surfaces here as the RemoteException thrown by sendMessage.
     */
    @Throws(RemoteException::class)
    fun sendItemRequest(mediaId: String?, cb: CallbackReceiver?, mReplyTo: Messenger?): Unit {
        val data = Bundle()
        
        data.putString("data_media_item_id", mediaId)
        data.putParcelable("data_result_receiver", cb)
        sendMessage(this, 5, data, mReplyTo)
    }
    
    /**
     * Sends code 4 with the item id and a callback token. The token is stored with
     * BundleCompat.putBinder, so the IBinder crosses the process boundary as a binder reference.
     */
    @Throws(RemoteException::class)
    fun sendCallbackToken(mediaId: String?, token: IBinder?, mReplyTo: Messenger?): Unit {
        val data = Bundle()
        
        data.putString("data_media_item_id", mediaId)
        BundleCompat.putBinder(data, "data_callback_token", token)
        sendMessage(this, 4, data, mReplyTo)
    }
    
    /**
     * Uses the same keys as sendCallbackToken, adds an options Bundle under data_options and sends
     * code 3; a null options value is stored as null.
     */
    @Throws(RemoteException::class)
    fun sendWithOptions(mediaId: String?, token: IBinder?, options: Bundle?, mReplyTo: Messenger?): Unit {
        val data = Bundle()
        
        data.putString("data_media_item_id", mediaId)
        BundleCompat.putBinder(data, "data_callback_token", token)
        data.putBundle("data_options", options)
        sendMessage(this, 3, data, mReplyTo)
    }
    
    /**
     * Sends code 8 with the query, its extras and the result receiver; unlike the item requests,
     * it carries no media id key.
     */
    @Throws(RemoteException::class)
    fun search(query: String?, extras: Bundle?, cb: CallbackReceiver?, mReplyTo: Messenger?): Unit {
        val data = Bundle()
        
        data.putString("data_search_query", query)
        data.putBundle("data_search_extras", extras)
        data.putParcelable("data_result_receiver", cb)
        sendMessage(this, 8, data, mReplyTo)
    }
    
    /**
     * Sends code 9 with the action name, its extras and the result receiver, mirroring search
     * under different keys.
     */
    @Throws(RemoteException::class)
    fun sendCustomAction(action: String?, extras: Bundle?, cb: CallbackReceiver?, mReplyTo: Messenger?): Unit {
        val data = Bundle()
        
        data.putString("data_custom_action", action)
        data.putBundle("data_custom_action_extras", extras)
        data.putParcelable("data_result_receiver", cb)
        sendMessage(this, 9, data, mReplyTo)
    }
    
    companion object {
        @JvmField
        var MAX_RETRY_SMALL: Int = 8
        @JvmField
        var BUFFER_SIZE_MEDIUM: Int = 64
        @JvmField
        var BUFFER_SIZE_LARGE: Int = 128
        @JvmField
        var BUFFER_SIZE_MAX: Int = 128
        @JvmField
        var pendingCount: Int = 0
        @JvmField
        var hashSeedA: Long = -4606175640614850599L
        @JvmField
        var spareIndex: Int = 0
        @JvmField
        var retryLimit: Int = 8
        @JvmField
        var TIMEOUT_SECONDS: Int = 30
        @JvmField
        var hashSeedB: Long = 4109457741734051389L
        @JvmField
        var CHUNK_SIZE: Int = 64
        
        /**
         * Wraps file for source in a CachedFileSource and returns it as its ImageLoaderBase type,
         * with the third constructor argument left null.
         */
        @JvmStatic
        fun wrapFile(source: SourceHandle, file: File): ImageLoaderBase {
            return CachedFileSource(source, file, null)
        }
        
        /**
         * The three checks are joined with ||, so the event counts as shown if any one accepts it.
         * Later checks are skipped once one returns true.
         */
        @JvmStatic
        fun isShownEvent(event: DisplayableEvent): Boolean {
            return DoseIssueNavigator.isReceiveEvent(event) || AssignPhaseScreenState.isShownEvent(event) || DisplayableEventFilter.isIncluded(event)
        }
        
        @JvmStatic
        @Throws(RemoteException::class)
        fun sendMessage(receiver: MediaServiceClient, param: Int, data: Bundle?, mReplyTo: Messenger?): Unit {
            // Message.obtain reuses a pooled Message. arg1 is always 1, and replyTo tells the
            // service where to send answers. Messenger.send throws RemoteException if the target
            // is gone, and that exception propagates out of every instance method.
            val msg = Message.obtain()
            msg.what = param
            msg.arg1 = 1
            msg.data = data
            msg.replyTo = mReplyTo
            receiver.mMessenger.send(msg)
        }
        
        @JvmStatic
        fun callerMethodName(): String {
            // Index 0 of a new Throwable's stack trace is this method itself, so index 1 is the
            // method that called it, and that name is what gets returned.
            val methodName = Throwable().stackTrace[1].methodName
            val prefix = BoundServiceConnection.decodeDescription(
                "", (HashConstants.getHash() xor 31574).toShort(), (HashConstants.getHash() xor 32460).toShort()
            ) + methodName
            TypographyComposables.decodeString(
                "", (SeedProviderB.nextSeed() xor 10411).toShort(), (SeedProviderB.nextSeed() xor 30339).toShort()
            )
            return methodName
        }
        
        @Composable
        @JvmStatic
        fun showMediaLabel(label: String): Unit {
            // Lays out a full-width column that is centred horizontally and stacked from the top.
            // It holds a 56 dp icon, the resource title 27 dp below it, and the given label 17 dp
            // below that.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(DrawableIds.labelIcon),
                    contentDescription = ImageDescriptionText.decode(
                        "", (SeedProviderB.nextSeed() xor 27978).toShort()
                    ),
                    modifier = Modifier.size(56.dp)
                )
                DexText(
                    text = stringResource(StringIds.labelTitle),
                    modifier = Modifier.padding(top = 27.dp),
                    fontSize = DexPolarisUITheme.typography.title2.regular.textPrimary.fontSize,
                    textAlign = TextAlign.Companion.Center,
                    hint = TitleHintText.decodeHint(
                        "", (SeededRandom2.nextSecureInt() xor 22187).toShort()
                    )
                )
                // Decode the encoded hint text character by character
                val hintKey = (SeedProviderB.nextSeed() xor 8671).toShort()
                val hintStep = (SeedProviderB.nextSeed() xor 0x5435).toShort()
                val hintCodes = IntArray("".length)
                val hintCursor = CharCursor("")
                var hintLength = 0
                // Each character's code is lowered by (position times hintStep) xor hintKey and
                // then turned back into a character. hintCodes has one slot per input character,
                // so hintLength never runs past its end.
                while (hintCursor.hasNext()) {
                    val ch = hintCursor.next()
                    val codec = GlyphCodec.forChar(ch)
                    val code = codec.toCode(ch)
                    hintCodes[hintLength] = codec.fromCode(code - ((hintLength * hintStep) xor hintKey.toInt()))
                    hintLength++
                }
                // Only this last text shows the caller's label; its hint is built from the first
                // hintLength entries of hintCodes.
                DexText(
                    text = label,
                    modifier = Modifier.padding(top = 17.dp),
                    fontSize = DexPolarisUITheme.typography.body1.regular.textPrimary.fontSize,
                    textAlign = TextAlign.Companion.Center,
                    hint = String(hintCodes, 0, hintLength)
                )
            }
        }
        
        @JvmStatic
        suspend fun sendSecureRequest(
            service: ICloudService, request: SecureCloudRequest
        ): Result<*, *> {
            val logTag = PhotoPickerScreen.decodeString(
                "", (SeedRandom.nextInt() xor -18894).toShort()
            )
            // The service call is awaited first, and the when below maps its Result so callers get
            // a parsed body or null rather than raw text.
            val result = service.secureCloudRequest(request)
            return when (result) {
                is Result.Success -> {
                    try {
                        val json = result.value
                        val verboseMsg = StringDecoder3.decodeText(
                            "", (SeedRandom.nextInt() xor -18861).toShort()
                        ) + json
                        // A null payload skips Gson and yields Success(null); any other payload is
                        // parsed into the type held by ResponseTypeToken.
                        if (result.value as String? != null) {
                            val typeToken = ResponseTypeToken()
                            val gson = Gson()
                            Result.Success(gson.fromJson<Any>(result.value as String, typeToken.type))
                        } else Result.Success(null)
                    } catch (e: JsonSyntaxException) {
                        val errMsg = PairSensorScreens.decodeMessage(
                            "", (SeedRandom.nextInt() xor 40964).toShort()
                        ) + e
                        // Malformed JSON is caught and reported as Success(null), so callers
                        // cannot tell it apart from an empty payload.
                        Result.Success(null)
                    }
                }
                is Result.Failure -> {
                    // Only an OtherError with non-null info supplies a status code; any other
                    // reason leaves status null.
                    val reason = result.reason
                    val status = 
                        (if (reason is SecureNetworkingResult.Error.OtherError) {
                            val info = (reason as SecureNetworkingResult.Error.OtherError).info
                            if (info != null) info.statusCode else null
                        } else null)?.toInt()
                    // A 404 becomes Success(null), so a missing resource reads as no data. For
                    // example, status 404 returns Success(null), while 500 or a null status
                    // returns the original Failure unchanged.
                    if (status == 404) Result.Success(null) else result
                }
            }
        }
        
        /**
         * Both arrays feed one set, so this finds a repeat inside first, inside second or across
         * the two, and returns at the first value whose add fails. For first = [1.0, 2.0] and
         * second = [3.0, 1.0] it returns true at second[1]; two empty arrays give false. Values
         * are boxed, so Double.equals rules apply: NaN matches NaN, while 0.0 and -0.0 count as
         * different.
         */
        @JvmStatic
        fun hasDuplicateValues(first: DoubleArray, second: DoubleArray): Boolean {
            val seen = HashSet<Double>()
            var i = 0
            while (i < first.size) {
                if (!seen.add(first[i])) return true
                i++
            }
            var j = 0
            while (j < second.size) {
                if (!seen.add(second[j])) return true
                j++
            }
            return false
        }
    }
}
