package app.ui

@Marker15
data class ElapsedTime(val value: Long)
