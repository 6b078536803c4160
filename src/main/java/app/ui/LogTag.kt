package app.ui

/**
 * The tag the developer log files an entry under for [owner]: the simple name of its class.
 */
fun logTag(owner: Any): String = owner.javaClass.simpleName
