package app.ui

class AlertConfig {

    companion object
}
