package app.maps.main.data.model

/** One step of how to use the maps. */
data class UsageItem(val text: String)
