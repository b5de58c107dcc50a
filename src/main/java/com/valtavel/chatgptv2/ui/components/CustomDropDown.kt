package com.valtavel.chatgptv2.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.widget.LinearLayout
import android.widget.PopupMenu
import com.valtavel.chatgptv2.R
import com.valtavel.chatgptv2.databinding.CustomDropDownBinding

/**
 * A labelled field that drops a list down under itself when tapped; android:text is the label and
 * android:hint shows until something is picked.
 */
class CustomDropDown @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = CustomDropDownBinding.inflate(LayoutInflater.from(context), this, true)

    private var items: List<String> = emptyList()
    private var onItemSelected: ((position: Int) -> Unit)? = null

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AIDropDown)
        binding.tvTitle.text = attributes.getString(R.styleable.AIDropDown_android_text)
        binding.appCompatTextView.hint = attributes.getString(R.styleable.AIDropDown_android_hint)
        attributes.recycle()
        setOnClickListener { showItems() }
    }

    /**
     * Replaces the list; a choice made before stays shown.
     */
    fun setItems(items: List<String>, onItemSelected: (position: Int) -> Unit) {
        this.items = items
        this.onItemSelected = onItemSelected
    }

    private fun showItems() {
        val popupMenu = PopupMenu(context, this)
        // The item id is the position in the list.
        items.forEachIndexed { position, item ->
            popupMenu.menu.add(Menu.NONE, position, position, item)
        }
        popupMenu.setOnMenuItemClickListener { menuItem ->
            binding.appCompatTextView.text = menuItem.title
            onItemSelected?.invoke(menuItem.itemId)
            true
        }
        popupMenu.show()
    }
}
