package app.ui

interface Marker22
