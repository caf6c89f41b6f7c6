/*
 * Makes a bottom sheet that contains a ViewPager route its nested scrolling to the scrollable view
 * on the page being shown. On each layout the base class lays out the sheet first. The first
 * ViewPager among the sheet's direct children then gets a page listener once, and the scrolling
 * child is set again for the current page. Both paths write the base class's private
 * scrolling-child reference through reflection, using the view that findScrollingChild picks.
 */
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
        // Asks the base behaviour not to add the bottom system gesture inset to the peek height.
        setGestureInsetBottomIgnored(true)
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        // This must run first, because the base layout fills the same scrolling-child reference
        // from its own search, and the code below overrides it.
        super.onLayoutChild(parent, child, layoutDirection)
        if (child is ViewGroup) {
            child.children.forEach {
                // The listener is added once per pager, though layout runs again and again.
                if (it is ViewPager && it != childViewPager) {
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
        // This is redone on every layout, since each base pass replaces the reference again.
        childViewPager?.apply {
            resetScrollingChild(currentItem)
        }
        // The super call has already laid out the sheet.
        return true
    }

    private fun resetScrollingChild(position: Int) {
        // Point the sheet's private nested scrolling child at the current page's scrollable view
        val field = BottomSheetBehavior::class.java.getDeclaredField("nestedScrollingChildRef")
        field.isAccessible = true
        // Nothing changes before a pager is found. When no page matches, or the page has no
        // visible scrolling view, the reference is set to a WeakReference holding null.
        childViewPager?.let {
            // Children are in the order the pager added them, so the page is the child whose
            // layout params hold its position; a page not yet added has no scrolling view.
            val positionField = ViewPager.LayoutParams::class.java.getDeclaredField("position")
            positionField.isAccessible = true
            val pageView = it.children.firstOrNull { child ->
                !(child.layoutParams as ViewPager.LayoutParams).isDecor && positionField.getInt(child.layoutParams) == position
            }
            val scrollingChild = pageView?.let(::findScrollingChild)
            field[this] = WeakReference(scrollingChild)
        }
    }

    /**
     * Searches depth-first in child order. A view that is not VISIBLE is skipped with its whole
     * subtree, and the first view with nested scrolling enabled is returned, even if it is the
     * page itself. Null means none was found.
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
