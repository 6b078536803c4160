/*
 * Declares an empty class whose only constructor is Kotlin's implicit no-argument one.
 */
package app.ui

class DefaultConstructorHolder2
