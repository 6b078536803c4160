package app.ui

/** Marker of the style/config holders a graph component is drawn with (outline, gradient, range config...). */
interface Tag3
