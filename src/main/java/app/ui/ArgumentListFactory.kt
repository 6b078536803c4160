/*
 * Wraps the vararg elements in a new mutable list and builds an ArgumentList, passing true, false,
 * or the constructor's own default as the second argument.
 */
package app.ui

fun createArgumentList(vararg elements: Any?): ArgumentList =
    ArgumentList(elements.toMutableList(), true)

fun createArgumentListUnmarked(vararg elements: Any?): ArgumentList =
    ArgumentList(elements.toMutableList(), false)

fun createArgumentListDefault(vararg elements: Any?): ArgumentList =
    ArgumentList(elements.toMutableList())
