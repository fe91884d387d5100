/*
 * Data binding adapters that turn an AMap BusPath transit route into display text for TextViews,
 * using RouteFormatter for times and distances. Each adapter writes one string. setBusPathTitle
 * builds its string step by step from bus line names and railway trips.
 */
package com.solveto.voicepanoramicnavigation.databinding

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.amap.api.services.route.BusPath

import formatter.RouteFormatter

@BindingAdapter("setBusPathTitle")
fun setBusPathTitle(textView: TextView, busPath: BusPath) {
    var rs = ""
    if (busPath != null) {
        val steps = busPath.steps
        if (steps != null) {
            val sb = StringBuffer()
            for (step in steps) {
                val stringBuffer = java.lang.StringBuffer()
                // Lines in one step are joined with " / " and the last separator is cut off, so
                // "10(A-B)" and "20" become "10 / 20 > ".
                if (step.busLines.size > 0) {
                    for (busLine in step.busLines) {
                        if (busLine == null) {
                            continue
                        }
                        val buslineName = busLine.busLineName
                        // The non-greedy regex strips every parenthesised part, so "10(A-B)"
                        // becomes "10".
                        stringBuffer.append(if (null == buslineName) "" else buslineName.replace("\\(.*?\\)".toRegex(), "")).append(" / ")
                    }
                    sb.append(stringBuffer.substring(0, stringBuffer.length - 3)).append(" > ")
                }
                val railway = step.railway
                if (railway != null) {
                    // A railway step adds "trip(departure - arrival) > ", and a step with both
                    // buses and a railway adds both parts in that order.
                    sb.append(railway.trip + "(" + railway.departurestop.name + " - " + railway.arrivalstop.name + ")").append(" > ")
                }
            }
            // Removes the trailing " > ". When no step added text, such as a walk-only path, the
            // title stays empty.
            if (sb.isNotEmpty()) rs = sb.substring(0, sb.length - 3)
        }
    }
    textView.text = rs
}

@BindingAdapter("setLineTitle")
fun setLineTitle(textView: TextView, busPath: BusPath) {
    val time = RouteFormatter.formatTime(busPath.duration.toInt())
    val dist = RouteFormatter.formatDist(busPath.distance.toInt())
    // If either formatter returns null, the text is left as it was.
    if (time != null && dist != null) {
        textView.text = "$time($dist)"
    }
}

@BindingAdapter("setBusPathDesc")
fun setBusPathDesc(textView: TextView, busPath: BusPath) {
    var rs = ""
    if (busPath != null) {
        // Joins time, total distance and walking distance with " | "; the walking part carries a
        // fixed escaped prefix.
        rs = "${RouteFormatter.formatTime(busPath.duration.toInt())} | ${RouteFormatter.formatDist(busPath.distance.toInt())} | \u6b65\u884c${RouteFormatter.formatDist(busPath.walkDistance.toInt())}"
    }
    textView.text = rs
}

@BindingAdapter("setBusPathDescTime")
fun setBusPathDescTime(textView: TextView, busPath: BusPath) {
    var rs = ""
    if (busPath != null) {
        rs = "${RouteFormatter.formatTime(busPath.duration.toInt())}"
    }
    textView.text = rs
}
