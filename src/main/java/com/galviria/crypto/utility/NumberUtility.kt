package com.galviria.crypto.utility

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Number and date texts in US formats; the generated bindings call these statically.
 */
class NumberUtility {

    companion object {

        private val symbols = DecimalFormatSymbols(Locale.US)

        /**
         * Dollars with cents; below one dollar up to six decimals are kept. Null gives an empty text.
         */
        @JvmStatic
        fun formatPrice(price: Double?): String {
            if (price == null) return ""
            val pattern = if (Math.abs(price) >= 1.0) "$#,##0.00" else "$#,##0.00####"
            return DecimalFormat(pattern, symbols).format(price)
        }

        @JvmStatic
        fun formatPercent(percent: Double): String {
            return DecimalFormat("0.00'%'", symbols).format(percent)
        }

        /**
         * Large amounts, such as market cap, in thousands, millions, billions or trillions.
         */
        @JvmStatic
        fun formatHighPrice(price: Double): String {
            val units = arrayOf(1e12 to "T", 1e9 to "B", 1e6 to "M", 1e3 to "K")
            val unit = units.firstOrNull { Math.abs(price) >= it.first }
            return if (unit == null) formatPrice(price) else "$" + DecimalFormat("#,##0.00", symbols).format(price / unit.first) + unit.second
        }

        @JvmStatic
        fun formatNumber(number: Double): String {
            return DecimalFormat("#,##0", symbols).format(number)
        }

        @JvmStatic
        fun formatDate(date: Date): String {
            return SimpleDateFormat("MMM d, yyyy", Locale.US).format(date)
        }

        @JvmStatic
        fun formatDateTime(date: Date?): String {
            return if (date == null) "" else SimpleDateFormat("MMM d, yyyy HH:mm", Locale.US).format(date)
        }

        /**
         * The API gives the genesis date as yyyy-MM-dd; a missing or unreadable one gives an empty
         * text.
         */
        @JvmStatic
        fun formatGenesisDate(genesisDate: String?): String {
            if (genesisDate.isNullOrEmpty()) return ""
            return try {
                formatDate(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(genesisDate)!!)
            } catch (e: ParseException) {
                ""
            }
        }
    }
}
