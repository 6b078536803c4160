package app.ui

import com.google.gson.annotations.SerializedName

/**
 一些应用数据:eg.app版本、语言代码
 */
internal data class AppIdentity(
        @SerializedName(value = "")
        val countryCode: String,
        @SerializedName(value = "")
        val appNumber: String,
        @SerializedName(value = "")
        val appVersion: String,
        @SerializedName(value = "")
        val languageCode: String,
        @SerializedName(value = "")
        val action: String = "",
        @SerializedName(value = "gux")
        val tag: String = "",
)
