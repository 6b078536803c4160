package app.ui

/** Resources of the watch link. */
object WearResources {
    /** The capability name that the watch app advertises to the phone. */
    @JvmField
    val capabilityName: Int = R.string.wear_capability_name
}
