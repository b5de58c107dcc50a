/*
 * Wraps an inflated toolbar layout so screens can set its title and switch its toolbar background
 * to one with rounded bottom corners.
 */
package com.valtavel.chatgptv2.ui.components

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.valtavel.chatgptv2.R
import com.valtavel.chatgptv2.databinding.ToolbarBinding
import com.valtavel.domain.user.model.User

class CustomToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Passing true adds the inflated toolbar as a child of this view.
     */
    private val binding = ToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    fun initRoundToolbar() {
        // This replaces the toolbar's existing background; repeat calls set the same drawable
        // again.
        binding.materialToolbar.setBackgroundResource(R.drawable.bottom_corner_radius_bg)
    }

    fun setUserStatus(user: User, activity: Activity) {
    }


    fun setText(text: String) {
        binding.tvTitle.text = text
    }

}
