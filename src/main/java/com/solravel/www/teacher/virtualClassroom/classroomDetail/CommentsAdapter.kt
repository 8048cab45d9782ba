package com.solravel.www.teacher.virtualClassroom.classroomDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.solravel.www.R
import com.solravel.www.databinding.ItemCommentDateBinding
import com.solravel.www.databinding.ItemCommentDetailTeacherBinding
import com.solravel.www.databinding.ItemCommentMineBinding
import com.solravel.www.databinding.ItemCommentOtherBinding
import com.solravel.www.student.utils.UtilsK

/**
 * Rows of the classroom detail: heading, classroom detail and comments. The list is drawn in
 * reverse, so index 0 is at the bottom.
 */
class CommentsAdapter : RecyclerView.Adapter<CommentsAdapter.BindingViewHolder>() {
    private val listOfData: MutableList<ListItem> = ArrayList()

    override fun getItemCount(): Int = listOfData.size

    /**
     * Comments by the class side ("T") use the mine layout; the others use the other layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = listOfData[position]
        if (item is CommentItem && !item.comment?.createdByType.equals("T", ignoreCase = true))
            return VIEW_TYPE_COMMENT_OTHER
        return item.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layout = when (viewType) {
            1 -> R.layout.item_comment_mine
            VIEW_TYPE_COMMENT_OTHER -> R.layout.item_comment_other
            2 -> R.layout.item_comment_detail_teacher
            else -> R.layout.item_comment_date
        }
        return BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = listOfData[position]
        when (val binding = holder.binding) {
            is ItemCommentMineBinding -> {
                binding.item = (item as CommentItem).comment
                UtilsK.loadHTML(binding.wv, item.comment?.comment)
            }
            is ItemCommentOtherBinding -> {
                binding.item = (item as CommentItem).comment
                UtilsK.loadHTML(binding.wv, item.comment?.comment)
            }
            is ItemCommentDetailTeacherBinding -> {
                binding.item = (item as DetailItem).virtualClassroom
                UtilsK.loadHTML(binding.wv, item.virtualClassroom?.desc)
            }
            is ItemCommentDateBinding -> binding.tvDate.text = (item as HeadingItem).heading
        }
        holder.binding.executePendingBindings()
    }

    /**
     * New rows go in front of those shown: first the heading and detail, then each batch of
     * comments, newest first.
     */
    fun setList(listOfData: ArrayList<ListItem>) {
        this.listOfData.addAll(0, listOfData)
        notifyDataSetChanged()
    }

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val VIEW_TYPE_COMMENT_OTHER = 5
    }
}
