package com.fendaria.cgmfoundation.systemstate.auth

import com.google.gson.annotations.SerializedName

/**
 * Details about a user's account.
 *
 * @property givenName   the user's given name; can be null
 * @property username    account's username
 * @property email       primary email for this account; can be null
 * @property emailVerified whether primary email has been verified
 * @property countryCode country code; can be null
 * @property parentUserId   parent user ID; can be null
 */
data class AccountDetails(
    @SerializedName("given_name")
    val givenName: String?,
    @SerializedName("name")
    val username: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("email_verified")
    val emailVerified: Boolean?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("ptn")
    val parentUserId: String?,
)
