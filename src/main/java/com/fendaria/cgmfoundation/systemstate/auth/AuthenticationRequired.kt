package com.fendaria.cgmfoundation.systemstate.auth

import com.google.gson.annotations.SerializedName

data class AuthenticationRequired(

        /**
         * Indicates whether this is the first login.
         */
        @SerializedName("isFirstLogin")
        val isFirstLogin: Boolean = false
)
