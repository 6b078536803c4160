/*
 * Fetches the user's profile birth date from the cloud service and turns it into an age in whole
 * years. requestAge builds a signed-path request for the account with an empty JSON object and
 * passes it to fetchDecodedResponse. It then maps the decoded dateOfBirth through toAge. Network
 * failures pass through unchanged. A missing body, malformed JSON or an unparseable date each end
 * as a successful null.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.CloudRequest
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneOffset

// Whole years between the given ISO-8601 instant and today (UTC); null if it cannot be parsed.
fun String.toAge(): Int? =
    try {
        val instant = Instant.parse(this)
        val offset = ZoneOffset.UTC
        // Period counts only completed years, so a birthday not yet reached this year gives one
        // year less.
        Period.between(instant.atZone(offset).toLocalDate(), LocalDate.now(offset)).years
    } catch (e: Exception) {
        null
    }

/**
 * The body is decoded as UserBirthDate whatever T the request declares. Only JsonSyntaxException
 * is caught, so other decoding errors propagate to the caller.
 */
internal suspend fun <T : Any> ICloudService.fetchDecodedResponse(
    request: CloudRequest<T>,
): Result<UserBirthDate?, out SecureNetworkingResult.Error> {
    return when (val response = cloudRequest(request)) {
        is Result.Success -> {
            val body = response.value
            if (body != null) {
                try {
                    // The anonymous TypeToken subclass captures the full type for Gson.
                    val type = object : TypeToken<UserBirthDate>() {}.type
                    Result.Success(Gson().fromJson<UserBirthDate>(body, type))
                } catch (e: JsonSyntaxException) {
                    OneKeyCipher.decode("", (KeyOffset.value() xor 0x505f).toShort())
                    OneKeyScrambler.decode("", (KeySalt.value() xor 0x6912).toShort())
                    // Malformed JSON yields an empty result.
                    Result.Success(null)
                }
            } else {
                Result.Success(null)
            }
        }
        is Result.Failure -> response
    }
}

/** The user's age in whole years, from the birth date of the user's profile; null when it has none. */
internal suspend fun ICloudService.requestAge(
    userAccountId: String,
): Result<Int?, out SecureNetworkingResult.Error> =
    when (val response = fetchDecodedResponse(CloudRequest(SignedPathEndpoint(userAccountId), JsonObject()))) {
        is Result.Success -> Result.Success(response.value?.dateOfBirth?.toAge())
        is Result.Failure -> response
    }
