/*
 * Builds a VersionInfoHolder by first wrapping the given VersionInfo in a VersionInfoWrapper.
 */
package app.ui

public object DetailsViewModelFactory {
    @JvmStatic
    public fun create(osVersionProvider: VersionInfo): VersionInfoHolder =
        VersionInfoHolder(VersionInfoWrapper(osVersionProvider))
}
