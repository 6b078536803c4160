package app.ui

data object EmptyKey : MetadataMarker
