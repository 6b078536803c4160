package app.ui

/** The key-value store's key of the user's platform connections (PlatformConnectionsCollector); the tree holds no text for it. */
object USER_CONNECTIONS_KEY {
    const val id: String = ""
}
