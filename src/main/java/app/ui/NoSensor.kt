package app.ui

object NoSensor : TrendGraphBase(null)
