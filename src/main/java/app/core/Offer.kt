package app.core

/** One subscription plan the premium section offers: base plan id, formatted price, offer token. */
data class Offer(@JvmField val plan: String, @JvmField val price: String, @JvmField val offerToken: String)
