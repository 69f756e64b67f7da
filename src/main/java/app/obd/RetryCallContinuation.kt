/*
 * Both helpers forward to queryWithRetry with a fixed count of 3.
 */
package app.obd

suspend fun DeviceSession.retryCallFirst(rawCmd: String, value: Int): Any = queryWithRetry(rawCmd, value, 3)

suspend fun DeviceSession.retryCallSecond(first: String, value: Int): Any = queryWithRetry(first, value, 3)
