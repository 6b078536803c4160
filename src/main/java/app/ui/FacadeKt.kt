/*
 * Declares an empty class that holds no state or behavior.
 */
package app.ui

class FacadeKt
