/*
 * Sends JSON POST requests over mutual TLS with OkHttp and maps every outcome to a
 * SecureNetworkResult.NetworkResult. MTLSHelper builds one SSL socket factory at construction from
 * the platform default trust manager and the client key managers of the given provider. Each post
 * then derives a short-lived client from baseClient with fixed 30-second connect, read and write
 * timeouts, the caller's call timeout, that socket factory and HTTP/1.1 only. The call runs
 * asynchronously, and PostCallback resumes the suspended coroutine with a translated response or
 * failure, while cancelling the coroutine cancels the call.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking

import android.os.Build
import androidx.annotation.RequiresApi
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.api.IKeyManagerFactoryProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.api.INetworkClient
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.HttpRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.SecureNetworkResult
import java.io.IOException
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.TlsVersion

interface IAsyncNetworkClient {
    suspend fun post(
        endpoint: String,
        httpHeaders: Map<String, String>,
        payload: String,
        timeoutInMilliseconds: Int
    ): SecureNetworkResult.NetworkResult
}

/**
 * Building userCertSet runs inside construction, so a trust-manager or key-manager setup failure
 * throws here rather than on the first post.
 */
class OkHttpNetworkClient @RequiresApi(Build.VERSION_CODES.N) constructor(
    mTLSContext: IKeyManagerFactoryProvider,
    // Requests are made with a client built from this one, so its interceptors stay in place.
    private val baseClient: OkHttpClient = OkHttpClient()
) : IAsyncNetworkClient, INetworkClient {

    companion object {
        private const val AUTH_HEADER = "Authorization"
        private const val BASIC = "Basic"
        /**
         * Only the first entry's javaName ("TLSv1.2") is used, to choose the SSLContext protocol.
         */
        private val SUPPORTED_TLS_VERSIONS = arrayOf(TlsVersion.TLS_1_2)
    }

    /**
     * Built once and shared by every post, so all requests present the same client certificate.
     */
    private val userCertSet: MTLSHelper = MTLSHelper(mTLSContext)

    private class MTLSHelper(udpKeyManagersProvider: IKeyManagerFactoryProvider) {
        private val trustManager: X509TrustManager
        private val sslSocketFactory: SSLSocketFactory

        fun getSslSocketFactory(): SSLSocketFactory = sslSocketFactory
        fun getTrustManager(): X509TrustManager = trustManager

        init {
            val trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
            )
            // A null KeyStore makes the factory use the platform's default trusted CA store.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers
            // OkHttp's sslSocketFactory overload needs a single X509TrustManager, so any other
            // setup is rejected with the list of managers in the message.
            if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                throw IllegalStateException("" + trustManagers.contentToString())
            }
            this.trustManager = trustManagers[0] as X509TrustManager

            val sslContext = SSLContext.getInstance(SUPPORTED_TLS_VERSIONS.first().javaName)
            // The provider's key managers supply the client certificate for the TLS handshake; the
            // socket factory and trust manager passed to OkHttp come from this same context.
            sslContext.init(
                udpKeyManagersProvider.getKeyManagers(), arrayOf(trustManager), SecureRandom()
            )
            sslSocketFactory = sslContext.socketFactory
        }
    }


    override suspend fun post(
        endpoint: String,
        httpHeaders: Map<String, String>,
        payload: String,
        timeoutInMilliseconds: Int
    ): SecureNetworkResult.NetworkResult {
        // The map is flattened to alternating names and values, e.g. {"A":"1","B":"2"} becomes
        // ["A","1","B","2"], which headersOf pairs back up; an empty map gives no headers.
        val headers = Headers.headersOf(*httpHeaders.toList().flatMap { listOf(it.first, it.second) }.toTypedArray())

        // callTimeout bounds the whole call, so with timeoutInMilliseconds = 5000 the call is
        // aborted after 5 s even though each phase alone may take 30 s; 0 means no overall limit
        // in OkHttp.
        val okHttpClient = baseClient.newBuilder().connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .callTimeout(timeoutInMilliseconds.toLong(), TimeUnit.MILLISECONDS)
            .sslSocketFactory(userCertSet.getSslSocketFactory(), userCertSet.getTrustManager())
            .protocols(listOf(Protocol.HTTP_1_1)).build()

        // addHeader appends rather than replaces, so a caller-supplied Authorization header is
        // sent alongside "Basic".
        val request: Request = Request.Builder().url(endpoint).headers(headers)
            .addHeader(AUTH_HEADER, BASIC).post(payload.toRequestBody("application/json".toMediaType())).build()

        return suspendCancellableCoroutine { cancellableContinuation ->
            val call = okHttpClient.newCall(request)

            // The callback runs on an OkHttp dispatcher thread and is the only place the
            // continuation is resumed.
            call.enqueue(PostCallback(cancellableContinuation, this))

            // A cancelled call ends in onFailure, whose resume on the already-cancelled
            // continuation has no effect.
            cancellableContinuation.invokeOnCancellation {
                call.cancel()
            }
        }
    }

    /**
     * The payload bytes are decoded as UTF-8, then re-encoded by the string overload for the JSON
     * body.
     */
    override suspend fun post(request: HttpRequest): SecureNetworkResult.NetworkResult =
        post(request.url, request.headers, String(request.payload, Charsets.UTF_8), request.timeoutMs)

    private class PostCallback(
        private val continuation: CancellableContinuation<SecureNetworkResult.NetworkResult>,
        private val okHttpNetworkClient: OkHttpNetworkClient) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            continuation.resume(okHttpNetworkClient.translateOkHttpFailure(e))
        }

        override fun onResponse(call: Call, response: Response) {
            val result = okHttpNetworkClient.translateOkHttpResponse(response)
            // names() yields each header name once, and Headers.get returns the last value, so a
            // repeated header keeps only its last value.
            result.responseHeader = response.headers.names().associateWith { response.headers[it] ?: "" }
            continuation.resume(result)
        }
    }

    // A 2xx answer is the server response; any other code is the error of its class (3xx, 401/403, 4xx, 5xx).
    private fun translateOkHttpResponse(response: Response): SecureNetworkResult.NetworkResult {
        // bytes() reads the whole body; a null body becomes an empty array.
        val rawData = response.body?.bytes() ?: ByteArray(0)
        val statusCode = response.code
        if (response.isSuccessful) {
            return SecureNetworkResult.NetworkResult.ServerResponse(statusCode, rawData, String(rawData, Charsets.UTF_8))
        }
        val cause = Exception(response.message)
        return when (statusCode) {
            in 300..399 -> SecureNetworkResult.NetworkResult.Error.Redirection(cause, statusCode, rawData)
            // Listed before the 400..499 range, so 403 becomes AuthError while 404 becomes
            // ClientError.
            401, 403 -> SecureNetworkResult.NetworkResult.Error.AuthError(cause, statusCode, rawData)
            in 400..499 -> SecureNetworkResult.NetworkResult.Error.ClientError(cause, statusCode, rawData)
            in 500..599 -> SecureNetworkResult.NetworkResult.Error.ServerError(cause, statusCode, rawData)
            else -> SecureNetworkResult.NetworkResult.Error.UnknownError(cause, statusCode, rawData)
        }
    }

    // No answer came: a timeout, a connection that could not be made, or another network failure.
    private fun translateOkHttpFailure(e: IOException): SecureNetworkResult.NetworkResult {
        // SocketTimeoutException extends InterruptedIOException, so it lands in the first branch;
        // TLS handshake failures and other IO errors fall through to NetworkError.
        return when (e) {
            // A socket timeout, or the call timeout running out (OkHttp reports it as an interrupted IO)
            is java.io.InterruptedIOException -> SecureNetworkResult.NetworkResult.Error.TimeoutError(e)
            is java.net.ConnectException, is java.net.UnknownHostException ->
                SecureNetworkResult.NetworkResult.Error.ConnectionError(e)
            else -> SecureNetworkResult.NetworkResult.Error.NetworkError(e)
        }
    }
}
