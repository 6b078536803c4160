/*
 * Holds a service's build and identity details as an immutable record that Gson fills from JSON;
 * every field is a nullable string.
 */
package com.fendaria.appco.dextherapeutics.dexbasal.models

import com.google.gson.annotations.SerializedName

/**
 * Each field's JSON key comes from its annotation rather than its property name, and any key
 * absent from the JSON leaves that field null.
 */
data class BtoServiceInfo(
    @SerializedName(value = "", alternate = [])
    val name: String?,
    @SerializedName(value = "", alternate = [])
    val commit: String?,
    @SerializedName(value = "", alternate = [])
    val swNumber: String?,
    @SerializedName(value = "", alternate = [])
    val swVersion: String?,
    @SerializedName(value = "", alternate = [])
    val buildDate: String?,
    @SerializedName(value = "", alternate = [])
    val buildUrl: String?,
    @SerializedName(
        value = "\txz",
        alternate = []
    )
    val udi: String?
)
