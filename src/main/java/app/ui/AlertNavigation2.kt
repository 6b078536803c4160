package app.ui

interface AlertNavigation {
}
