package app.holder

import org.json.JSONObject

/** Saved settings of each car, keyed by VIN. */
interface ProfileStore {
    fun load(vin: String): JSONObject
    fun save(vin: String, profile: JSONObject)
}
