package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult

/**
 * Text of a secure networking result for logs and error checks: its description, which carries the server
 * error code and the error details.
 */
object NetworkResultFormatter {

    @JvmStatic
    fun errorText(result: SecureNetworkingResult): String = result.description
}
