package com.syverix.makemeoldnew.editing

import android.view.View

/**
 * Called by FontAdapter with the asset path of the tapped font and its row.
 */
fun interface OnClickFont {
    fun onFontClick(view: View, fontPath: String, position: Int)
}
