package formatter

import java.text.DecimalFormat

/**
 * Route time and distance texts, by the rules of AMap's route samples (AMapUtil.getFriendlyTime/getFriendlyLength).
 */
object RouteFormatter {
    /** Seconds: over an hour as 小时 and 分钟, from a minute as 分钟, else 秒. */
    fun formatTime(seconds: Int): String = when {
        seconds > 3600 -> "${seconds / 3600}小时${seconds % 3600 / 60}分钟"
        seconds >= 60 -> "${seconds / 60}分钟"
        else -> "${seconds}秒"
    }

    /** Metres: over 10 km in whole 公里, over 1 km in 公里 with one decimal, over 100 m in steps of 50 米, else of 10 米 (0 as 10). */
    fun formatDist(meters: Int): String = when {
        meters > 10000 -> "${meters / 1000}公里"
        meters > 1000 -> DecimalFormat("##0.0").format(meters / 1000f) + "公里"
        meters > 100 -> "${meters / 50 * 50}米"
        else -> "${(meters / 10 * 10).takeIf { it != 0 } ?: 10}米"
    }
}
