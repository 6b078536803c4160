package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

/**
 * The shapes a skeleton placeholder can take. Being sealed, a when over it needs no else branch,
 * and adding a case breaks every exhaustive when until handled.
 */
@MarkerAnnotation
sealed interface SkeletonComponent {
    /**
     * A header skeleton.
     * */
    @MarkerAnnotation data object Header : SkeletonComponent

    /**
     * A circular skeleton.
     * */
    @MarkerAnnotation data object Circle : SkeletonComponent

    /**
     * A square skeleton.
     * */
    @MarkerAnnotation data object Square : SkeletonComponent

    /**
     * A text skeleton without a given width.
     * */
    @MarkerAnnotation data object Text : SkeletonComponent

    /**
     * A rectangular skeleton with an optional width and height.
     * @param width [Float] of desired width
     * @param height [Float] of desired height
     * */
    @MarkerAnnotation data class Rectangle(val width: Float?, val height: Float?) : SkeletonComponent
}
