package app.ui

class ConfigHolder5 {
    companion object
}
