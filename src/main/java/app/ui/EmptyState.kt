package app.ui

class EmptyState
