/*
 * Holds a fixed set of user-interface text values plus two integer fields as one immutable value
 * object.
 */
package app.ui

/**
 * Every constructor parameter is required and non-null, and the generated equals, hashCode and
 * copy cover all twenty-four properties.
 */
data class TextBundle3(
    val title: String,
    val version: Int,
    val level: Int,
    val subtitle: String,
    val body: String,
    val caption: String,
    val hint: String,
    val header: String,
    val footer: String,
    val message: String,
    val label: String,
    val prefix: String,
    val suffix: String,
    val icon: String,
    val confirmText: String,
    val color: String,
    val warning: String,
    val note: String,
    val link: String,
    val extra: String,
    val detail: String,
    val summary: String,
    val action: String,
    val tail: String
)
