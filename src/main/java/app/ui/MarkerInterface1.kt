package app.ui

interface MarkerInterface1
