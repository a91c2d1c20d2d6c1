/*
 * Turns linear-acceleration readings into a delayed shake event. Each strong reading on the x axis
 * is stored as a millisecond timestamp in a sliding list of six. Once the list is full, each
 * further strong reading checks the gaps between the stored times. If every gap is under half a
 * second, the list is cleared and one event is posted to shakeEventsFlow 200 ms later.
 */
package app.core.support

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShakeManager(context: Context, private val scope: CoroutineScope) : SensorEventListener {

    var sensorManager: SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    var sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION)

    private val shakeEvents = MutableLiveEvent<Unit>()

    val shakeEventsFlow: MutableLiveEvent<Unit> = shakeEvents

    var shakeJob: Job? = null

    private val minAcceleration = 4
    private val requiredShakeCount = 6
    private val shakeWindowMillis = 500
    private val timestamps = arrayListOf<Long>()

    override fun onSensorChanged(event: SensorEvent?) {
        val x = event?.values?.getOrNull(0) ?: 0f
        // Readings with an x value below 4 in magnitude are ignored, in m/s² for this sensor type.
        // A null event yields x = 0, so it also returns here.
        if (abs(x) < minAcceleration || event == null) return

        // This is checked before appending, so the first test runs on the seventh strong reading:
        // readings one to six fill the list, and the seventh replaces the oldest.
        val isFinished = timestamps.size == requiredShakeCount
        if (isFinished) timestamps.removeAt(0)
        // Sensor timestamps are in nanoseconds, so dividing by 1,000,000 gives milliseconds.
        timestamps += event.timestamp / 1_000_000

        if (isFinished) {
            // A shake needs every gap between consecutive timestamps under the shake window
            var isShake = false
            if (timestamps.size >= 2) {
                var index = 1
                isShake = true
                while (isShake && index < timestamps.size) {
                    isShake = timestamps[index] - timestamps[index - 1] < shakeWindowMillis
                    index++
                }
            }
            if (isShake) {
                timestamps.clear()
                // Cancelling the pending job means two shakes detected within 200 ms of each other
                // post only one event.
                shakeJob?.cancel()
                shakeJob = scope.launch {
                    delay(200L)
                    shakeEvents.postValue(Unit)
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
