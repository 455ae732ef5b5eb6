/*
 * Stand-in for ML Kit's subject segmenter: e starts segmenting an image on the executor and gives
 * a task that completes with the result (the foreground bitmap in v17.a); close releases it.
 */
package com.google.mlkit.vision.segmentation.subject.internal

import java.util.concurrent.Executor
import unnamed.gi9
import unnamed.ka3
import unnamed.poa
import unnamed.sr4
import unnamed.v17

class zzd(private val delegate: gi9, private val executor: Executor) : AutoCloseable {
    @Volatile
    private var closed = false

    fun e(image: ka3): poa {
        val task = poa()
        if (closed) {
            task.fail(sr4("The segmenter is closed", 13))
            return task
        }
        executor.execute {
            try {
                task.complete(v17(delegate.segment(image.bitmap)))
            } catch (e: Exception) {
                task.fail(e)
            }
        }
        return task
    }

    override fun close() {
        closed = true
    }
}
