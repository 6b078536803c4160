/*
 * Singleton implementing Displayable2, with a generated toString that prints IdentityToken and
 * equality based on identity.
 */
package app.ui

data object IdentityToken : Displayable2
