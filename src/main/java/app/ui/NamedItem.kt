/*
 * Abstract base that keeps the string given at construction as value.
 */
package app.ui

abstract class NamedItem(value: String)
{
    val value = value
}
