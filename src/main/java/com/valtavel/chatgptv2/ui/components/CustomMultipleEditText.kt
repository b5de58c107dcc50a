/*
 * Inflates its layout through view binding, then copies the XML attributes onto the label and the
 * field once, at construction. Afterwards setTitle and setHint overwrite those values, and getText
 * reads what the user typed.
 */
package com.valtavel.chatgptv2.ui.components

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.valtavel.chatgptv2.R
import com.valtavel.chatgptv2.databinding.CustomMultipleEditTextBinding

/**
 * A labelled multi-line text field; android:text is the label, android:hint and android:maxLength
 * apply to the field.
 */
class CustomMultipleEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding =
        CustomMultipleEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AIMultipleEdittext)
        binding.tvComment.text = attributes.getString(R.styleable.AIMultipleEdittext_android_text)
        binding.edtComment.hint = attributes.getString(R.styleable.AIMultipleEdittext_android_hint)
        // 0 means no android:maxLength was given, so the length stays open.
        val maxLength = attributes.getInt(R.styleable.AIMultipleEdittext_android_maxLength, 0)
        // Assigning filters replaces every filter the field had with this single length limit; for
        // example, maxLength 200 stops input at 200 characters.
        if (maxLength > 0) {
            binding.edtComment.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
        attributes.recycle()
    }

    fun setTitle(title: String) {
        binding.tvComment.text = title
    }

    fun setHint(hint: String) {
        binding.edtComment.hint = hint
    }

    /**
     * The field's current text is read on each call; nothing is cached.
     */
    fun getText(): String = binding.edtComment.text.toString()
}
