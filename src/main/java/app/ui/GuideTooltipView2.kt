/*
 * Shows a guide overlay over an activity with a tooltip and an arrow pointing at an anchor view.
 * show() inflates the tooltip layout, fills its text views from whichever resource ids are set,
 * and adds this view to the window's decor view. Drawing goes through an offscreen bitmap sized in
 * onMeasure: it is filled with a mask color, then GraphBar draws the arrow with a clearing paint.
 * Touches are tested against the same GraphBar; a release inside it can dismiss the overlay and
 * forwards a click to the anchor. attachAnchor must be called before show, and show before any
 * touch, since each reads state the previous one sets.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton

/**
 * 自定义引导提示视图。
 * 继承ConstraintLayout，用于在Activity中展示引导提示，支持高亮遮罩和箭头指向。
 */
class GuideTooltipView2(context: Context) : ConstraintLayout(context) {
    private lateinit var tooltipLayout: ConstraintLayout // 提示框布局
    private lateinit var clearPaint: Paint // 用于遮罩镂空的画笔

    private lateinit var anchor: ViewGeometry2 // 目标view的坐标工具类

    private var dismissed = false // 是否已dismiss
    private var attached = false // 是否已attach
    var dismissOnTouch: Boolean = true // 是否点击后自动消失
    var drawArrow: Boolean = true // 是否绘制箭头
    var onShow: () -> Unit = {}
    @StringRes
    var messageRes: Int? = null
    @StringRes
    var titleRes: Int? = null
    @StringRes
    var buttonRes: Int? = null
    @StringRes
    var headerRes: Int? = null

    /**
     * Position handed to GraphBar.drawOn each time the arrow is drawn.
     */
    var arrowX: Float = 0f
    var arrowY: Float = 0f

    var listener: GuideTooltipListener? = null

    private lateinit var graphBar: GraphBar

    private var cacheBitmap: Bitmap? = null
    private var cacheCanvas: Canvas? = null

    private var cachedWidth = 0
    private var cachedHeight = 0

    // 目标 view
    val anchorView: View
        get() = anchor.view

