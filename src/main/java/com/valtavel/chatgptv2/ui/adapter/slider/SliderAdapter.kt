/*
 * Shows a list of SliderModel items as intro pages in a RecyclerView, choosing each page's layout
 * from the item's type and binding it through DataAdapterViewHolder. setData replaces the whole
 * list and redraws it. onBindViewHolder passes the two callbacks given at construction to each
 * holder, which attaches them to the page's allow button. Intro pages call openMainScreen from the
 * page marked last only, and notification pages call openNotification.
 */
package com.valtavel.chatgptv2.ui.adapter.slider

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtavel.chatgptv2.R
import com.valtavel.chatgptv2.ui.components.CustomButton
import com.valtavel.chatgptv2.ui.intro.model.SliderModel

internal class SliderAdapter(
    private val openNotification: () -> Unit,
    private val openMainScreen: () -> Unit,
) : RecyclerView.Adapter<SliderAdapter.DataAdapterViewHolder>() {

    class DataAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Fills the title, description and image from resource ids. The allow button is shown and
         * wired only when the item is marked last, so other intro pages keep the button as their
         * layout defines it.
         */
        private fun bindNormalSlider(item: SliderModel.IntroModel, openMainScreen: () -> Unit) {
            itemView.findViewById<TextView>(R.id.tvTitle).text = itemView.context.getText(item.title)
            itemView.findViewById<TextView>(R.id.tvDesc).text = itemView.context.getText(item.desc)
            itemView.findViewById<ImageView>(R.id.ivImage).setImageResource(item.image)

            if (item.isLast) {
                itemView.findViewById<CustomButton>(R.id.btnAllow).apply {
                    setDefault(R.color.black)
                    visibility = View.VISIBLE
                    setOnClickListener { openMainScreen() }
                }
            }
        }

        /**
         * Only the allow button is bound here; anything else on the notification page comes from
         * its layout.
         */
        private fun bindNotification(
            item: SliderModel.NotificationModel,
            openNotification: () -> Unit
        ) {
            itemView.findViewById<CustomButton>(R.id.btnAllow).apply {
                setDefault(R.color.black)
                setOnClickListener {
                    openNotification()
                }
            }
        }

        fun bind(
            sliderModel: SliderModel,
            openNotification: () -> Unit,
            openMainScreen: () -> Unit
        ) {
            // Picks the binder by the model's class rather than its type number, so an item that
            // is neither subtype is left unbound.
            if (sliderModel is SliderModel.IntroModel)
                bindNormalSlider(sliderModel, openMainScreen)
            else if (sliderModel is SliderModel.NotificationModel) {
                bindNotification(sliderModel, openNotification)
            }
        }

    }

    private var introModels: List<SliderModel> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataAdapterViewHolder {
        // Type 2 gets the notification layout; 0, 1 and every other value share the intro layout.
        val layout = when (viewType) {
            0 -> R.layout.cell_slider
            1 -> R.layout.cell_slider
            2 -> R.layout.cell_notification
            else -> R.layout.cell_slider
        }
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(layout, parent, false)
        return DataAdapterViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        introModels: List<SliderModel>
    ) {
        this.introModels = introModels
        // Redraws every page instead of computing differences, because the list is swapped as a
        // whole.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // This value comes back as viewType in onCreateViewHolder, where it selects the layout.
        return introModels[position].type
    }

    override fun onBindViewHolder(holder: DataAdapterViewHolder, position: Int) {
        holder.bind(
            introModels[position],
            openNotification,
            openMainScreen
        )
    }

    override fun getItemCount(): Int {
        return introModels.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
