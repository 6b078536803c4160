/*
 * Memberless class; creating one holds no data and runs no code.
 */
package app.ui

class PlaceholderHolderC2 {
}
