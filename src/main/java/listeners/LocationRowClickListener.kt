package listeners

import android.view.View
import com.solveto.voicepanoramicnavigation.database.table.Location
import com.solveto.voicepanoramicnavigation.ui.adapter.SearchLocationAdapter

/**
 * A tap on a location row hands the row's position to the adapter's item click.
 */
class LocationRowClickListener(private val adapter: SearchLocationAdapter, private val item: Location) : View.OnClickListener {
    override fun onClick(v: View) {
        // The position is looked up at click time, so a row that has shifted since binding reports
        // its current index.
        adapter.onItemClick(adapter.getItemPosition(item))
    }
}
