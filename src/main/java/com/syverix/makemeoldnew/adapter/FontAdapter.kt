/*
 * RecyclerView adapter with one row per font path, each row showing a fixed "Name" label drawn in
 * that font. A click on a row passes through its view holder to the listener stored by
 * setOnClickListener, with the font path and the row position. Until a listener is registered,
 * clicks do nothing.
 */
package com.syverix.makemeoldnew.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syverix.makemeoldnew.R
import com.syverix.makemeoldnew.editing.OnClickFont

import java.util.ArrayList

/**
 * Each fontArray entry is a path relative to the assets folder, as Typeface.createFromAsset
 * requires.
 */
class FontAdapter(var context: Context, private val fontArray: ArrayList<String>) : RecyclerView.Adapter<FontAdapter.MyViewHolder>() {
    private var onClickListener: OnClickFont? = null

    fun setOnClickListener(onClickListener: OnClickFont) {
        this.onClickListener = onClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.custom_font_view, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, listPosition: Int) {
        holder.textView.text = "Name"
        // A new Typeface is created from assets on every bind, including when a recycled row is
        // bound again.
        holder.textView.setTypeface(Typeface.createFromAsset(context.assets, fontArray[listPosition]))
    }

    override fun getItemCount(): Int {
        return fontArray.size
    }

    /**
     * Declared inner so the click handler can read the adapter's listener and font list.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var textView: TextView

        init {
            textView = itemView.findViewById(R.id.txFont)
            itemView.setOnClickListener(this)
        }

        /**
         * adapterPosition gives the holder's current index, which serves both to look up the path
         * and as the reported position.
         */
        override fun onClick(view: View) {
            onClickListener?.onFontClick(view, fontArray[adapterPosition], adapterPosition)
        }

    }


}
