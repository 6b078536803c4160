/*
 * Holds one shared nullable Int, which starts as null and is exposed to Java as a static field.
 */
package app.ui

class NullableIntHolder {
    companion object {
        @JvmField
        var nullableInt: Int? = null
    }
}