    init {
        // A ViewGroup skips onDraw by default; without this call the mask and arrow would never be
        // painted.
        setWillNotDraw(false)
        // Stays hidden until show() has added it to the window.
        visibility = View.INVISIBLE

        clearPaint = Paint().apply {
            color = Color.TRANSPARENT
            // With CLEAR mode, anything drawn with this paint sets the target bitmap's pixels to
            // transparent, cutting holes in the mask.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }

    @SuppressLint("InflateParams")
    fun show(activity: Activity) {
        // Built only once, from the anchor set at that time, so a later attachAnchor does not
        // rebuild it.
        if(!::graphBar.isInitialized) graphBar = GraphBar(anchor)
        tooltipLayout = LayoutInflater.from(context).inflate(
            ResourceIds53.guideTooltipLayout,
            null
        ) as ConstraintLayout

        val header = tooltipLayout.findViewById<TextView>(ResourceIds35.titleTextId)
        headerRes?.let { header.setVisibility(VISIBLE); header.setText(it) }

        val title = tooltipLayout.findViewById<TextView>(ResourceIds35.subtitleTextId)
        titleRes?.let { title.visibility = VISIBLE; title.setText(it) }

        val message = tooltipLayout.findViewById<TextView>(ResourceIds35.messageTextId)
        messageRes?.let { message.visibility = VISIBLE; message.setText(it) }

        val button = tooltipLayout.findViewById<MaterialButton>(ResourceIds35.buttonTextId)
        buttonRes?.let { button.visibility = VISIBLE; button.setText(it) }
        // The skip view is made visible only when buttonRes is null.
        buttonRes ?: tooltipLayout.findViewById<View>(ResourceIds35.skipViewId).run { visibility = VISIBLE }

        button.setOnClickListener {
            listener!!.onGuideTooltipNavigateRequested(button.id)
        }

        // On each layout pass after attach, the tooltip goes above the anchor if the space above
        // fits its measured height, or else below if that space fits. Otherwise it is left where
        // it is. For example, with anchor y=900, height 100 and tooltip height 300, the space
        // above is 900, which is at least 300, so the tooltip y is 600.
        this.viewTreeObserver.addOnGlobalLayoutListener {
            val params = anchor.abstractLayoutParams
            if (attached) {
                // 重新布局提示框，避免被遮盖或与锚点重叠
                val totalHeight = tooltipLayout!!.measuredHeight


                // 上方空间
                val spaceAbove = params.y

                // 下方空间
                val spaceBelow = rootView.height - (params.y + params.height)
                if (spaceAbove >= totalHeight) {
                    val tooltipY = params.y - totalHeight
                    tooltipLayout!!.setY(tooltipY.toFloat())


                    anchor.view.pivotY = totalHeight.toFloat()
                    anchor.view.y = 0f
                } else if (spaceBelow >= totalHeight) {
                    val tooltipY = params.y + params.height
                    tooltipLayout!!.setY(tooltipY.toFloat())


                    anchor.view.pivotY = 0f
                    anchor.view.y = totalHeight.toFloat()
                }
            }
        }


        // 添加到Activity窗口
        parent?.let {
            // Detaching from any earlier parent first means addView never gets a view that already
            // has a parent, so show can run again.
            if (it is ViewGroup) {
                it.removeView(this)
            }
        }
        activity.window.decorView.let {
            (it as ViewGroup).addView(this)
        }

        // onDraw and the layout listener do nothing until this flag is set.
        attached = true
        visibility = VISIBLE
    }

    fun attachAnchor(view: View) {
        this.anchor = ViewGeometry(view)
    }

    /**
     * Unlike dismiss, this neither sets dismissed nor notifies the listener, and attached stays
     * true, so refresh can add it back.
     */
    fun removeFromParent() {
        visibility = GONE
        (parent as? ViewGroup)?.removeView(this)
    }

    fun dismiss() {
        // Ensures the listener hears about dismissal at most once.
        if (dismissed) return
        dismissed = true
        visibility = GONE
        (parent as? ViewGroup)?.removeView(this)
        listener?.onGuideTooltipDismissed()
    }

    fun refresh(activity: Activity) {
        // Does nothing before the first show.
        if (!attached) return
        visibility = VISIBLE

        // 重新添加到Activity窗口
        (parent as? ViewGroup)?.removeView(this)
        (activity.window.decorView as ViewGroup).addView(this)
    }

    /**
     * 将内容绘制到缓存 Bitmap，再绘制到主 Canvas
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(!attached) return

        // The bitmap is created on the first draw after attach, sized from the last onMeasure
        // values.
        if(cacheBitmap == null) {
            cacheBitmap?.recycle()
            cacheBitmap = Bitmap.createBitmap(cachedWidth, cachedHeight, Bitmap.Config.ARGB_8888)
            cacheBitmap?.let { cacheCanvas = Canvas(it) }
        }

        // 每次绘制前清空缓存 Bitmap
        cacheCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // 背景遮罩
        cacheCanvas?.drawColor(resources.getColor(ColorResources.clearColor, null))

        // 绘制箭头
        if(drawArrow) cacheCanvas?.let {
            graphBar.drawOn(it, arrowX, arrowY, clearPaint)
        }

        // Composing the mask off-screen lets the CLEAR paint erase only bitmap pixels rather than
        // the window content beneath.
        cacheBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Kept so onDraw can size the cache bitmap.
        cachedWidth = measuredWidth
        cachedHeight = measuredHeight
    }

    /**
     * 处理点击事件，实现触摸关闭。
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Hit test against the arrow shape in this view's coordinates; it decides whether the
        // anchor receives the touch.
        val checkPointTouched = graphBar.containsPoint(event.x, event.y)

        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 按下时，如果触摸在允许区域内，目标 view 显示 pressed
                if (checkPointTouched) {
                    anchor.view.isPressed = true
                    anchor.view.invalidate()
                }
                // Returning true for every DOWN keeps the gesture here so that UP arrives, and it
                // stops views under the overlay from getting the touch.
                true
            }

            MotionEvent.ACTION_UP -> {
                if (checkPointTouched && dismissOnTouch) {
                    dismiss() // 抬起时关闭提示
                }

                // 隐藏手指后视为点击事件，所以这里需要手动触发 performClick
                if (checkPointTouched) {
                    // The anchor sits beneath the overlay and gets no touch events itself, so its
                    // click and pressed flash are triggered by hand.
                    anchor.view.apply {
                        performClick()
                        isPressed = true
                        invalidate()
                        isPressed = false
                        invalidate()
                    }
                }
                true
            }

            else -> super.onTouchEvent(event)
        }
    }

    /**
     * 调用父类 performClick 并返回 true。
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

}
