package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking

interface SecureRequestHandler {

    suspend fun post(request: VolatileRequest): String?
    suspend fun put(request: VolatileRequest): String?
    suspend fun get(request: VolatileRequest): String?
    suspend fun getImage(request: VolatileRequest): ByteArray?
    suspend fun delete(request: VolatileRequest): String?

    class NullAccessTokenError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

    class NullSessionKeysError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

    companion object
}
