/*
 * Fills the chart's highlight marker with the price and date of the touched entry and places it
 * centered above the touched point. The date is rebuilt from the entry's x index using totalValues
 * and lastDate given at construction, so these must describe the same data set the chart shows.
 */
package com.galviria.crypto.utility

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.galviria.crypto.R
import java.util.Date

/**
 * Show current values and time on marker
 */
@SuppressLint("ViewConstructor")
class ChartMarkerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    layoutResource: Int = 0,
    private val totalValues: Int = 0,    // total values for determining date
    private val lastDate: Date? = null   // date of last value for determining date
)
    : MarkerView(
    context,
    layoutResource
) {
    /**
     * Looked up once at construction, so the layout given as layoutResource must contain a
     * TextView with this id.
     */
    private val textView: TextView = this.findViewById(R.id.chart_marker)

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        // get price and date
        val price: Float = if (entry is CandleEntry) {
            entry.close
        } else {
            entry.y
        }

        val date = ChartUtility.determineDate(entry.x, totalValues, lastDate)

        textView.setText(NumberUtility.formatPrice(price.toDouble()) + "\n" + NumberUtility.formatDate(date))
        // Called after the text changes so the base class measures and lays out the view with the
        // new content.
        super.refreshContent(entry, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifting by minus half the width and minus the full height puts the marker's bottom
        // center on the point; a 200x80 view is moved by (-100, -80).
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
