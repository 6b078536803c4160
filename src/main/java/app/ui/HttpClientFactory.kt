/*
 * Function object that builds a new OkHttpClient on every invoke, returned typed as Any.
 */
package app.ui

import okhttp3.OkHttpClient

class HttpClientFactory : () -> Any {
    override fun invoke(): Any = OkHttpClient()

    companion object {
        @JvmField
        val INSTANCE = HttpClientFactory()
    }
}
