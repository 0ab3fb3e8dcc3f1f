package com.melnelio.rio.seafarerportalandroid.custom

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

/** The app's button. */
class CustomButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr)
