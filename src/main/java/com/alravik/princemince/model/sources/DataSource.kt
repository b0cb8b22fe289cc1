/*
 * Parses the bundled JSON on first use and hands out the maps and the usage steps as single-value
 * streams. Each list is a lazy property, so the text is read and parsed once, on whichever thread
 * first asks. The same lists are returned after that, and prepareData only forces both.
 */
package com.alravik.princemince.model.sources

import android.content.Context
import app.maps.main.data.model.MapItem
import app.maps.main.data.model.UsageItem
import com.alravik.princemince.util.getTextFromRawResource
import com.pink.house.maps.princess.horse.girl.R
import io.reactivex.Completable
import io.reactivex.Single
import org.json.JSONObject

/** The maps and the usage steps, read once from res/raw/data.json, which ships with the app. */
class DataSource(private val context: Context) {

    /**
     * Throws if the text is not valid JSON; the error shows at the first read, not at
     * construction.
     */
    private val data by lazy { JSONObject(context.getTextFromRawResource(R.raw.data)) }

    private val maps by lazy {
        val array = data.getJSONArray("maps")
        List(array.length()) { index ->
            array.getJSONObject(index).run {
                // Each object needs name, description and count, or getString or getInt throws.
                MapItem(getString("name"), getString("description"), getInt("count"))
            }
        }
    }

    private val usage by lazy {
        val array = data.getJSONArray("usage")
        List(array.length()) { index -> UsageItem(array.getString(index)) }
    }

    /** Loads the data. The shipped data is plain, so it needs neither the key nor the value. */
    fun prepareData(key: String, value: String): Completable = Completable.fromAction {
        maps
        usage
    }

    fun getMaps(): Single<List<MapItem>> = Single.fromCallable { maps }

    fun getUsage(): Single<List<UsageItem>> = Single.fromCallable { usage }
}
