package app.maps.main.data.model

/** A map: count is how many previews it has; the banner shows only when there are some. */
data class MapItem(val name: String, val description: String, val count: Int)
