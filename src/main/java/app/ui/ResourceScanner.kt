package app.ui

import java.util.Collections

class ResourceScanner(loader: ClassLoader) : Function0<List<Pair<ResourceDescriptor, ResourceLocation>>> {
    private val loader = loader
    override fun invoke(): List<Pair<ResourceDescriptor, ResourceLocation>> {
        RouteNames.navResolver()

        var collection : ArrayList<Pair<ResourceDescriptor, ResourceLocation>> = ArrayList()

        for(element in Collections.list(loader.getResources(""))) {

            var urlReference = element
            var rp2 : RouteProvider = RouteNames.navResolver()
            var pair = rp2.resolve(urlReference)

            if (pair != null) {
                collection.add(pair)
            }
        }

        val resources = loader.getResources("")

        // Entries from the second resource set follow those of the first
        for (url in Collections.list(resources)) {
            val resolver = RouteNames.navResolver()
            val resolved = resolver.resolveAlt(url)
            if (resolved != null) {
                collection.add(resolved)
            }
        }

        return collection
    }
}
