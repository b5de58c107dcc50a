/*
 * Shows RevenueCat packages as rows with a period label and a price, turning each package type
 * into localized text through the adapter's Context. setData replaces the whole list and refreshes
 * every row, and each bind reads the package at its position. Tapping a row hands that package's
 * StoreProduct to the clickProduct lambda, and annual rows also reveal an extra card view.
 */
package com.valtavel.chatgptv2.ui.adapter.products

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.valtavel.chatgptv2.R
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.models.StoreProduct

class ProductListAdapter(private val context: Context, private val clickProduct : (StoreProduct) -> Unit) :
    RecyclerView.Adapter<ProductListAdapter.DataAdapterViewHolder>() {

    private var products: List<Package> = ArrayList<Package>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataAdapterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_product, parent, false)
        return DataAdapterViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(products: List<Package>) {
        this.products = products
        // Redraws every row without diffing, which is what the lint suppression above covers.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DataAdapterViewHolder, position: Int) {
        holder.bind(context, products[position], clickProduct)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    class DataAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(context: Context, item: Package, clickProduct: (StoreProduct) -> Unit) {
            // The callback receives the package's StoreProduct, not the Package itself.
            itemView.setOnClickListener { clickProduct(item.product) }
            val date: TextView = itemView.findViewById(R.id.tvDate)
            val price: TextView = itemView.findViewById(R.id.tvPrice)
            // The whole enum name is replaced, so WEEKLY becomes just the R.string.week text;
            // other types such as SIX_MONTH show the raw enum name.
            val packageTypeSubscription = when (item.packageType) {
                PackageType.WEEKLY -> item.packageType.name.replace(
                    "WEEKLY", context.getString(
                        R.string.week
                    )
                )

                PackageType.MONTHLY -> item.packageType.name.replace(
                    "MONTHLY", context.getString(
                        R.string.month
                    )
                )

                PackageType.ANNUAL -> item.packageType.name.replace(
                    "ANNUAL", context.getString(
                        R.string.yearly
                    )
                )

                else -> item.packageType.name
            }
            // Two lines: the digit 1 above the period label, for example 1 over the week text.
            date.text = "1\n" + packageTypeSubscription

            val mode = item.packageType.ordinal

            // Suffix shown under the price; types other than weekly, monthly and annual get an
            // empty suffix, which leaves a trailing line break.
            val packageType = when (item.packageType) {
                PackageType.WEEKLY -> context.getString(R.string.per_week)
                PackageType.MONTHLY -> context.getString(R.string.per_month)
                PackageType.ANNUAL -> context.getString(R.string.per_yearly)
                else -> ""
            }

            val materialCardView =
                itemView.findViewById<MaterialCardView>(R.id.materialCardView)

            // The card is made visible only for annual packages; this bind never hides it.
            if (item.packageType == PackageType.ANNUAL) {
                materialCardView.visibility = View.VISIBLE
            }
            // The store's formatted price, for example $4.99, goes on the first line and the
            // per-period text on the second.
            price.text = "${item.product.price.formatted}\n$packageType"

        }
    }
}
