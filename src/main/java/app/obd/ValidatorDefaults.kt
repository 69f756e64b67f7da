package app.obd

/** Defaults of [VehicleCodec]'s function-list sources (user file, server file): none until the app sets them. */
object ValidatorDefaults {
    @JvmField
    val DEFAULT: () -> Any? = { null }

    @JvmField
    val FALLBACK: () -> Any? = { null }
}
