/*
 * Pairs a certificate result with a proxy error value, and the two companion factories build these
 * pairs so each kind of result always comes with a fixed error type or error value.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateResult
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.ClmProxyError
import java.security.cert.X509Certificate

internal data class CertificateOutcome(val result: CertificateResult, val error: ClmProxyError) {

  companion object {
    /**
     * A success always pairs its certificates with ClmProxyError.NotMapped.
     */
    fun success(certificates: List<X509Certificate>) = CertificateOutcome(
      CertificateResult.Success(certificates),
      ClmProxyError.NotMapped
    )

    /**
     * Every failure gets the Networking error type, whatever error is passed; the message goes
     * into the result while the error value fills the second field.
     */
    fun error(error: ClmProxyError, message: String): CertificateOutcome {
      return CertificateOutcome(
        CertificateResult.Error(
          CertificateResult.ErrorType.Networking,
          message
        ), error
      )
    }
  }
}
