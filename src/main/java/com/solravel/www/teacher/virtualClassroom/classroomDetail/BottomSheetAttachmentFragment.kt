package com.solravel.www.teacher.virtualClassroom.classroomDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solravel.www.databinding.AttachmentBottomSheetBinding
import com.solravel.www.student.interfaces.BottomSheetCallBack

/**
 * Bottom sheet listing the classroom's attachments, with take photo, choose file and link
 * choices that go to the callback.
 */
class BottomSheetAttachmentFragment : BottomSheetDialogFragment() {
    private var mBinding: AttachmentBottomSheetBinding? = null
    private var mCallBack: BottomSheetCallBack? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = AttachmentBottomSheetBinding.inflate(inflater, container, false)
        // Each choice closes the sheet after the callback has it.
        mBinding!!.tvTakePhoto.setOnClickListener { mCallBack?.onTakePhotoClick(); dismiss() }
        mBinding!!.tvChooseFile.setOnClickListener { mCallBack?.onDriveClick(); dismiss() }
        mBinding!!.tvLink.setOnClickListener { mCallBack?.onLinkClick(); dismiss() }
        return mBinding!!.root
    }

    /**
     * Does nothing until the view exists.
     */
    fun setAttachmentAdapter(listOfData: ArrayList<ListItem>) {
        val binding = mBinding ?: return
        binding.rv.layoutManager = LinearLayoutManager(context)
        val adapter = AttachmentsAdapter()
        adapter.setList(listOfData)
        binding.rv.adapter = adapter
    }

    fun setCallBack(callBack: BottomSheetCallBack) {
        mCallBack = callBack
    }
}
