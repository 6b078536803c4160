/*
 * Holds the subject fields of a certificate signing request, read from and written to JSON under
 * matching keys by Gson, and turns them into a comma-separated distinguished name string.
 */
package com.fendaria.coresdk.dexcomsecurity.csr.models

import com.google.gson.annotations.SerializedName

/**
 * Overriding toString replaces the data class's generated form, so string templates and logging
 * also produce the distinguished name, e.g. commonName "a" and country "US" give "CN=a, …, C=US".
 */
data class CertificateSigningRequestInfo(
    @SerializedName("commonName") val commonName: String,
    @SerializedName("organization") val organization: String,
    @SerializedName("organizationalUnit") val organizationalUnit: String,
    @SerializedName("locale") val locale: String,
    @SerializedName("state") val state: String,
    @SerializedName("country") val country: String
) {
    /** The subject distinguished name that PKCS10CSRGenerator builds its X500Name from. */
    override fun toString(): String =
        "CN=$commonName, O=$organization, OU=$organizationalUnit, L=$locale, ST=$state, C=$country"
}
