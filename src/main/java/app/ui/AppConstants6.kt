package app.ui

/**
 * Holds a string constant that is decoded when the class is initialized.
 */
@GeneratedMarker
object AppConstants6 {
    @JvmField
    val defaultLabel: String =
        MersenneTwister.nextInt().let { key ->
            PhotoPickerScreen.decodeString("", (3501.inv() and key or (key.inv() and 0xdad)).toShort())
        }
}
