package com.melnelio.rio.seafarerportalandroid.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/** The app's text view in its regular weight; it keeps the layout's text attributes. */
class CustomTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        setTypeface(typeface, Typeface.NORMAL)
    }
}
