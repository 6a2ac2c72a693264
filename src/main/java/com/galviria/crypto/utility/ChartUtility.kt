/*
 * Configures a line chart from daily history: one entry per item with x as the list index and y as
 * the close price, styled from dimension and color resources. Indexes are turned back into dates
 * by determineDate, which assumes one value per day ending at the last item's time; the axis
 * formatter and the marker both get the same count and last date so their labels agree.
 * determineZoom sets the starting zoom, then the view scrolls to the newest value. Callers must
 * pass a non-empty list ordered oldest to newest.
 */
package com.galviria.crypto.utility

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.galviria.crypto.R
import com.galviria.crypto.entity.HistoryEntity
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.alfonz.utility.DimensionUtility

class ChartUtility {

    companion object {

        fun setupLineChart(lineChart: LineChart, history: List<HistoryEntity>) {
            // prepare
            val totalValues = history.size
            // The last item's time anchors every derived date, so the list must end with the
            // newest value.
            val lastDate = history[history.size - 1].time
            val context = lineChart.context
            // Resources are read in pixels and converted to dp because the chart library converts
            // widths and text sizes from dp itself.
            val lineWidth = DimensionUtility.px2dp(context, context.resources.getDimension(R.dimen.chart_line_width))
            val axisWidth = DimensionUtility.px2dp(context, context.resources.getDimension(R.dimen.chart_axis_width))
            val gridWidth = DimensionUtility.px2dp(context, context.resources.getDimension(R.dimen.chart_grid_width))
            val highlightWidth = DimensionUtility.px2dp(context, context.resources.getDimension(R.dimen.chart_highlight_width))
            val textSize = DimensionUtility.px2dp(context, context.resources.getDimension(R.dimen.chart_text_size))
            val lineColor = ContextCompat.getColor(context, R.color.chart_line)
            val axisColor = ContextCompat.getColor(context, R.color.chart_axis)
            val gridColor = ContextCompat.getColor(context, R.color.chart_grid)
            val highlightColor = ContextCompat.getColor(context, R.color.chart_highlight)
            val fillColor = ContextCompat.getColor(context, R.color.chart_fill)
            val textColor = ContextCompat.getColor(context, R.color.chart_text)

            // generate data values
            val entries: MutableList<Entry> = ArrayList()

            for ((index, value) in history.withIndex()) {
                // x is the position in the list, not a timestamp, so missing days are not
                // represented.
                entries.add(Entry(index.toFloat(), value.close.toFloat()))
            }

            // line dataset
            val dataSet = LineDataSet(entries, null)
            dataSet.lineWidth = lineWidth
            dataSet.color = lineColor
            dataSet.fillColor = fillColor
            // Fill alpha is on the 0–255 scale, so 48 is about 19% opacity.
            dataSet.fillAlpha = 48
            dataSet.highlightLineWidth = highlightWidth
            dataSet.setHighLightColor(highlightColor)
            // Dashes of 10 on and 10 off with no phase offset.
            dataSet.enableDashedHighlightLine(10f, 10f, 0f)
            dataSet.setDrawFilled(true)
            dataSet.setDrawCircles(false)
            dataSet.setDrawValues(false)

            // x-axis - dates
            val xAxis = lineChart.xAxis
            xAxis.valueFormatter = DayAxisValueFormatter(lineChart, totalValues, lastDate)
            xAxis.position = XAxis.XAxisPosition.BOTTOM

            xAxis.labelRotationAngle = -45f
            xAxis.axisLineWidth = axisWidth
            xAxis.axisLineColor = axisColor
            xAxis.gridLineWidth = gridWidth
            xAxis.gridColor = gridColor
            xAxis.textSize = textSize
            xAxis.textColor = textColor
            xAxis.typeface = Typeface.SANS_SERIF

            xAxis.setDrawAxisLine(true)
            xAxis.setDrawGridLines(false)
            xAxis.setDrawLabels(true)
            // With force false the library may place fewer or rounder labels than the count asked
            // for.
            xAxis.setLabelCount(8, false)

            // y-axis - prices
            val leftAxis = lineChart.axisLeft

            leftAxis.axisLineWidth = axisWidth
            leftAxis.axisLineColor = axisColor
            leftAxis.gridLineWidth = gridWidth
            leftAxis.gridColor = gridColor
            leftAxis.textSize = textSize
            leftAxis.textColor = textColor
            leftAxis.typeface = Typeface.SANS_SERIF

            leftAxis.setDrawAxisLine(true)
            leftAxis.setDrawGridLines(true)
            leftAxis.setDrawLabels(true)
            leftAxis.setLabelCount(10, false)

            // set marker
            val markerView = ChartMarkerView(context, null, 0, R.layout.chart_marker, totalValues, lastDate)
            markerView.setChartView(lineChart)

            // prepare data
            val data = LineData(dataSet)

            // finish setup
            lineChart.data = data
            lineChart.marker = markerView
            // A null description removes the description label from the chart.
            lineChart.description = null    // no description

            val legend = lineChart.legend
            legend.isEnabled = false

            val rightAxis = lineChart.axisRight
            rightAxis.isEnabled = false

            lineChart.setScaleYEnabled(false)
            // The limits are in x units, which are days here: at least 30 and at most five years
            // (1825) visible at once.
            lineChart.setVisibleXRangeMinimum(30f)
            lineChart.setVisibleXRangeMaximum(5f * 365f)
            lineChart.zoom(determineZoom(totalValues, 5 * 365), 1f, 0f, 0f)
            // Scrolls to the end so the newest values are in view after zooming.
            lineChart.moveViewToX(totalValues.toFloat())

            // animate
            lineChart.animateY(1000)
        }

        fun determineDate(xValue: Float, totalValues: Int, lastDate: Date?): Date {
            // Adding Calendar.DATE keeps the time of day from lastDate, and toInt truncates x, so
            // x 10.7 gives the same date as 10.
            val calendar: Calendar = Calendar.getInstance(Locale.US)
            calendar.setTime(lastDate)
            // Steps back from the last date by the distance of x from the last index. For example,
            // totalValues 30 and x 10 gives 19 days before lastDate.
            calendar.add(Calendar.DATE, -(totalValues - 1 - xValue.toInt()))
            return calendar.getTime()
        }

        fun determineZoom(totalValues: Int, maxVisibleValues: Int): Float {
            // The value count, capped at maxVisibleValues, is divided by 182 (30 × 6 + 2), about
            // six months of days. For example, 365 values give a factor of about 2.0, and 2000
            // values are capped at 1825 for a factor of about 10.0. Fewer than 182 values give a
            // factor below 1.
            return (if (totalValues > maxVisibleValues) maxVisibleValues else totalValues).toFloat() / (30f * 6f + 2f)
        }
    }
}
