/*
 * Shows a bottom sheet with a four-column grid of nineteen sticker drawables. Each grid row sends
 * its Image to the registered EmojiListener and then closes the sheet. The adapter and its view
 * holders are inner classes, so a row's click reaches the sheet's listener and dismiss() directly.
 * Close and Done only dismiss and never report a sticker.
 */
package com.syverix.makemeoldnew.editing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syverix.makemeoldnew.R
import com.syverix.makemeoldnew.databinding.FragmentEmojisBinding
import com.syverix.makemeoldnew.databinding.RowEmojiesBinding

/**
 * Bottom sheet with the emoji stickers; a tap hands the sticker to the listener and closes it.
 */
class EmojisFragment : BottomSheetDialogFragment() {

    /**
     * The adapter always passes an Image taken from its own list, although the parameter is
     * declared nullable.
     */
    interface EmojiListener {
        fun onEmojiClick(emoji: Image?)
    }

    /**
     * This stays null until setEmojiListener is called; a tap then only closes the sheet.
     */
    private var mEmojiListener: EmojiListener? = null

    fun setEmojiListener(emojiListener: EmojiListener) {
        mEmojiListener = emojiListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentEmojisBinding.inflate(inflater, container, false)
        // With four columns, the nineteen stickers fill four full rows and three cells of a fifth
        // (19 = 4 × 4 + 3).
        binding.rvEmoji.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvEmoji.adapter = EmojiAdapter()
        // A sticker is chosen by tapping its row, so both buttons just close the sheet.
        binding.txtClose.setOnClickListener { dismiss() }
        binding.txtDone.setOnClickListener { dismiss() }
        return binding.root
    }

    inner class EmojiAdapter : RecyclerView.Adapter<EmojiAdapter.ViewHolder>() {
        /**
         * The stickers are wrapped in Image in this order, so a grid position is also an index
         * into this list.
         */
        private val emojis = listOf(
            R.drawable.s1, R.drawable.s2, R.drawable.s3, R.drawable.s4, R.drawable.s5,
            R.drawable.s6, R.drawable.s7, R.drawable.s8, R.drawable.s9, R.drawable.s10,
            R.drawable.s11, R.drawable.s12, R.drawable.s13, R.drawable.s14, R.drawable.s15,
            R.drawable.s16, R.drawable.s17, R.drawable.s18, R.drawable.s19
        ).map { Image(it) }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                RowEmojiesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Binding only swaps the picture; the click handler is attached once, when the holder
            // is created.
            holder.binding.ivRowEmo.setImageResource(emojis[position].drawableId)
        }

        override fun getItemCount(): Int {
            return emojis.size
        }

        inner class ViewHolder(val binding: RowEmojiesBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnClickListener {
                    // The position is read at click time, so a recycled holder reports the row it
                    // shows now.
                    mEmojiListener?.onEmojiClick(emojis[adapterPosition])
                    // The listener is called first, so it gets the sticker before the sheet
                    // closes.
                    dismiss()
                }
            }
        }
    }
}
