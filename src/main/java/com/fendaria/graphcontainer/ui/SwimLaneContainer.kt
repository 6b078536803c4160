package com.fendaria.graphcontainer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import app.ui.MarkerAnnotation
import app.ui.SettingsStateHolder
import app.ui.CombinedScreenApi
import app.ui.Insets2
import app.ui.ThemeStyle

@MarkerAnnotation
open class SwimLaneContainer : LinearLayout, SettingsStateHolder {
    var laneIndex: Int = 0

    /** insets handed to every lane; changes are passed on to the lanes already added */
    override var insets: Insets2 = Insets2()
        set(value) {
            field = value
            for (i in 0 until childCount) {
                if (getChildAt(i) is CombinedScreenApi) {
                    (getChildAt(i) as CombinedScreenApi).updateInsets(field)
                }
            }
        }

    /** outer insets handed to every lane; changes are passed on to the lanes already added */
    override var outerInsets: Insets2 = Insets2()
        set(value) {
            field = value
            for (i in 0 until childCount) {
                if (getChildAt(i) is CombinedScreenApi) {
                    (getChildAt(i) as CombinedScreenApi).updateOuterInsets(field)
                }
            }
        }

    val themeStyle : ThemeStyle
    constructor(context: Context) : super(context) {
        themeStyle = ThemeStyle(context)
        setOrientation(LinearLayout.VERTICAL)
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set){
        themeStyle = ThemeStyle(context, set)
        setOrientation(LinearLayout.VERTICAL)
    }

    /**
     *  adds swim lane to the end of the container,
     *  handing it the current index and insets
     */
    fun addSwimLane(lane: CombinedScreenApi) {
        val asView = lane as View
        lane.applyIndex(laneIndex)
        lane.applyOuterInsets(outerInsets)
        lane.applyInsets(insets)
        super.addView(asView, childCount)
    }

    /**
     *  removes swim lane from container
     */
    fun removeLane(lane: CombinedScreenApi) {
        super.removeView(lane as View)
    }

    /**
     *  removes all swim lanes from container
     */
    fun removeAllLanes() {
        super.removeAllViews()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // lanes declared in xml always fill the container's width
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            if (childAt is CombinedScreenApi) {
                childAt.setLayoutParams(childAt.getLayoutParams().apply { width = -1 })
            }
        }
        outerInsets = themeStyle.outerInsets
        insets = themeStyle.insets
        itemIndex = themeStyle.index
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    // the listener goes to the lanes, not to the container itself
    override fun setOnTouchListener(l: View.OnTouchListener) {
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            if (childAt is CombinedScreenApi) {
                childAt.setOnTouchListener(l)
            }
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent) : Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent) : Boolean {
        performClick()
        return true
    }

    /** index handed to every lane; changes are passed on to the lanes already added */
    override var itemIndex : Int
        get() = laneIndex
        set(value) {
            laneIndex = value
            for (i in 0 until childCount) {
                if (getChildAt(i) is CombinedScreenApi) {
                    (getChildAt(i) as CombinedScreenApi).updateIndex(laneIndex)
                }
            }
        }
}
