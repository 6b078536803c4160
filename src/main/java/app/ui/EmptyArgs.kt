/*
 * Declares a memberless class; its instances hold no state or behaviour.
 */
package app.ui

class EmptyArgs
