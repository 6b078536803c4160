package com.fendaria.cgmfoundation.systemstate.auth

import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.AccessTokenDecoder
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.fendaria.sdkutils.reflect.StringDecoder
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.util.Date

/**
 * Data class holding the state of an authenticated user.
 *
 * @property accountId The accountId for the logged in user
 * @property accessToken The accessToken for the logged in user
 * @property idToken The user's idToken
 * @property expiration The expiration date for the specified user's credentials
 * @property isDataSharePermitted Whether data sharing is permitted for the user
 * @property isConsentRequired Whether the user needs to go through the consent flow
 */
@FendariaSerializable(type = "")
@SdkAnnotation
data class AuthenticatedState(
    @SerializedName("accountId")
    val accountId: String,
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("idToken")
    val idToken: String?,
    @SerializedName("expiration")
    val expiration: Date,
    @SerializedName("isDataSharePermitted")
    val isDataSharePermitted: Boolean,
    @SerializedName("isConsentRequired")
    val isConsentRequired: Boolean
) {
    @SerializedName("isClarityDataSharePermitted")
    val isClarityDataSharePermitted: Boolean

    @SerializedName("accountDetails")
    val accountDetails: AccountDetails

    init {
        // Permission to share data with CLARITY, read from the access token's scope
        val decoder = AccessTokenDecoder()
        val jwtString = JSONObject(decoder.getJwtString(accessToken)).toString()
        isClarityDataSharePermitted = decoder.fetchScope(jwtString)
            .contains(StringDecoder.decode("", (EntropySource.nextKey() xor 0xfffff5ea.toInt()).toShort()))

        // Account details are read from the access token's claims
        val accountDetailsDecoder = AccessTokenDecoder()
        val accountDetailsJwtString = JSONObject(accountDetailsDecoder.getJwtString(accessToken)).toString()
        accountDetails = accountDetailsDecoder.fetchAccountDetails(accountDetailsJwtString)
    }

    companion object {
        private val CLARITY = KeyTable.decode("", (RandomSource.getCachedLong() xor 0x16).toShort())
    }
}
