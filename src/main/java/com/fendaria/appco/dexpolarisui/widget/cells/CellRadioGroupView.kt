/*
 * Keeps a single selection among CellRadioButtonView children by tracking the generated ids of
 * their inner radio buttons. When a cell is added, the pass-through hierarchy listener gives its
 * radio button a fresh id and attaches the shared CheckedStateTracker. Checking any button then
 * unchecks the previously recorded one and reports the new id to onCheckedChangeListener. The
 * protectFromCheckedChange flag is raised around every programmatic uncheck so that the tracker
 * ignores the callbacks those changes trigger. The checkedCell attribute names a cell by its own
 * id, and that id is turned into the cell's radio-button id only in onFinishInflate, once the
 * children exist.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.annotation.IdRes
import app.ui.ClassNameDecoder
import app.ui.ClassNameSeed
import app.ui.FieldCodec
import app.ui.MarkerAnnotation
import app.ui.MethodNameDecoder
import app.ui.MethodNameSeed
import app.ui.StringCursor
import app.ui.TypeNameSeed
import com.fendaria.appco.dexpolarisui.R
import com.google.android.material.radiobutton.MaterialRadioButton
import java.lang.reflect.InvocationTargetException

@MarkerAnnotation
class CellRadioGroupView : LinearLayout {

  /**
   * Id of the checked cell's inner radio button, or NO_ID; this is the id reported to listeners,
   * not the cell's id.
   */
  private var checkedRadioButtonId = View.NO_ID

  /**
   * Cell view id taken from the checkedCell attribute as given; it is not updated when the user
   * picks another cell.
   */
  private var checkedCellId = View.NO_ID

  var onCheckedChangeListener: OnCheckedChangeListener? = null

  private var childOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

  /**
   * While true, CheckedStateTracker returns at once; it is set only around setCheckedStateForView
   * calls, so unchecking the old button does not re-enter the selection logic.
   */
  private var protectFromCheckedChange = false

  /**
   * Installed as the real hierarchy listener by init; outside listeners are chained behind it, so
   * id assignment always runs first.
   */
  private var passThroughListener: PassThroughHierarchyChangeListener? = null

  constructor(context: Context?) : super(context) {
    orientation = VERTICAL
    init()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    orientation = VERTICAL

    // Only an automatic setting is promoted; an explicit value from the attributes is left alone.
    if (importantForAutofill == IMPORTANT_FOR_AUTOFILL_AUTO) {
      importantForAutofill = IMPORTANT_FOR_AUTOFILL_YES
    }

    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES

    // The styled attributes are read through a reflectively resolved method
    val contextClass = Class.forName(ClassNameDecoder.decode("", (ClassNameSeed.value() xor 0x7938).toShort()))

    // The parameter type's name is rebuilt code by code: each code is lowered by typeShift plus
    // its index plus typeOffset before being converted back.
    val typeShift = (TypeNameSeed.value() xor 0x1d46).toShort()
    val typeOffset = (TypeNameSeed.value() xor 0x291d).toShort()
    val typeNameCodes = IntArray("".length)
    val typeNameCursor = StringCursor("")
    var typeNameLength = 0
    while (typeNameCursor.hasNext()) {
      val code = typeNameCursor.next()
      val codec = FieldCodec.of(code)
      typeNameCodes[typeNameLength] = codec.fromCode(codec.toCode(code) - (typeShift + typeNameLength) - typeOffset)
      typeNameLength++
    }

    // The looked-up method takes the attribute set, an int array of attribute ids and two ints,
    // matching the arguments passed in the invoke call below.
    val method =
      contextClass.getMethod(
        MethodNameDecoder.decode("", (MethodNameSeed.value() xor 0x6d67).toShort()),
        Class.forName(String(typeNameCodes, 0, typeNameLength)),
        IntArray::class.java,
        Int::class.java,
        Int::class.java
      )

    val result: Any? =
      try {
        method.isAccessible = true
        method.invoke(
          context, attrs, R.styleable.CellRadioGroupView, android.R.attr.radioButtonStyle, 0
        )
      } catch (e: InvocationTargetException) {
        // Unwraps the reflective wrapper so callers see the exception that the invoked method
        // itself threw.
        throw e.cause!!
      }

    val a: TypedArray = result as TypedArray

    saveAttributeDataForStyleable(
      context,
      R.styleable.CellRadioGroupView,
      attrs,
      a,
      android.R.attr.radioButtonStyle,
      0
    )

    // The NO_ID default leaves checkedCellId unset, so onFinishInflate then changes nothing.
    val checkedCell = a.getResourceId(R.styleable.CellRadioGroupView_checkedCell, View.NO_ID)

    if (checkedCell != View.NO_ID) {
      this.checkedCellId = checkedCell
    }

    a.recycle()
    init()
  }

  /**
   * Shared by both constructors; it must run before children are added so that every cell receives
   * an id and the tracker.
   */
  private fun init() {
    childOnCheckedChangeListener = CheckedStateTracker()
    passThroughListener = PassThroughHierarchyChangeListener()
    super.setOnHierarchyChangeListener(passThroughListener)
  }

  override fun getAccessibilityClassName(): CharSequence {
    return CellRadioGroupView::class.java.name
  }

  override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
    super.onInitializeAccessibilityNodeInfo(info)

    var rowCount = 0

    // Only direct children that are RadioButtons, visible and with non-empty text count as rows;
    // the collection is reported as one column with single selection.
    for (i in 0 until this.childCount) {
      val child = this.getChildAt(i)
      if (child is RadioButton) {
        if (isVisibleWithText(child)) {
          rowCount++
        }
      }
    }

    info.collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(
      rowCount, 1, false, AccessibilityNodeInfo.CollectionInfo.SELECTION_MODE_SINGLE
    )
  }

  override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
    if (child is CellRadioButtonView) {
      val button: CellRadioButtonView = child

      // A cell that arrives already checked takes over the selection: the previous button is
      // unchecked under protection, then the new id is recorded and reported.
      if (button.radioButton.isChecked) {
        protectFromCheckedChange = true

        if (checkedRadioButtonId != View.NO_ID) {
          setCheckedStateForView(checkedRadioButtonId, false)
        }

        protectFromCheckedChange = false
        setCheckedId(button.radioButton.id)
      }
    }

    super.addView(child, index, params)
  }

  /**
   * Both factories return this class's LayoutParams, which checkLayoutParams requires.
   */
  override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
    return LayoutParams(context, attrs)
  }

  override fun generateDefaultLayoutParams(): LinearLayout.LayoutParams {
    return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    if (checkedCellId != View.NO_ID) {
      // The cell is looked up by its id among descendants, and a missing cell leaves the selection
      // at NO_ID. Example: checkedCell names cell A, whose button got generated id 7; button 7 is
      // checked silently, then 7 is reported.
      checkedRadioButtonId = findViewById<CellRadioButtonView>(checkedCellId)?.radioButton?.id ?: View.NO_ID

      if (checkedRadioButtonId != View.NO_ID) {
        protectFromCheckedChange = true
        setCheckedStateForView(checkedRadioButtonId, true)
        protectFromCheckedChange = false
        setCheckedId(checkedRadioButtonId)
      }
    }
  }

  /**
   * Single place that records the selection and notifies the listener; it runs even when the id is
   * unchanged.
   */
  private fun setCheckedId(@IdRes id: Int) {
    checkedRadioButtonId = id

    if (onCheckedChangeListener != null) {
      onCheckedChangeListener!!.onCheckedChanged(this, checkedRadioButtonId)
    }
  }

  @IdRes
  fun getCheckedRadioButtonId(): Int {
    return checkedRadioButtonId
  }

  @IdRes
  fun getCheckedCellId(): Int {
    return checkedCellId
  }

  /**
   * The internal listener is never replaced; the given one is stored and called after the internal
   * work. Calls made before init are dropped because passThroughListener is still null.
   */
  override fun setOnHierarchyChangeListener(listener: ViewGroup.OnHierarchyChangeListener) {
    passThroughListener?.let {
      passThroughListener!!.onHierarchyChangeListener = listener
    }
  }

  override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
    return p is LayoutParams
  }

  @MarkerAnnotation
  fun interface OnCheckedChangeListener {
    fun onCheckedChanged(group: CellRadioGroupView?, @IdRes checkedId: Int)
  }

  @MarkerAnnotation
  inner class CheckedStateTracker : CompoundButton.OnCheckedChangeListener {
    /**
     * Reacts to both check and uncheck events of a button, except those made under protection: the
     * previous button is unchecked, then the changed button's id becomes the selection.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
      if (protectFromCheckedChange) {
        return
      }

      protectFromCheckedChange = true

      if (checkedRadioButtonId != View.NO_ID) {
        setCheckedStateForView(checkedRadioButtonId, false)
      }

      protectFromCheckedChange = false

      val id = buttonView.id
      setCheckedId(id)
    }
  }

  @MarkerAnnotation
  inner class PassThroughHierarchyChangeListener :
    ViewGroup.OnHierarchyChangeListener {
    var onHierarchyChangeListener: ViewGroup.OnHierarchyChangeListener? = null

    override fun onChildViewAdded(parent: View, child: View) {
      // Only direct CellRadioButtonView children are wired; each gets a newly generated id, so any
      // id set on the inner button in a layout is replaced.
      if (parent === this@CellRadioGroupView && child is CellRadioButtonView) {
        val radioButton: MaterialRadioButton = child.radioButton
        radioButton.id = View.generateViewId()
        radioButton.setOnCheckedChangeListener(childOnCheckedChangeListener)
      }

      onHierarchyChangeListener?.onChildViewAdded(parent, child)
    }

    override fun onChildViewRemoved(parent: View, child: View) {
      onHierarchyChangeListener?.onChildViewRemoved(parent, child)
    }
  }

  /**
   * Searches the whole subtree by id; ids that are missing or that do not belong to a RadioButton
   * are ignored.
   */
  private fun setCheckedStateForView(viewId: Int, checked: Boolean) {
    val checkedView = findViewById<View>(viewId)

    if (checkedView != null && checkedView is RadioButton) {
      checkedView.isChecked = checked
    }
  }

  private val visibleChildWithTextCount: Int
    get() {
      val count = this.childCount
      var valid = 0

      for (i in 0 until count) {
        val child = this.getChildAt(i)
        if (child is RadioButton && isVisibleWithText(child)) {
          valid++
        }
      }

      return valid
    }

  /**
   * Text counts as empty when it is null or zero-length.
   */
  private fun isVisibleWithText(child: RadioButton): Boolean {
    return child.visibility == View.VISIBLE && !TextUtils.isEmpty(child.text)
  }

  @MarkerAnnotation
  class LayoutParams : LinearLayout.LayoutParams {

    constructor(width: Int, height: Int) : super(width, height)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * A missing width or height falls back to WRAP_CONTENT instead of failing, so children may
     * omit layout_width and layout_height.
     */
    override fun setBaseAttributes(
      a: TypedArray,
      widthAttr: Int,
      heightAttr: Int
    ) {
      width = if (a.hasValue(widthAttr)) a.getLayoutDimension(widthAttr, "layout_width") else WRAP_CONTENT
      height = if (a.hasValue(heightAttr)) a.getLayoutDimension(heightAttr, "layout_height") else WRAP_CONTENT
    }

  }

}
