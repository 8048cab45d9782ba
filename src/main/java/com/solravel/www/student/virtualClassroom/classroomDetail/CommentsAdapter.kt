package com.solravel.www.student.virtualClassroom.classroomDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.solravel.www.R
import com.solravel.www.databinding.ItemCommentDateBinding
import com.solravel.www.databinding.ItemCommentDetailBinding
import com.solravel.www.databinding.ItemCommentMineBinding
import com.solravel.www.databinding.ItemCommentOtherBinding
import com.solravel.www.student.utils.UtilsK

/**
 * Rows of the classroom detail screen. The list is laid out reversed, so position 0 is drawn at
 * the bottom: the newest comment comes first, and the heading and detail rows come last.
 */
class CommentsAdapter : RecyclerView.Adapter<CommentsAdapter.ViewHolder>() {

    /**
     * Comments with the newest at index 0, as the server sends them.
     */
    private val comments: MutableList<ListItem> = mutableListOf()

    /**
     * Heading and detail rows from top to bottom, shown above the oldest comment.
     */
    private val headerItems: MutableList<ListItem> = mutableListOf()

    private fun getItem(position: Int): ListItem {
        return if (position < comments.size) comments[position]
        else headerItems[headerItems.size - 1 - (position - comments.size)]
    }

    override fun getItemCount(): Int {
        return comments.size + headerItems.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Comments made by a student ("S") are the user's own; teacher comments use the other
        // layout.
        if (item is CommentItem && !item.comment?.createdByType.equals("S", true))
            return VIEW_TYPE_OTHER
        return item.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = when (viewType) {
            ListItem.TYPE_COMMENT -> R.layout.item_comment_mine
            VIEW_TYPE_OTHER -> R.layout.item_comment_other
            ListItem.TYPE_DETAIL -> R.layout.item_comment_detail
            else -> R.layout.item_comment_date
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        when (val binding = holder.binding) {
            is ItemCommentMineBinding -> {
                binding.item = (item as CommentItem).comment
                UtilsK.loadHTML(binding.wv, item.comment?.comment)
            }
            is ItemCommentOtherBinding -> {
                binding.item = (item as CommentItem).comment
                UtilsK.loadHTML(binding.wv, item.comment?.comment)
            }
            is ItemCommentDetailBinding -> {
                binding.item = (item as DetailItem).virtualClassroom
                UtilsK.loadHTML(binding.wv, item.virtualClassroom?.desc)
            }
            is ItemCommentDateBinding -> binding.tvDate.text = (item as HeadingItem).heading
        }
        holder.binding.executePendingBindings()
    }

    /**
     * With isClassroomObj the rows are the heading and detail; a new detail replaces the one
     * shown. Otherwise the rows are new comments, newest first, and go below the ones shown.
     */
    fun setList(listOfData: ArrayList<ListItem>, isClassroomObj: Boolean) {
        if (isClassroomObj) {
            headerItems.removeAll { it.type == ListItem.TYPE_DETAIL }
            headerItems.addAll(listOfData)
        } else {
            comments.addAll(0, listOfData)
        }
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * View type of a comment made by someone else; the other types are the ListItem types.
         */
        private const val VIEW_TYPE_OTHER = 5
    }
}
