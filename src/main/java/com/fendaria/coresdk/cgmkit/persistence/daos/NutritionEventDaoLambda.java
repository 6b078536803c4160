/*
 * Packages a by-id delete of nutrition events as a one-argument function, keeping the DAO, event
 * id and source platform until invoke is called.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

// Suspend body handed over as a Function1; forwards the captured values to the DAO.
public final class NutritionEventDaoLambda implements Function1 {
    public final NutritionEventDao_Impl dao;
    public final String eventId;
    public final SourcePlatform sourcePlatform;

    public NutritionEventDaoLambda(NutritionEventDao_Impl _this, String str, SourcePlatform sourcePlatform) {
        this.dao = _this;
        this.eventId = str;
        this.sourcePlatform = sourcePlatform;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Continuation, so any other type throws ClassCastException. The
        // value returned is whatever deleteByEventId returns.
        return NutritionEventDao_Impl.deleteByEventId(this.dao, this.eventId, this.sourcePlatform, (Continuation) obj);
    }
}
