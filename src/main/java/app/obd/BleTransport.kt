/*
 * Opens a Bluetooth LE link to one device address and exchanges bytes with it through a single
 * write characteristic and a single notify/indicate characteristic. readChunk runs up to four
 * connection attempts, each through connectAndDiscover, and may call pair once between them.
 * connectAndDiscover opens GATT, waits for the connection, discovers services, chooses the
 * characteristics and enables notifications. Each step waits on a CompletableDeferred field that
 * the shared callback completes. Incoming notifications go straight to feed, while handleBytes
 * sends outgoing payloads, so a successful connectAndDiscover must come first or its !!
 * dereferences throw.
 */
package app.obd

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Build
import app.i18n.Messages
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * BLE 트랜스포트. 알려진 UART 서비스/특성 UUID를 먼저 시도하고, 없으면 notify/indicate 특성과
 * write 특성을 함께 가진 서비스를 찾는다. 명령은 20바이트 조각으로 쓰고, 응답은 notify/indicate로 받는다.
 */
class BleTransport(
    @JvmField val app: Application,
    private val address: String
) : BaseProtocolAdapter() {
    /**
     * Set by connectAndDiscover and set back to null by disconnect and after each failed attempt
     * in readChunk; writeChar and notifyChar are not cleared with it.
     */
    private var gatt: BluetoothGatt? = null
    private var writeChar: BluetoothGattCharacteristic? = null
    private var notifyChar: BluetoothGattCharacteristic? = null

    /**
     * Becomes true only after connectAndDiscover returns inside readChunk, and false when the
     * callback sees a disconnect that closing did not announce.
     */
    @JvmField @Volatile
    var connected = false
    // disconnect() 중의 DISCONNECTED 콜백을 링크 손실로 오인하지 않도록 "일부러 닫는 중"을 추적한다.
    @JvmField @Volatile
    var closing = false
    /**
     * Chosen together with writeChar: NO_RESPONSE when that characteristic advertises
     * PROPERTY_WRITE_NO_RESPONSE, otherwise DEFAULT, and then used for every chunk.
     */
    private var writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT

    /**
     * Each signal is replaced with a fresh instance before its operation starts, because await on
     * an already completed deferred returns at once, and complete on a finished one does nothing.
     */
    @JvmField var connSignal = CompletableDeferred<Unit>()
    @JvmField var discSignal = CompletableDeferred<Unit>()
    @JvmField var descSignal = CompletableDeferred<Unit>()
    @JvmField var writeSignal = CompletableDeferred<Unit>()

    /**
     * None of these handlers check status, so a failed connect, discovery, descriptor write or
     * characteristic write releases its waiter exactly as a success would.
     */
    @JvmField val callback: BluetoothGattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                connSignal.complete(Unit)
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (closing) return // disconnect()가 의도한 종료 — 그대로 둠
                connected = false
                // 대기 중인 단계를 풀어준다.
                connSignal.complete(Unit)
                // Completing every signal lets any pending await return at once instead of running
                // out its timeout.
                writeSignal.complete(Unit)
                descSignal.complete(Unit)
                discSignal.complete(Unit)
            }
        }

        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
            discSignal.complete(Unit)
        }

        override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
            descSignal.complete(Unit)
        }

        // API 32 이하에서 쓰이는 형태: 값은 characteristic에서 읽는다.
        @Suppress("DEPRECATION")
        override fun onCharacteristicChanged(g: BluetoothGatt, c: BluetoothGattCharacteristic) {
            // Fed at once, in arrival order: a reply spread over several notifications must not be
            // reordered (feed only queues the bytes).
            feed(c.value)
        }

        // The API 33+ overload passes the value as an argument instead of through the
        // characteristic, and the bytes reach feed the same way.
        override fun onCharacteristicChanged(g: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray) {
            feed(value)
        }

        override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            // The waiter in handleBytes is released even when status reports a failed write.
            writeSignal.complete(Unit)
        }
    }

    override val peerName: String get() = "BLE $address"

    /**
     * Setting closing before disconnect makes the DISCONNECTED callback return early, leaving
     * connected and the signals untouched; exceptions are swallowed so gatt is always nulled.
     */
    override suspend fun disconnect() {
        closing = true
        try {
            gatt?.disconnect()
            gatt?.close()
        } catch (_: Throwable) {
        }
        gatt = null
    }

    override suspend fun readChunk() {
        // cancelDiscovery failures are ignored and the connection attempt goes ahead.
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        try {
            adapter.cancelDiscovery()
        } catch (_: Throwable) {
        }
        val device = adapter.getRemoteDevice(address)

        var paired = false
        var lastErr: Exception? = null
        // 페어링은 최대 1회, 최대 4번 시도.
        for (attempt in 1 until 5) {
            try {
                connectAndDiscover(device)
                connected = true
                linkLostLog("== BLE connected (attempt $attempt, paired: ${device.bondState == BluetoothDevice.BOND_BONDED})")
                return
            } catch (e: Exception) {
                // Falls back to the exception class name, so the log line is never blank.
                val msg = if (e.message != null) e.message!! else e.javaClass.simpleName
                linkLostLog("!! BLE attempt $attempt: $msg")
                lastErr = e
                try {
                    gatt?.disconnect()
                    gatt?.close()
                } catch (_: Throwable) {
                }
                gatt = null // 실패한 시도의 GATT 핸들은 닫는다
                if (!paired && device.bondState != BluetoothDevice.BOND_BONDED) {
                    paired = true
                    if (pair(device)) continue // 페어링에 성공했으면 pair()가 이미 기다렸다
                }
                delay(1000) // 시도 사이 1초 간격
            }
        }
        // Only the last attempt's message reaches the user, or "?" when it had none.
        val detail = lastErr?.message ?: "?"
        throw ObdException(Messages.format("transport.ble_failed", "err" to detail))
    }

    override suspend fun handleBytes(payload: ByteArray) {
        // These throw NullPointerException unless connectAndDiscover has already succeeded.
        val g = gatt!!
        val c = writeChar!!
        // 20바이트 조각마다 write 완료 콜백을 최대 2초 기다린다. 타임아웃이 나도 다음 조각으로 넘어간다.
        for (part in payload.toList().chunked(20)) {
            val b = part.toByteArray()
            // A fresh deferred for each chunk keeps a completion left over from the previous chunk
            // from releasing this one.
            writeSignal = CompletableDeferred()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The boolean or status code this write returns is ignored; only the callback or
                // the timeout moves the loop on.
                g.writeCharacteristic(c, b, writeType)
            } else {
                @Suppress("DEPRECATION")
                run {
                    c.writeType = writeType
                    c.value = b
                    g.writeCharacteristic(c)
                }
            }
            withTimeoutOrNull(2000) { writeSignal.await() }
        }
    }

    suspend fun pair(device: BluetoothDevice): Boolean {
        infoLog(Messages.format("transport.pairing"))
        linkLostLog("== BLE pairing with $address")
        // createBond is called only from BOND_NONE; a device already in BOND_BONDING goes straight
        // to waiting.
        if (device.bondState == BluetoothDevice.BOND_NONE && !device.createBond()) {
            linkLostLog("!! createBond refused")
            return false
        }
        // 60초 안에 본딩되지 않으면 "페어링 안 됨"으로 본다.
        val ok = withTimeoutOrNull(60000) {
            // Polls every 500 ms, so the 60 s limit allows about 120 checks.
            while (device.bondState != BluetoothDevice.BOND_BONDED) delay(500)
            true
        } ?: false
        linkLostLog(if (ok) "== BLE paired" else "!! BLE pairing failed")
        infoLog(Messages.format("svc.connecting"))
        // The extra second is spent only after a successful bond, before readChunk retries.
        if (ok) delay(1000)
        return ok
    }

    suspend fun connectAndDiscover(device: BluetoothDevice) {
        connSignal = CompletableDeferred()
        discSignal = CompletableDeferred()
        descSignal = CompletableDeferred()
        // connectGatt is called on the Main dispatcher with autoConnect false, and on API 23+ it
        // asks for the LE transport.
        val opened = withContext(Dispatchers.Main) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                device.connectGatt(app, false, callback, BluetoothDevice.TRANSPORT_LE)
            } else {
                device.connectGatt(app, false, callback)
            }
        }
        gatt = opened ?: throw ObdException("connectGatt returned null")
        try {
            withTimeout(15000) { connSignal.await() }
        } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
            throw ObdException("BLE connect timeout")
        }
        if (device.bondState == BluetoothDevice.BOND_BONDED) delay(600) // 본딩된 기기는 서비스 디스커버리 전에 잠시 기다림

        // The return value is ignored; a discovery that never reports back is caught by the 10 s
        // timeout below.
        gatt!!.discoverServices()
        try {
            withTimeout(10000) { discSignal.await() }
        } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
            throw ObdException("BLE service discovery timeout")
        }

        val g = gatt!!
        var found = false
        // The list order sets priority: the first known service holding both characteristics wins.
        for ((svcUuid, notifyUuid, writeUuid) in BleUuids.uartServices) {
            val s = g.getService(UUID.fromString(svcUuid)) ?: continue
            val n = s.getCharacteristic(UUID.fromString(notifyUuid))
            val w = s.getCharacteristic(UUID.fromString(writeUuid))
            if (n != null && w != null) {
                notifyChar = n; writeChar = w
                writeType = if (w.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE != 0)
                    BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE else BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                found = true; break
            }
        }
        if (!found) {
            for (s in g.services) {
                // Compares the first eight lowercase hex digits of the service UUID, e.g.
                // "12345678-0000-..." gives "12345678", against the skip list.
                val sid = s.uuid.toString().lowercase().take(8)
                if (sid in BleUuids.skipServiceIds) continue
                // The write and notify picks are made separately and may turn out to be the same
                // characteristic.
                val w = s.characteristics.firstOrNull { it.properties and (BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0 }
                val n = s.characteristics.firstOrNull { it.properties and (BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0 }
                if (w != null && n != null) {
                    writeChar = w; notifyChar = n
                    writeType = if (w.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE != 0)
                        BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE else BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                    found = true; break
                }
            }
        }
        if (!found) throw ObdException(Messages.format("transport.no_uart"))

        val n = notifyChar!!
        // This only enables local delivery; writing the CCCD below is what asks the peer to start
        // sending.
        g.setCharacteristicNotification(n, true)
        val cccd = n.getDescriptor(BleUuids.CCCD_UUID) ?: return // CCCD 없으면 디스크립터 쓰기 생략
        // NOTIFY is preferred when the characteristic supports both notify and indicate.
        val enableValue = if (n.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0)
            BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE else BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
        descSignal = CompletableDeferred()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            g.writeDescriptor(cccd, enableValue)
        } else {
            @Suppress("DEPRECATION")
            run {
                cccd.value = enableValue
                g.writeDescriptor(cccd)
            }
        }
        try {
            // A timeout here throws, which readChunk treats as a failed attempt and retries.
            withTimeout(5000) { descSignal.await() }
        } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
            throw ObdException("BLE notify setup timeout")
        }
    }
}
