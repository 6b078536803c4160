/*
 * Declares one empty class that holds no state or logic.
 */
package app.ui

class DefaultArgsHolderTwo
