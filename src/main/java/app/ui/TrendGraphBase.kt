package app.ui

abstract class TrendGraphBase
