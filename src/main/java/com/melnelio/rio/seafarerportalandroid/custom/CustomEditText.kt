package com.melnelio.rio.seafarerportalandroid.custom

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

/** The app's text field. */
class CustomEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr)
