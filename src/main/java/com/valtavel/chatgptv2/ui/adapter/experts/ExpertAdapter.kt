/*
 * Shows a list of Expert entries in a RecyclerView and reports a tapped row's prompt string to the
 * onClick lambda given at construction. setData swaps the whole list and redraws every row. Each
 * row is inflated from cell_expert and filled by the holder's bind with the image, name and
 * description. Until setData runs the list is empty and no rows show.
 */
package com.valtavel.chatgptv2.ui.adapter.experts

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtavel.chatgptv2.R
import com.valtavel.chatgptv2.ui.experts.ds.Expert

/**
 * Lists the personas; a tap hands the persona's prompt to onClick.
 */
class ExpertAdapter(private val onClick: (String) -> Unit) :
    RecyclerView.Adapter<ExpertAdapter.ExpertViewHolder>() {

    private var experts: List<Expert> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(experts: List<Expert>) {
        this.experts = experts
        // No diff is computed, so every visible row is rebound and no item animations play.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpertViewHolder =
        ExpertViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_expert, parent, false)
        )

    override fun onBindViewHolder(holder: ExpertViewHolder, position: Int) {
        holder.bind(experts[position], onClick)
    }

    override fun getItemCount(): Int = experts.size

    class ExpertViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(expert: Expert, onClick: (String) -> Unit) {
            // expert.image is used as a drawable resource id, not as a URL or bitmap.
            itemView.findViewById<ImageView>(R.id.ivExpert).setImageResource(expert.image)
            itemView.findViewById<TextView>(R.id.tvTitle).text = expert.name
            itemView.findViewById<TextView>(R.id.tvExpertDesc).text = expert.description
            // The listener is replaced on every bind, so a recycled row reports the prompt of the
            // expert it now shows rather than the one it first held.
            itemView.setOnClickListener { onClick(expert.prompt) }
        }
    }
}
