/*
 * Holds a kernel's size and matrix; getKernelData ignores its argument.
 */
package com.syverix.makemeoldnew.common

class Kernel(val width: Int, val height: Int, private val mMatrix: FloatArray) {
    fun getKernelData(v: FloatArray?): FloatArray? {
        return mMatrix
    }
}
