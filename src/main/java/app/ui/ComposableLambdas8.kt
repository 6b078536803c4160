/*
 * Holds a set of Compose lambda instances, each built once, when the object is first accessed, by
 * composableLambdaInstance from an integer key, an untracked flag of false and another class's
 * constant as the block. Each result is cast to a function of Composer and Int returning Unit, so
 * callers can invoke it directly.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The suppression covers the casts below, which cannot be checked at runtime because Function2
 * type arguments are erased.
 */
@Suppress("UNCHECKED_CAST")
object ComposableLambdas8 {

    /**
     * These fields are var, so any code can replace one, and readers get whichever lambda was
     * assigned last.
     */
    var cardsHeaderLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1592637810, false, EventIconContent.EVENT_TYPE_ICON_INDEX) as Function2<Composer, Int, Unit>;
    var cardsContentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1991271887, false, BtoEventsCardContent.EVENT_UUID_INDEX) as Function2<Composer, Int, Unit>;

    var cardsLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-895063849, false, BtoEventsCardPreviewLambda.EVENT_UUID_INDEX) as Function2<Composer, Int, Unit>;
    var cardsPreview: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-948338788, false, BtoEventsCardPreview.EVENT_UUID_INDEX) as Function2<Composer, Int, Unit>;

    var detailsLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1349395833, false, BtoEventsCardComposableLambda.EVENT_UUID_INDEX) as Function2<Composer, Int, Unit>;

    var historyLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1552940124, false, BtoEventsCardPreview2.EVENT_UUID_INDEX) as Function2<Composer, Int, Unit>;

    var settingsLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1772416206, false, BtoEventsCardLambda3.EVENT_UUID_INDEX) as Function2<Composer, Int, Unit>;

    var errorLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1251704725, false, BtoEventsCardLambda.EVENT_UUID_INDEX) as Function2<Composer, Int, Unit>;

    var loadingLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(618588093, false, BtoEventsCardContent2.EVENT_UUID_INDEX) as Function2<Composer, Int, Unit>;
}
