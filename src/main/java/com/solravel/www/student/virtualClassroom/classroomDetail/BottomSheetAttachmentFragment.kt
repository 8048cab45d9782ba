package com.solravel.www.student.virtualClassroom.classroomDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solravel.www.R
import com.solravel.www.databinding.AttachmentBottomSheetBinding
import com.solravel.www.student.interfaces.BottomSheetCallBack

/**
 * Lists the classroom's attachments under their headings and offers taking a photo, choosing a
 * file or adding a link. A choice closes the sheet and goes to the callback.
 */
class BottomSheetAttachmentFragment : BottomSheetDialogFragment(), View.OnClickListener {

    private var mBinding: AttachmentBottomSheetBinding? = null
    private var mCallBack: BottomSheetCallBack? = null

    /**
     * Made with the fragment, so the rows can be handed over before or after the views exist.
     */
    private val mAdapter = AttachmentsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.attachment_bottom_sheet, container, false)
        mBinding!!.rv.layoutManager = LinearLayoutManager(activity)
        mBinding!!.rv.adapter = mAdapter
        mBinding!!.tvTakePhoto.setOnClickListener(this)
        mBinding!!.tvChooseFile.setOnClickListener(this)
        mBinding!!.tvLink.setOnClickListener(this)
        return mBinding?.root
    }

    fun setAttachmentAdapter(listOfData: ArrayList<ListItem>) {
        mAdapter.setList(listOfData)
    }

    fun setCallBack(callBack: BottomSheetCallBack) {
        mCallBack = callBack
    }

    override fun onClick(v: View) {
        dismiss()
        when (v.id) {
            R.id.tvTakePhoto -> mCallBack?.onTakePhotoClick()
            R.id.tvChooseFile -> mCallBack?.onDriveClick()
            R.id.tvLink -> mCallBack?.onLinkClick()
        }
    }
}
