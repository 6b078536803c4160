package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult

/**
 * Message text of a secure networking result, for logs and error reports.
 */
fun SecureNetworkingResult.toMessage(): String = NetworkResultFormatter.errorText(this)
