/*
 * Fetches key-value pairs from a remote service. The service client is built on first use with key
 * as its base URL and then reused. Each call passes the route title in upper case and returns an
 * empty list unless the result reports success.
 */
package app.ui

internal class ResourceFetcher2(private val key: String, val routeInfo: RouteInfo) {
    private var cachedResource: ResourceResult ? = null

    suspend fun getResources(params: List<String>, fields: String): List<KeyValuePair> {
        val resource = cachedResource.findDiv()
                .getResources(params, fields, routeInfo.title.uppercase()) as ApiResult
        var results: List<KeyValuePair> = emptyList()
        // A successful result with a null value throws here.
        if (resource.isSuccess()) results = resource.value!!
        return results
    }

    // Lazily creates the service client on first use and caches it
    fun ResourceResult?.findDiv(): ResourceResult {
        var div = this
        if (div == null) {
            val retrofit = RequestBuilder()
                    .baseUrl(key)
                    .addConverter(JsonFactory.create())
                    .build()
            div = retrofit.create(ResourceResult::class.java)
            cachedResource = div
        }
        return div!!
    }


}
