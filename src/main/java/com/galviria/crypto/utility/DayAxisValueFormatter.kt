package com.galviria.crypto.utility

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Date

/**
 * Labels the x axis, whose values are day indexes, with the dates that ChartUtility works out.
 */
class DayAxisValueFormatter(
    private val chart: LineChart,
    private val totalValues: Int,
    private val lastDate: Date?
) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return NumberUtility.formatDate(ChartUtility.determineDate(value, totalValues, lastDate))
    }
}
