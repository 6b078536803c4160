package app.ui

interface BleMarker
