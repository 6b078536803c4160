package app.ui

/**
 * A registered insulin pen as the pens repository lists it. It is the pen state holder the
 * connections screen and the main view model read (profile, pen state, state flow).
 */
typealias PenSession2 = ConnectionsScreenState
