/*
 * Declares an empty class Defaults26 with no members or behaviour.
 */
package app.ui

class Defaults26
