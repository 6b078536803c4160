/*
 * A Koin qualifier whose identifying value is a String.
 */
package app.ui

interface ValueHolder : org.koin.core.qualifier.Qualifier {
    override val value: String
}
