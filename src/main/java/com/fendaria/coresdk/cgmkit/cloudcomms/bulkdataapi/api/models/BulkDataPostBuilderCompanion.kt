/*
 * Rebuilds a BulkDataPostBuilder from the JSON text held in a RepoPackage. It first parses with
 * the builder's own Gson, and if that raises PolymorphicLabelException it parses again with
 * JsonHelper. Both paths call tryOptimize before returning. Any other exception, or a failure in
 * the second parse, propagates to the caller.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.repo.RepoPackage
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.coresdk.cgmkit.utils.PolymorphicLabelException
import com.google.gson.Gson

class `BulkDataPostBuilder$Companion` {
    fun fromRepoPackage(repoPackage: RepoPackage): BulkDataPostBuilder {
        try {
            val bulkDataPostBuilder = getGsonForBulkDataPostBuilder().fromJson(repoPackage.pkg, BulkDataPostBuilder::class.java)
            // tryOptimize runs on the result of either parse, so every returned builder has been
            // through it.
            bulkDataPostBuilder.tryOptimize()
            return bulkDataPostBuilder
        }
        catch (polymorphicLabelException: PolymorphicLabelException) {
            // Fall back to JsonHelper's default parsing
            val bulkDataPostBuilder = JsonHelper.fromJson<BulkDataPostBuilder>(repoPackage.pkg, BulkDataPostBuilder::class.java)
            bulkDataPostBuilder.tryOptimize()
            return bulkDataPostBuilder
        }
    }

    /**
     * Supplies whatever Gson BulkDataPostBuilder's own accessor returns, so this class parses the
     * same way the builder does.
     */
    internal fun getGsonForBulkDataPostBuilder(): Gson {
        return BulkDataPostBuilder.getGsonForBulkDataPostBuilder()
    }
}
