/*
 * Implements ICloudService with results built locally, with no network calls. cloudRequest waits a
 * second and returns a JSON-encoded PhotoResponse as a success. secureCloudRequest assembles its
 * message text from pieces decoded with keys taken from KeySeed and ReasonSeed.
 */
package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoResponse
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.CloudRequest
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.SecureCloudRequest
import com.google.gson.Gson
import kotlinx.coroutines.delay
import java.util.UUID

class CloudServiceImpl : ICloudService {

    override suspend fun <T> secureCloudRequest(
        secureRequest: SecureCloudRequest<T>,
    ): Result<String, SecureNetworkingResult.Error> {
        // The prefix comes from RestartHelper, using two keys that are KeySeed's value XORed with
        // different constants and truncated to Short.
        val prefix = RestartHelper.decodeRestart(
            "", (KeySeed.value() xor 0x1bf2).toShort(), (KeySeed.value() xor 0x1313).toShort())
        // Decodes the reason text glyph by glyph.
        val base = (ReasonSeed.value() xor 0x1b93).toShort()
        val step = (ReasonSeed.value() xor 0x6326).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = GlyphCodec.of(c)
            // Each code is the glyph's decoded value plus ((index * step) xor base), so the shift
            // depends on position; index also counts the filled slots passed to String.
            codes[index] = codec.encode(((index * step) xor base.toInt()) + codec.decode(c))
            index++
        }
        throw NotImplementedError(prefix + String(codes, 0, index))
    }

    override suspend fun <T> cloudRequest(
        cloudRequest: CloudRequest<T>,
    ): Result<String, SecureNetworkingResult.Error> {
        // Suspends for one second without blocking the calling thread.
        delay(1000)
        // A fresh random UUID is used on every call, together with a true flag and a label decoded
        // with a LabelSeed-derived key.
        val photo =
            PhotoResponse(
                UUID.randomUUID().toString(), true, KeyedStringDecoder.decode("", (LabelSeed.value() xor 0x33c).toShort()))
        // Gson serialises against PhotoResponse's declared class, and the resulting JSON string
        // becomes the Success value.
        val gson = Gson().toJson(photo, PhotoResponse::class.java)
        return Result.Success(gson)
    }
}
