package app.ui

class NavDefaults
