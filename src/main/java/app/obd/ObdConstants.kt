package app.obd

/** ELM327 protocol numbers and adapter replies. */
object ObdConstants {
    /** ATDPN protocol number -> name. */
    val protocols = mapOf(
        "1" to "SAE J1850 PWM",
        "2" to "SAE J1850 VPW",
        "3" to "ISO 9141-2",
        "4" to "ISO 14230-4 KWP (5 baud init)",
        "5" to "ISO 14230-4 KWP (fast init)",
        "6" to "ISO 15765-4 CAN (11 bit, 500 kbaud)",
        "7" to "ISO 15765-4 CAN (29 bit, 500 kbaud)",
        "8" to "ISO 15765-4 CAN (11 bit, 250 kbaud)",
        "9" to "ISO 15765-4 CAN (29 bit, 250 kbaud)",
        "A" to "SAE J1939 CAN (29 bit, 250 kbaud)",
        "B" to "USER1 CAN (11 bit, 125 kbaud)",
        "C" to "USER2 CAN (11 bit, 50 kbaud)"
    )
    val can11Ids = setOf("6", "8")
    val can29Ids = setOf("7", "9")

    /** Extra bus -> STN protocol number (STP). */
    val moduleSuffixes = linkedMapOf("ms" to "53", "sw" to "61")

    /** Header values of the extra buses ("S" + STN protocol number): 11-bit ids. */
    val moduleIds = moduleSuffixes.values.map { "S$it" }.toSet()

    /** Adapter replies that mean no usable answer. */
    val errorMessages = listOf(
        "NO DATA", "UNABLE TO CONNECT", "CAN ERROR", "BUS ERROR", "BUS BUSY", "DATA ERROR",
        "BUFFER FULL", "FB ERROR", "LV RESET", "STOPPED", "ERR", "ACT ALERT", "<RX ERROR"
    )
}
