package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model

/**
 * An error reply from the server, as SecureNetworkResult.ErrorResponse carries it: the server's error code and
 * the client details' reason. A plain holder with only the members the callers read.
 */
class FendariaServerError(val errorCode: String?, val clientDetails: ClientDetails?) {

    class ClientDetails(val reason: String?)
}
