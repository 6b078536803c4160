/*
 * Stateless singleton ScreenContract; data object supplies equality and a readable toString.
 */
package app.ui

data object EncodedLabelValue : ScreenContract
