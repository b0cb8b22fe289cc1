/*
 * Supplies static helpers that show or hide a view and fill a RecyclerView. The list helpers build
 * a fresh ItemsAdapter over the given items on every call. The adapter inflates one text row per
 * item, and tapping a map row opens that map's detail screen in MainActivity.
 */
package app.maps.main.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.maps.main.data.model.MapItem
import app.maps.main.data.model.UsageItem
import app.maps.main.ui.map.MapFragment
import com.alravik.princemince.ui.main.MainActivity
import com.pink.house.maps.princess.horse.girl.R

object BindingAdapters {

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows a row for each map or usage step; tapping a map opens it. */
    @JvmStatic
    fun setItems(recyclerView: RecyclerView, items: List<*>?) {
        // A null list becomes empty, so it shows no rows instead of failing.
        recyclerView.adapter = ItemsAdapter(items.orEmpty())
    }

    /** Like setItems, with at most limit rows; a negative limit shows them all. */
    @JvmStatic
    fun setItemList(recyclerView: RecyclerView, items: List<Any>?, limit: Int) {
        // With 5 items, a limit of 2 shows 2, a limit of 0 shows none and -1 shows all 5; a null
        // list stays null until setItems empties it.
        setItems(recyclerView, if (limit < 0) items else items?.take(limit))
    }
}

private class ItemsAdapter(private val items: List<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_row, parent, false)
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val row = holder.itemView as TextView
        if (item is MapItem) {
            row.text = item.name
            // The row was inflated with the list's context, which this cast takes to be
            // MainActivity; the map opens on the back stack.
            row.setOnClickListener { (it.context as MainActivity).show(MapFragment.newInstance(item.name)) }
        } else {
            row.text = (item as UsageItem).text
            // Rows are recycled, so a row that once held a map would keep opening it without this
            // reset.
            row.setOnClickListener(null)
        }
    }
}
