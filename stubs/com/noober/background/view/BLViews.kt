// Working replacement of the BackgroundLibrary views: plain views of their base types.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class BLTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)

class BLView(context: Context, attrs: AttributeSet?) : View(context, attrs)

class BLLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
