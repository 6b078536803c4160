/*
 * Predicate that reports whether any part of its input matches a regex, which is built again on
 * every call.
 */
package app.ui

import kotlin.text.Regex

internal val DigitsValidatePredicate: (String) -> Boolean = { Regex("").containsMatchIn(it) }
