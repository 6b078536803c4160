package app.ui

/**
 * An empty class with an empty companion object and no members.
 */
class SilenceFragmentHolder {
    companion object
}
