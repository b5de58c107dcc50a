/*
 * Lists File entries, each row showing its title and creation time, and forwards the tapped row's
 * id to the FileListCallback. setData replaces the list and redraws every row. onBindViewHolder
 * passes the current item and the callback to the holder's bind, which sets both texts and the
 * click listener. Before setData runs the list is empty.
 */
package com.valtavel.chatgptv2.ui.adapter.files

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtavel.chatgptv2.R
import com.valtavel.domain.files.model.File
import java.text.DateFormat
import java.util.Date

/**
 * Shows generated documents; a null callback leaves taps on a row doing nothing.
 */
class FilesListAdapter(private val fileListCallback: FileListCallback?) :
    RecyclerView.Adapter<FilesListAdapter.FileViewHolder>() {

    /**
     * Replaced as a whole by setData and never changed in place here, so getItemCount and
     * onBindViewHolder always read the same list.
     */
    private var files: List<File> = ArrayList<File>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_file, parent, false)
        return FileViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(files: List<File>) {
        this.files = files
        // Redraws every row because no diff against the old list is made.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        holder.bind(files[position], fileListCallback)
    }

    override fun getItemCount(): Int {
        return files.size
    }

    class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: File, fileListCallback: FileListCallback?) {
            // item.createdDate is read by Date as milliseconds since the epoch, so a value stored
            // in seconds would show a time in January 1970.
            itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
            // Date and time in the device's locale, e.g. "Jan 5, 2024, 3:12:45 PM".
            itemView.findViewById<TextView>(R.id.tvCreatedDate).text =
                DateFormat.getDateTimeInstance().format(Date(item.createdDate))
            // The listener is set again on each bind, so a recycled row reports the id of the file
            // it currently shows.
            itemView.setOnClickListener { fileListCallback?.clickDocument(item.id) }
        }
    }
}
