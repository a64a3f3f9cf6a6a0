/*
 * Callback that reports a face-detection result as a nullable Boolean.
 */
package com.syverix.makemeoldnew.common

interface FaceDetectionListener {
    fun faceDetected(bool:Boolean?)
}
