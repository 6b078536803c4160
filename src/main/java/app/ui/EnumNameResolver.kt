/*
 * Finds a CloudEndpoint by case-insensitive name, returning null when none matches.
 */
package app.ui

class EnumNameResolver {
    fun resolve(name: String): CloudEndpoint? {
        return CloudEndpoint.entries.find { endpoint ->
            endpoint.name.equals(name, ignoreCase = true)
        }
    }
}
