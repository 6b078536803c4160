package app.ui

class DebugPlaceholder
