/*
 * Mutable pair of name and value strings, exposed as plain fields.
 */
package app.ui

data class NamedValue(@JvmField var name: String = "", @JvmField var value: String = "")
