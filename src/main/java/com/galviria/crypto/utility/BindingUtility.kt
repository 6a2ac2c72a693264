/*
 * Data binding adapters that turn bound values into view state: coin icons loaded as SVG assets
 * with a generated placeholder, percent changes shown as colored text with an arrow, and price
 * history drawn into a line chart. The shorter overloads forward to the longer ones with fixed
 * defaults. The chart adapter passes a copy of the observable list to ChartUtility and toggles
 * visibility, so an empty history hides the chart instead of building one. The adapters are
 * JvmStatic on the companion so generated binding code can call them as static methods.
 */
package com.galviria.crypto.utility

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableList
import com.github.mikephil.charting.charts.LineChart
import com.galviria.crypto.CryptoApplication
import com.galviria.crypto.R
import com.galviria.crypto.entity.HistoryEntity
import java.util.Locale
import org.alfonz.graphics.drawable.PlaceholderDrawable

class BindingUtility {

    companion object {

        @BindingAdapter("coinIconSymbol", "coinIconName")
        @JvmStatic
        fun setCoinIcon(
            imageView: ImageView,
            coinSymbol: String?,
            coinName: String?
        ) {
            // Same as the three-attribute form with white set to false, so the color asset folder
            // and the default placeholder are used.
            setCoinIcon(imageView, coinSymbol, coinName, false)
        }

        @BindingAdapter("coinIconSymbol", "coinIconName", "coinIconWhite")
        @JvmStatic
        fun setCoinIcon(
            imageView: ImageView,
            coinSymbol: String?,
            coinName: String?,
            white: Boolean
        ) {
            // A null name skips loading entirely, so the view keeps whatever image it showed
            // before.
            if (coinName != null) {
                val folder: String
                val placeholder: Drawable
                if (white) {
                    folder = "white"
                    // The white variant colors the placeholder with the primary color and white,
                    // resolving the color through the application context rather than the view's
                    // context.
                    placeholder = PlaceholderDrawable(coinName, "$", 60, true, ContextCompat.getColor(CryptoApplication.context, R.color.global_color_primary), Color.WHITE)
                } else {
                    folder = "color"
                    placeholder = PlaceholderDrawable(coinName, "$", 60, true)
                }
                val imageUrl = "file:///android_asset/icon/$folder/${coinSymbol?.lowercase(Locale.US)}.svg"
                GlideUtility.loadSvg(imageView, imageUrl, null, placeholder)
            }
        }

        @BindingAdapter("imageUrl")
        @JvmStatic
        fun setImageUrl(
            imageView: ImageView,
            imageUrl: String
        ) {
            GlideUtility.loadBitmap(imageView, imageUrl, null, null)
        }

        @BindingAdapter("percentChange")
        @JvmStatic
        fun setPercentChange(
            textView: TextView,
            percentChange: Double
        ) {
            // Defaults to an empty prefix and non-inverse colors; the text still starts with a
            // space because the template always puts one after the prefix.
            setPercentChange(textView, percentChange, "", false)
        }

        @BindingAdapter("percentChange", "percentChangePrefix", "percentChangeInverse")
        @JvmStatic
        fun setPercentChange(
            textView: TextView,
            percentChange: Double,
            percentChangePrefix: String,
            inverse: Boolean
        ) {
            // prepare
            val context = textView.context

            // set text and color
            val arrow: String
            val color: Int

            // Zero counts as a gain and gets the up arrow and bull color; NaN fails the comparison
            // and is shown as a loss.
            if (percentChange >= 0) {
                arrow = context.getString(R.string.global_arrow_up)
                // The inverse flag only swaps which color resources are used; the arrow depends on
                // the sign alone.
                color = if (inverse) ContextCompat.getColor(context, R.color.global_text_bull_inverse) else ContextCompat.getColor(context, R.color.global_text_bull)
            } else {
                arrow = context.getString(R.string.global_arrow_down)
                color = if (inverse) ContextCompat.getColor(context, R.color.global_text_bear_inverse) else ContextCompat.getColor(context, R.color.global_text_bear)
            }

            textView.text = "$percentChangePrefix ${NumberUtility.formatPercent(percentChange)} $arrow"
            textView.setTextColor(color)
        }

        @BindingAdapter("chartData")
        @JvmStatic
        fun setChartData(
            lineChart: LineChart,
            history: ObservableList<HistoryEntity>
        ) {
            // An empty list hides the chart, which also keeps setupLineChart from reading the last
            // element of an empty list; otherwise the chart is built from a copy of the current
            // items.
            if (history.size > 0) {
                ChartUtility.setupLineChart(lineChart, history.toList())
                lineChart.visibility = View.VISIBLE
            } else {
                lineChart.visibility = View.GONE
            }
        }
    }
}
