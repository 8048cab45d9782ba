package com.solravel.www.student.utils

import android.content.Context
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.solravel.www.R

class UtilsK {

    companion object {

        private val LINE_COLORS = intArrayOf(R.color.line_color_1, R.color.line_color_2,
                R.color.line_color_3, R.color.line_color_4, R.color.line_color_5)

        /**
         * Shows an HTML fragment sent by the server; null shows an empty page.
         */
        fun loadHTML(webView: WebView, data: String?) {
            webView.loadDataWithBaseURL(null, data.orEmpty(), "text/html", "UTF-8", null)
        }

        /**
         * Colour of a list row's side line. It cycles with the position, so a row keeps its
         * colour when it is rebound.
         */
        fun getRandomColor(context: Context, position: Int): Int {
            return ContextCompat.getColor(context, LINE_COLORS[position % LINE_COLORS.size])
        }

        /**
         * Red below half marks, green from 50 % up.
         */
        fun getPercentTextColor(context: Context, percentage: Double): Int {
            return ContextCompat.getColor(context, if (percentage < 50) R.color.red_p else R.color.green_p)
        }
    }
}
