package app.ui

data object DefaultValue : ComposeStabilityHolder13()
