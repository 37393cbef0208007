package app.data.factory

/**
 * The footer row of a status list: 0 loading, 1 failed (a click retries), 2 no more data,
 * 3 no permission.
 */
data class FooterItem(val status: Int)
