package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.BriroLio.R

class GenericSpinnerAdapter<T>(
    context: Context,
    private val itemList: List<T>,
    var selectedItemPosition: Int = -1 // Initialize with no selection
) : ArrayAdapter<T>(context, R.layout.spinner_item_row, itemList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.spinner_item_row, parent, false)
        val textView = view.findViewById<TextView>(R.id.text1)

        // Get the item at the given position
        val item = getItem(position)

        // Set text from the item's toString()
        textView.text = item?.toString()

        return view
    }



}
