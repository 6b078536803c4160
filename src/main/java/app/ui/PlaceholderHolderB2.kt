/*
 * Class without fields or methods; its instances carry nothing.
 */
package app.ui

class PlaceholderHolderB2 {
}
