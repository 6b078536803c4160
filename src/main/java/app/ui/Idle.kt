package app.ui

data object Idle : StabilityHolder18()
