// Stand-in for the app's generated build constants (what the Android build generates as BuildConfig; this tree
// names it AssetBuild), which this Maven build does not generate. The tree states no version for the app (its
// manifest has no versionName or versionCode), so `version` is empty. VideoUrlProvider.getLocalVideoUrl ends the
// local video's path with it. Delete this when the build generates the real constants.
package app.ui

object AssetBuild {
    const val version: String = ""
}
