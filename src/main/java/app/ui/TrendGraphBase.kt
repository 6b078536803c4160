package app.ui

internal abstract class TrendGraphBase
