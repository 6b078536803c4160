/*
 * Maps proxy error-code strings to enum entries; fromString needs an exact match and returns
 * NotMapped for any unknown code.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager

internal enum class ClmProxyError(
	val errorCode: String,
) {
	InvalidKeyFormat("invalid-key-format"),
	CertificateNotIssuedForDevice("cert-not-for-dev"),
	InvalidCertificate("invalid-cert"),
	NotMapped("not-mapped"),
	;

	companion object {
		fun fromString(errorCode: String): ClmProxyError =
			entries.firstOrNull { it.errorCode == errorCode } ?: NotMapped
	}
}
