package app.ui

class DefaultsHolder
