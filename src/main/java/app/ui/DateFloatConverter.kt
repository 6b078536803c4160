/*
 * Extension contract for converting a Date to a Float, a nullable Float back to a Date, and any
 * value to a Float.
 */
package app.ui

import java.util.Date

public interface DateFloatConverter {
    public fun <T> T.asFloat(): Float
    public fun Date.float(): Float
    public fun Float?.date(): Date?
}
