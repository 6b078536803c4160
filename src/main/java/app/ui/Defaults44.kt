/*
 * Declares an empty class, visible only inside its module, with no members.
 */
package app.ui

internal class Defaults44
