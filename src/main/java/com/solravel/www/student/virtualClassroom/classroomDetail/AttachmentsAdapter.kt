/*
 * Shows a RecyclerView list that mixes heading rows with attachment rows, and tapping an
 * attachment opens its URL in another app. setList replaces the whole list and redraws it.
 * getItemViewType turns each ListItem type into one of two view types, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder casts both holder and item back to that kind.
 */
package com.solravel.www.student.virtualClassroom.classroomDetail

import android.content.Intent
import android.net.Uri
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.myapplication.util.Validation
import com.solravel.www.R
import com.solravel.www.databinding.ItemAttachmentBinding
import com.solravel.www.databinding.ItemAttachmentHeadingBinding

class AttachmentsAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list and changes it only through setList, so later edits to the
     * caller's list do not show up here.
     */
    private val listOfData: MutableList<ListItem> = mutableListOf()

    override fun getItemCount(): Int {
        return listOfData.size
    }

    override fun getItemViewType(position: Int): Int {
        // item type TYPE_ATTACHMENT is an attachment, everything else is shown as a heading
        return when (listOfData[position].type) {
            ListItem.TYPE_ATTACHMENT -> VIEW_TYPE_ATTACHMENT
            else -> VIEW_TYPE_HEADING
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_ATTACHMENT -> {
                val viewHolderItem = holder as AttachmentViewHolder
                // This cast holds because AttachmentItem is the only type shown here that returns
                // TYPE_ATTACHMENT, the one type mapped to this view type.
                val data = listOfData[position] as AttachmentItem
                val attachment = data.attachment

                viewHolderItem.mBinding!!.tvLink.text = attachment?.name
                // Linkify has to run after the text is set, because it scans the current text for
                // web URLs; a name with no URL stays plain text.
                Linkify.addLinks(viewHolderItem.mBinding!!.tvLink, Linkify.WEB_URLS)
            }

            VIEW_TYPE_HEADING -> {

                val viewHolderItem = holder as HeadingViewHolder
                val data = listOfData[position] as HeadingItem

                viewHolderItem.mBinding!!.tvDescriptionHeading.text = data.heading

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        lateinit var holder: RecyclerView.ViewHolder

        when (viewType) {
            VIEW_TYPE_ATTACHMENT -> {
                val mBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_attachment, parent, false) as ItemAttachmentBinding
                holder = AttachmentViewHolder(mBinding.root)
            }
            VIEW_TYPE_HEADING -> {
                val mBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_attachment_heading, parent, false) as ItemAttachmentHeadingBinding
                holder = HeadingViewHolder(mBinding.root)
            }
            else -> {

                // Any unknown view type falls back to the heading layout, so a holder is always
                // returned.
                val mBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_attachment_heading, parent, false) as ItemAttachmentHeadingBinding
                holder = HeadingViewHolder(mBinding.root)
            }
        }

        return holder
    }

    /**
     * Copies the given items in their order and redraws every row, and an empty list clears the
     * screen.
     */
    fun setList(listOfData: List<ListItem>) {
        this.listOfData.clear()
        this.listOfData.addAll(listOfData)
        notifyDataSetChanged()
    }


    private inner class HeadingViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var mBinding: ItemAttachmentHeadingBinding? = null

        init {
            // Binding the root gives the holder its typed views for onBindViewHolder.
            mBinding = DataBindingUtil.bind(v)
        }
    }


    private inner class AttachmentViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var mBinding: ItemAttachmentBinding? = null

        init {
            mBinding = DataBindingUtil.bind<ItemAttachmentBinding>(v)
            // The listener is set once per holder and is reused across rows, so it looks up the
            // item by layoutPosition at tap time.
            mBinding?.tvLink?.setOnClickListener(View.OnClickListener { view ->


                val item = listOfData[layoutPosition] as AttachmentItem


                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(item.attachment?.url)


                // resolveActivity checks that some app can handle the view intent, and a toast
                // appears when none can.
                if (intent.resolveActivity(mBinding?.tvLink?.context?.packageManager!!) != null) {
                    mBinding?.tvLink?.context?.startActivity(intent)
                } else {
                    Validation.showToastMsg(mBinding?.tvLink?.context,
                            mBinding?.tvLink?.context?.resources?.getString(R.string.no_app_found_to_open_this))
                }
            })
        }
    }

    companion object {
        /**
         * These view types differ from ListItem type values, and getItemViewType maps one set to
         * the other.
         */
        private val VIEW_TYPE_ATTACHMENT = 1
        private val VIEW_TYPE_HEADING = 2
    }

}
