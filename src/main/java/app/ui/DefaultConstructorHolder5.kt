/*
 * Declares a memberless class that has only its default no-argument constructor.
 */
package app.ui

class DefaultConstructorHolder5
