/*
 * Route model that carries a single meal log entry as its route.
 */
package app.ui

data class RouteHolder(val route: MealLogEntry) : RouteModel
