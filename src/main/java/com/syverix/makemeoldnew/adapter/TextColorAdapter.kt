/*
 * Colours are resolved from resources when a row is bound, so colorArray holds resource ids, not
 * ARGB values. One optional lambda, set after construction, receives each tap together with the
 * original id and its position.
 */
package com.syverix.makemeoldnew.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.syverix.makemeoldnew.R

/**
 * One swatch per colour resource id; a tap hands the id to the listener.
 */
class TextColorAdapter(var context: Context, private val colorArray: ArrayList<Int>) :
    RecyclerView.Adapter<TextColorAdapter.MyViewHolder>() {
    /**
     * Null until setOnClickListener runs; taps made before then do nothing.
     */
    private var onClickListener: ((view: View, colorId: Int, position: Int) -> Unit)? = null

    fun setOnClickListener(onClickListener: (view: View, colorId: Int, position: Int) -> Unit) {
        this.onClickListener = onClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.text_raw_color, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getColor throws Resources.NotFoundException if an entry is not a colour resource id.
        holder.imageView.setBackgroundColor(ContextCompat.getColor(context, colorArray[position]))
    }

    override fun getItemCount(): Int {
        return colorArray.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.iv_color)

        init {
            // The position is taken when the swatch is tapped, so later moves are reflected, and
            // the id passed on is looked up from that position.
            itemView.setOnClickListener { view ->
                onClickListener?.invoke(view, colorArray[adapterPosition], adapterPosition)
            }
        }
    }
}
