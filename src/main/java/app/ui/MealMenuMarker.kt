package app.ui

interface MealMenuMarker
