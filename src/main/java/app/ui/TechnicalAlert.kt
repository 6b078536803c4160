package app.ui

typealias TechnicalAlert = AlertRecord
