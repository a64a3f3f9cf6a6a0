package com.syverix.makemeoldnew.editing

import android.content.Context
import com.syverix.makemeoldnew.R

object GlobalClass {

    /**
     * The asset paths of the font files in the assets folder named by txt_assetsFontFolderName,
     * ready for Typeface.createFromAsset.
     */
    fun getFontArray(context: Context): ArrayList<String> {
        val folder = context.getString(R.string.txt_assetsFontFolderName)
        val fonts = ArrayList<String>()
        context.assets.list(folder)?.sorted()?.forEach { fonts.add("$folder/$it") }
        return fonts
    }

    /**
     * The colour resources offered for text.
     */
    fun getColorArray(): ArrayList<Int> = arrayListOf(
        R.color.white, R.color.black, R.color.red, R.color.pink, R.color.purple,
        R.color.deepPurple, R.color.indigo, R.color.blue, R.color.cyan, R.color.teal,
        R.color.green, R.color.lightGreen, R.color.lime, R.color.yellow, R.color.amber,
        R.color.orange, R.color.deepOrange, R.color.brown, R.color.blueGray
    )
}
