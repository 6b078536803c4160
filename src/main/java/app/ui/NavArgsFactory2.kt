/*
 * Builds a NavArgsBundle from a class-keyed map after ClassMapConverter.convert transforms it.
 */
package app.ui

class NavArgsFactory2 {
        companion object {
            @JvmStatic
            fun create(map:Map<Class<*>, out Any>): NavArgsBundle {
                return NavArgsBundle(ClassMapConverter.convert(map))
            }
        }
    }
