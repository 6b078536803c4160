package app.ui

class PairingDefaults
