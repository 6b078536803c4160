package app.ui

import java.util.Date

/**
 * Holds the selected date range inside its outer bounds and converts between
 * dates and slider positions.
 *
 * @property start the earliest date for events for consideration
 * @property end the latest date for events for consideration
 **/
abstract class TimeWindow : DateRangeCallback, DateFloatConverter {

    //the min and max are the outer bounds of the time window
    //they reference the oldest-startDate and Newest-endDate
    var start: Date? = null
        private set
    var end: Date? = null
        private set
    lateinit var min: Date
        private set
    lateinit var max: Date
        private set

    abstract fun <T> queryList(start: Date, end: Date, clazz: Class<*>): List<T>?

    //last update date handed in by the caller
    private var lastUpdate: Date? = null

    override fun onDateRangeSelected(start: Date, end: Date) {
        //the selected range also becomes the outer bounds
        if (start.time >= end.time) {
            throw Exception("")
        }

        this.start = start
        this.end = end
        this.min = start
        this.max = end
    }

    //records the last update date
    override fun setLastUpdate(lastUpdate: Date) {
        this.lastUpdate = lastUpdate
    }

    override fun onDateRangeChanged(
        start: Date,
        end: Date,
        min: Date,
        max: Date
    ) {
        if (start.time < end.time) {
            if (min.time < max.time) {
                //the outer bounds must enclose the selected range
                if (min.time > start.time) {
                    throw Exception("")
                }
                if (max.time >= end.time) {
                    this.start = start
                    this.end = end
                    this.min = min
                    this.max = max
                    return
                }
                throw Exception("")
            }
            throw Exception("")
        }
        throw Exception("")
    }

    /**
     * convert float value into date for slider
     * the reverse [dateToFloat] is used to compare result from slider
     * if the float value is null or no range is set, then return null
     * @param [float] value to convert to date
     * @return converted date or null
     */
    override fun floatToDate(float: Float?): Date? {
        if (float == null) return null
        val start = start ?: return null
        val end = end ?: return null
        val fraction = ((float - 0f) / 1000f).toDouble()

        return Date((fraction * (end.time - start.time) + start.time).toLong())
    }

    override fun dateToFloat(date: Date) : Float {
        //if no start or end is set, return 0f so the timeline start is returned
        val start = start
        val end = end
        return if (start != null && end != null) {
            val totalMills = (end.time - start.time).toDouble()
            val dateMills = (end.time - date.time).toDouble()
            val scale = 1000f.toDouble()
            (scale - dateMills / totalMills * scale).toFloat()
        } else {
            0f
        }
    }
}
