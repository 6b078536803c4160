package com.fendaria.coresdk.dexcomsecurity.csr.models

import com.google.gson.annotations.SerializedName

data class CertificateSigningRequestInfo(
    @SerializedName("commonName") val commonName: String,
    @SerializedName("organization") val organization: String,
    @SerializedName("organizationalUnit") val organizationalUnit: String,
    @SerializedName("locale") val locale: String,
    @SerializedName("state") val state: String,
    @SerializedName("country") val country: String
)
