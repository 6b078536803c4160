package app.ui

/**
 * The log tag of an object: its class's simple name.
 */
object LogTags {

    @JvmStatic
    fun of(owner: Any): String = owner.javaClass.simpleName
}
