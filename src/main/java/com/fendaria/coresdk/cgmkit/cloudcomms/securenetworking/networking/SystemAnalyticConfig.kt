/*
 * Bundles optional OkHttp interceptors and an analytics delegate, each null by default, for use
 * inside this module.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking

import com.fendaria.coresdk.cgmkit.interfaces.SystemAnalyticDelegate
import okhttp3.Interceptor

data class SystemAnalyticConfig(
    internal val authInterceptor: Interceptor? = null,
    internal val networkInterceptor: Interceptor? = null,
    internal val systemAnalytic: SystemAnalyticDelegate? = null
)
