/*
 * Builds the button once, at construction: it inflates its layout into itself, finds the icon and
 * label views, then copies the XML attributes onto them; after that only setDefault changes it.
 */
package com.valtavel.chatgptv2.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valtavel.chatgptv2.R

/**
 * The app's button: an optional icon (android:src) before a label (android:text, android:textColor).
 */
class CustomButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val icon: ImageView
    private val label: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_button, this, true)
        icon = findViewById(R.id.appCompatImageView)
        label = findViewById(R.id.appCompatTextView)
        // The attributes are read only after both views are found, because each read writes
        // straight into one of them.
        val a = context.obtainStyledAttributes(attrs, R.styleable.AIButton)
        label.text = a.getText(R.styleable.AIButton_android_text)
        a.getColorStateList(R.styleable.AIButton_android_textColor)?.let { label.setTextColor(it) }
        // Without android:src the icon keeps whatever visibility the inflated layout gives it.
        a.getDrawable(R.styleable.AIButton_android_src)?.let {
            icon.setImageDrawable(it)
            icon.visibility = View.VISIBLE
        }
        a.recycle()
    }

    /** Colours the label with the given colour resource. */
    fun setDefault(colorRes: Int) {
        // This replaces any android:textColor from XML, including its per-state colours, with one
        // fixed colour.
        label.setTextColor(ContextCompat.getColor(context, colorRes))
    }
}
