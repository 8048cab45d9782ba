/*
 * Shows a flat list of heading and attachment rows in a RecyclerView, with one of three layouts
 * per row. setList replaces the rows and redraws them. getItemViewType maps each row's ListItem
 * type to a view type, and splits attachments by who created them. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills in its text. Each attachment holder sets its link
 * click handler once and looks up its current row only when clicked; because rows change only
 * through setList, that lookup matches what is shown.
 */
package com.solravel.www.teacher.virtualClassroom.classroomDetail

import android.content.Intent
import android.net.Uri
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.myapplication.util.Validation
import com.solravel.www.R
import com.solravel.www.databinding.ItemAttachmentBinding
import com.solravel.www.databinding.ItemAttachmentHeadingBinding
import com.solravel.www.databinding.ItemAttachmentStudentBinding

class AttachmentsAdapter : RecyclerView.Adapter<ViewHolder>() {
    /**
     * The adapter's own copy of the rows; only setList changes it.
     */
    private val listOfData: MutableList<ListItem> = ArrayList()
    override fun getItemCount(): Int {
        return listOfData.size
    }

    /**
     * Only type 4 rows get an attachment layout; every other ListItem type, comment and detail
     * rows included, gets the heading view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (listOfData[position].type) {
            4 -> {
                // Attachments created by a teacher use the teacher layout
                val attachmentItem = listOfData[position] as AttachmentItem
                // The nullable equals returns false for a null attachment or a null creator type,
                // so those rows use the student layout; both "T" and "t" give the teacher layout.
                if (attachmentItem.attachment?.createdByType.equals("T", ignoreCase = true)) {
                    VIEW_TYPE_ATTACHMENT_TEACHER
                } else {
                    VIEW_TYPE_ATTACHMENT_STUDENT
                }
            }
            else -> VIEW_TYPE_HEADING
        }
    }

    /**
     * Branches on the view type that getItemViewType chose for this position, so each cast matches
     * the row that produced it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_HEADING -> {
                val headingViewHolder = holder as HeadingViewHolder
                val item = listOfData[position] as HeadingItem
                headingViewHolder.mBinding!!.tvDescriptionHeading.text = item.heading
            }
            VIEW_TYPE_ATTACHMENT_TEACHER -> {
                val attachmentTeacherViewHolder = holder as AttachmentViewHolder
                val attachment = (listOfData[position] as AttachmentItem).attachment
                // Shows the attachment name as the link text; a null name leaves the view empty.
                attachmentTeacherViewHolder.mBinding!!.tvLink.text =
                    if (attachment?.name == null) null else attachment?.name
                // Linkify scans the text just set and turns any web URLs in it into clickable
                // spans.
                Linkify.addLinks(attachmentTeacherViewHolder.mBinding!!.tvLink, Linkify.WEB_URLS)
            }
            VIEW_TYPE_ATTACHMENT_STUDENT -> {
                val attachmentStudentViewHolder = holder as StudentAttachmentViewHolder
                val attachmentItem = listOfData[position] as AttachmentItem
                val attachment = attachmentItem.attachment
                // Only student rows fill tvName, using rollNoName.
                attachmentStudentViewHolder.mBinding!!.tvName.text = attachment?.rollNoName
                attachmentStudentViewHolder.mBinding!!.tvLink.text =
                    if (attachment?.name == null) null else attachment?.name
                Linkify.addLinks(attachmentStudentViewHolder.mBinding!!.tvLink, Linkify.WEB_URLS)
            }
        }
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches rows itself; each
     * holder receives only the root view and binds it again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ATTACHMENT_TEACHER -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_attachment, parent, false) as ItemAttachmentBinding
                AttachmentViewHolder(binding.root)
            }
            VIEW_TYPE_ATTACHMENT_STUDENT -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_attachment_student, parent, false) as ItemAttachmentStudentBinding
                StudentAttachmentViewHolder(binding.root)
            }
            VIEW_TYPE_HEADING -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_attachment_heading, parent, false) as ItemAttachmentHeadingBinding
                HeadingViewHolder(binding.root)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_attachment_heading, parent, false) as ItemAttachmentHeadingBinding
                HeadingViewHolder(binding.root)
            }
        }
    }

    /**
     * Copies the given rows, so later edits to the caller's list do not show until setList runs
     * again; an empty list clears the view, and notifyDataSetChanged redraws every row.
     */
    fun setList(listOfData: List<ListItem>) {
        this.listOfData.clear()
        this.listOfData.addAll(listOfData)
        notifyDataSetChanged()
    }

    /**
     * Holder for teacher-created attachments; its click handler is set once here and stays with
     * the holder as it is recycled across rows.
     */
    private inner class AttachmentViewHolder internal constructor(v: View?) : ViewHolder(v!!) {
        var mBinding: ItemAttachmentBinding? = null

        init {
            mBinding = DataBindingUtil.bind(v!!)
            if (mBinding != null && mBinding!!.tvLink != null)
                mBinding!!.tvLink.setOnClickListener {
                    // layoutPosition is read at click time, so a recycled holder opens the URL of
                    // the row it shows now.
                    val attachmentItem = listOfData[layoutPosition] as AttachmentItem
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(attachmentItem.attachment?.url)
                    // As for student attachments, a URL no app can open shows a toast.
                    if (intent.resolveActivity(mBinding?.tvLink?.context?.packageManager!!) != null) {
                        mBinding?.tvLink?.context?.startActivity(intent)
                    } else {
                        Validation.showToastMsg(mBinding?.tvLink?.context, mBinding?.tvLink?.context?.resources?.getString(R.string.no_app_found_to_open_this))
                    }
                }
        }
    }

    /**
     * Same click behaviour as AttachmentViewHolder, but bound to the student layout, which also
     * has tvName.
     */
    private inner class StudentAttachmentViewHolder internal constructor(v: View?) : ViewHolder(v!!) {
        var mBinding: ItemAttachmentStudentBinding? = null

        init {
            mBinding = DataBindingUtil.bind(v!!)
            if (mBinding != null && mBinding!!.tvLink != null)
                mBinding!!.tvLink.setOnClickListener {
                    val attachmentItem = listOfData[layoutPosition] as AttachmentItem
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(attachmentItem.attachment?.url)
                    // resolveActivity checks that an installed app can handle this ACTION_VIEW
                    // intent, because starting an intent that nothing handles would throw.
                    if (intent.resolveActivity(mBinding?.tvLink?.context?.packageManager!!) != null) {
                        mBinding?.tvLink?.context?.startActivity(intent)
                    } else {
                        Validation.showToastMsg(mBinding?.tvLink?.context, mBinding?.tvLink?.context?.resources?.getString(R.string.no_app_found_to_open_this))
                    }
                }
        }
    }

    /**
     * Heading rows need no click handling, so only the binding is kept, for onBindViewHolder.
     */
    private inner class HeadingViewHolder internal constructor(v: View?) : ViewHolder(v!!) {
        var mBinding: ItemAttachmentHeadingBinding? = null

        init {
            mBinding = DataBindingUtil.bind(v!!)
        }
    }

    /**
     * RecyclerView view types, separate from ListItem.type. For example, an attachment created by
     * "t" gives 2, one created by "S" gives 1, and a HeadingItem of type 3 gives 3.
     */
    companion object {
        private const val VIEW_TYPE_ATTACHMENT_STUDENT = 1
        private const val VIEW_TYPE_ATTACHMENT_TEACHER = 2
        private const val VIEW_TYPE_HEADING = 3
    }
}
