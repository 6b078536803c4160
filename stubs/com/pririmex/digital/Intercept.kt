// Stand-in for the survey SDK's intercept (outside code): holds the definition that decides whether a survey shows.
package com.pririmex.digital

class Intercept(private val interceptDefinition: InterceptDefinition) {
    fun getInterceptDefinition(): InterceptDefinition = interceptDefinition
}
