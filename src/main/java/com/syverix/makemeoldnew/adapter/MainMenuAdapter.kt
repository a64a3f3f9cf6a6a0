/*
 * Binds a list of MenuInfo to row views and reports taps by adapter position through a single
 * optional listener, which the screen sets after creating the adapter. A null list shows as empty,
 * because getItemCount then returns 0 and no position is ever bound.
 */
package com.syverix.makemeoldnew.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syverix.makemeoldnew.controls.MenuInfo
import com.syverix.makemeoldnew.databinding.ItemBottomMainMenuBinding

/**
 * The tools menu of the hair colour screen: icon and title per item.
 */
class MainMenuAdapter(private val menuInfo: MutableList<MenuInfo>?, var context: Context) :
    RecyclerView.Adapter<MainMenuAdapter.MyViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Set through setOnItemClickListener; taps made before then are ignored.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemBottomMainMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The non-null assertion holds here, because a null list gives a count of 0 and so nothing
        // is bound.
        val item = menuInfo!![position]
        holder.binding.menuIcon.setImageResource(item.icon)
        holder.binding.menuTitle.text = item.title
    }

    override fun getItemCount(): Int {
        return menuInfo?.size ?: 0
    }

    inner class MyViewHolder(val binding: ItemBottomMainMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is read at tap time, not at bind time, so it stays correct after items
            // move. It is NO_POSITION, -1, while the holder has no current position.
            binding.root.setOnClickListener { onItemClickListener?.onItemClick(adapterPosition) }
        }
    }
}
