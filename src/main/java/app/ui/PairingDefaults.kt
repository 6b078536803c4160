package app.ui

class PairingDefaults {
    /** The pairing-errors arguments' default int (its value is not in the tree: 0, like NavArgDefaults). */
    companion object {
        @JvmField var DEFAULT_VALUE = 0
    }
}
