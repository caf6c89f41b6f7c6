package com.soldevo.map.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference

class ViewPagerBottomSheetBehavior : BottomSheetBehavior<View> {
    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var childViewPager: ViewPager? = null

    init {
        // The sheet does not add the system gesture inset to its peek height.
        setGestureInsetBottomIgnored(true)
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        // super sets its own nested scrolling child during layout, so the override must run
        // afterwards.
        super.onLayoutChild(parent, child, layoutDirection)
        if (child is ViewGroup) {
            child.children.forEach {
                if (it is ViewPager) {
                    childViewPager = it
                    it.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int,
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                            resetScrollingChild(position)
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }
                    })
                }
            }
        }
        // This syncs to the page already shown, so the first drag scrolls that page's view.
        childViewPager?.apply {
            resetScrollingChild(currentItem)
        }
        return true
    }

    private fun resetScrollingChild(position: Int) {
        // Point the sheet's private nested scrolling child at the current page's scrollable view
        val field = BottomSheetBehavior::class.java.getDeclaredField("nestedScrollingChildRef")
        field.isAccessible = true
        childViewPager?.let {
            // Pages are looked up from the last child backwards. With 3 children, position 0 maps
            // to child 2.
            val pageView = it.getChildAt(it.childCount - 1 - position)
            val scrollingChild = findScrollingChild(pageView)
            // The field holds a WeakReference. Its referent is null when the page has no scrolling
            // view.
            val weakRef: WeakReference<View?> = WeakReference(scrollingChild)
            field[this] = weakRef
        }
    }

    /**
     * This searches depth-first and returns the first visible view with nested scrolling enabled.
     * Non-visible subtrees are skipped entirely.
     */
    fun findScrollingChild(view: View): View? {
        if (view.visibility != View.VISIBLE) {
            return null
        }
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            return view
        } else if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val childView = view.getChildAt(i)
                val scrollingChild = findScrollingChild(childView)
                if (scrollingChild != null) {
                    return scrollingChild
                }
            }
        }
        return null
    }
}
