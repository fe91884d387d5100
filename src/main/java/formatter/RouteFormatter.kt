package formatter

/**
 * Route time and distance texts.
 */
object RouteFormatter {
    /** Seconds as 小时/分钟, 分钟 or 秒. */
    fun formatTime(seconds: Int): String = when {
        // 3725 s gives 1小时2分钟; leftover seconds are dropped.
        seconds >= 3600 -> "${seconds / 3600}小时${seconds % 3600 / 60}分钟"
        // 125 s gives 2分钟, and 59 s gives 59秒.
        seconds >= 60 -> "${seconds / 60}分钟"
        else -> "${seconds}秒"
    }

    /** Metres below 1000, else kilometres with one decimal. */
    fun formatDist(meters: Int): String =
        if (meters < 1000) "${meters}米" else String.format("%.1f公里", meters / 1000.0)
}
