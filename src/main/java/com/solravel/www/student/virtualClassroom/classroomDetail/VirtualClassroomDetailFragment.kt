/*
 * Shows the comment list of one virtual classroom, sends a typed comment and lets the user attach
 * a camera photo or a file picked through a system chooser. The fragment acts as the view of
 * VirtualClassroomContract: it forwards clicks and picked files to the presenter, and the
 * presenter calls back to show comments, errors, progress or the attachment sheet. The presenter
 * is built in onCreate but reaches the fragment's field only through setPresenter, which must
 * happen before onViewCreated uses it. Attachment choices come back through bottomSheetCallBack,
 * and picker and camera results return through onActivityResult.
 */
package com.solravel.www.student.virtualClassroom.classroomDetail

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.myapplication.imageSelection.ImageLoaderFromDeviceGoogle
import com.myapplication.util.Loaders
import com.myapplication.util.MyAlertDialog
import com.myapplication.util.TrackingUtil
import com.myapplication.util.Util
import com.myapplication.util.Validation
import com.solravel.www.R
import com.solravel.www.databinding.FragmentVirtualClassroomDetailBinding
import com.solravel.www.student.base.BaseFragment
import com.solravel.www.student.interfaces.BottomSheetCallBack
import com.solravel.www.student.utils.Logger

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.JvmStatic

import pub.devrel.easypermissions.EasyPermissions

/**
 * [VirtualClassroomDetailFragment] is a [Fragment] subclass
 * used to show the messages related to a particular classroom object.
 */
class VirtualClassroomDetailFragment : BaseFragment(), VirtualClassroomContract.View,
        EasyPermissions.PermissionCallbacks {
    
    /**
     * Set in onCreateView; every later mBinding!! assumes the view exists, so view callbacks must
     * not run after onDestroyView.
     */
    private var mBinding: FragmentVirtualClassroomDetailBinding? = null
    /**
     * Assigned only in setPresenter; the presenter built in onCreate is not otherwise kept here.
     */
    private var mPresenter: VirtualClassroomContract.Presenter? = null
    /**
     * Outlives the view, so a recreated list reuses the same adapter instead of building a new
     * one.
     */
    private var mAdapter: CommentsAdapter? = null
    /**
     * Replaced on each camera tap; non-drive activity results go to the most recent instance.
     */
    private var imageLoader: ImageLoaderFromDeviceGoogle? = null
    
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! throws when the fragment was created without a bundle, for example
        // newInstance(null).
        VirtualClassroomDetailPresenter(arguments!!, this)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout
                .fragment_virtual_classroom_detail, container, false)
        return mBinding?.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The send button shares onClick with the menu buttons, which are told apart by view id.
        mBinding!!.ivSend.setOnClickListener(this)
        // Pull-to-refresh is turned off; the list changes only through showComments.
        mBinding!!.iRvSrLayout.srLayout.isEnabled = false
        // Started after the binding and listener exist, so presenter callbacks such as
        // showComments can use the view.
        mPresenter!!.start()
        TrackingUtil().track(requireActivity(), TrackingUtil.Screens.StdVirtualClassDetail)
    }
    
    override fun onResume() {
        super.onResume()
        // Title and buttons are set on every resume because onStop hides the right button.
        setScreenTitle(getString(R.string.virtual_classroom))
        showBackButton()
        showRightButton(R.drawable.ic_attachment)
    }
    
    override fun showDeletedError() {
        // Dismissing the dialog also leaves the screen, since the classroom no longer exists.
        MyAlertDialog(context, getString(R.string.app_name), getString(R.string.classroom_deleted)) { dialog, _ ->
            dialog.dismiss()
            navigateBack()
        }
    }
    
    override fun setLoadingIndicator(active: Boolean) {
        if (active) {
            Loaders.showProgressDialog(localContext, getString(R.string.please_wait_str))
        } else {
            Loaders.cancelProgressDialog()
        }
    }
    
    //Shows all comments, including the classroom object's.
    override
    fun showComments(listOfData: ArrayList<ListItem>, isClassroomObj: Boolean) {
        // Each new list view gets a layout manager and the adapter, which keeps every comment so
        // far; later calls only swap the list.
        if (mBinding!!.iRvSrLayout.rv.adapter == null) {
            val manager = LinearLayoutManager(activity)
            // With reverseLayout and stackFromEnd, item 0 sits at the bottom and later items stack
            // upward; with three items, item 2 is at the top.
            manager.reverseLayout = true
            manager.stackFromEnd = true
            mBinding!!.iRvSrLayout.rv.layoutManager = manager
            if (mAdapter == null) mAdapter = CommentsAdapter()
            mBinding!!.iRvSrLayout.rv.adapter = mAdapter
        }
        mAdapter!!.setList(listOfData, isClassroomObj)
        if (listOfData.size > 0)
            // Scrolling to 0 brings the bottom item into view; an empty list skips the scroll.
            mBinding!!.iRvSrLayout.rv.scrollToPosition(0)
    }
    
    /**
     * This is used to show the given error message in a snackbar.
     *
     * @param error: String to be shown.
     */
    override
    fun showError(error: String) {
        Validation.showSnackBar(mBinding!!.root, error)
    }
    
    override fun clearEtComment() {
        mBinding!!.etMessage.setText("")
    }
    
    /**
     * trim { it <= ' ' } strips leading and trailing spaces and control characters, so input made
     * only of blanks yields an empty string.
     */
    override fun getComment(): String
        = mBinding!!.etMessage.text.toString().trim { it <= ' ' }
    
    /**
     * Lets the presenter skip view updates once the fragment is detached.
     */
    override fun isActive(): Boolean
        = isAdded
    
    override fun getContext(): Context?
        = localContext
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Polling runs until the view goes, as a stop for the camera or file picker comes back to
        // the same view; onViewCreated polls again for a new view.
        mPresenter!!.stop()
    }
    
    override fun onStop() {
        super.onStop()
        // Undoes showRightButton from onResume.
        hideRightButton()
    }
    
    override fun onClick(v: View) {
        if (v.id == R.id.llMenuLeft)
            navigateBack()
        else if (v.id == R.id.ivSend) {
            mPresenter!!.onAddCommentClick()
            // The keyboard is hidden after the presenter has handled the send.
            Util.hideSoftKeyboard(activity)
        } else if (v.id == R.id.llMenuRight)
            mPresenter!!.onAttachmentClick()
        else
            super.onClick(v)
    }
    
    override fun setPresenter(presenter: VirtualClassroomContract.Presenter) {
        mPresenter = presenter
    }
    
    override fun showAttachmentView(listOfData: ArrayList<ListItem>) {
        val bottomSheetFragment = BottomSheetAttachmentFragment()
        // The sheet is shown first; its adapter and callback are set about 500 ms later from a
        // Timer thread.
        bottomSheetFragment.show(requireActivity().supportFragmentManager, bottomSheetFragment.tag)
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override
            fun run() {
                // Only the adapter update is posted to the UI thread, and it is skipped when the
                // activity is gone; setCallBack runs on the timer thread either way.
                activity?.runOnUiThread {
                    bottomSheetFragment.setAttachmentAdapter(listOfData)
                }
                bottomSheetFragment.setCallBack(bottomSheetCallBack)
                // Cancelling after the single run ends the Timer's thread.
                timer.cancel()
            }
        }, 500)
    }
    
    
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A denial is only logged, so the picker never opens.
        Logger.Log("onPermissionsDenied", "onPermissionsDenied")
    }
    
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Other request codes are ignored here.
        if (requestCode == PICKFILE_RESULT_CODE_DRIVE) {
            showGoogleDriveFilePicker()
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICKFILE_RESULT_CODE_DRIVE) {
                val mimeType =
                        requireActivity().contentResolver.getType(data!!.data!!)
                mPresenter!!.onFileSelection(data.data, mimeType)
            } else {
                // Null until the camera option has been tapped.
                if (imageLoader != null)
                    imageLoader!!.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
    
    
    companion object {
        /**
         * Used as both the permission request code and the picker request code, so
         * onPermissionsGranted and onActivityResult both key on it.
         */
        private const val PICKFILE_RESULT_CODE_DRIVE = 20001
        
        /**
         * Use this factory method to create a new instance of this fragment using the provided
         * parameters.
         *
         * @return A new instance of fragment [VirtualClassroomDetailFragment].
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): VirtualClassroomDetailFragment {
            val fragment = VirtualClassroomDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    
    
    private fun checkStoragePermission(requestCode: Int): Boolean {
        // The picker opens only if both storage permissions are already held.
        val perms = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (!EasyPermissions.hasPermissions(requireActivity(), *perms)) {
            
            // Returns false at once; the picker is then opened from onPermissionsGranted.
            EasyPermissions.requestPermissions(requireActivity(), getString(R.string.allow_to_access_storage), requestCode, *perms)
            return false
        }
        return true
    }
    
    /**
     * Handed to the bottom sheet in showAttachmentView.
     */
    var bottomSheetCallBack: BottomSheetCallBack = object : BottomSheetCallBack {
        override fun onDriveClick() {
            if (checkStoragePermission(PICKFILE_RESULT_CODE_DRIVE))
                showGoogleDriveFilePicker()
        }
        
        override fun onTakePhotoClick() {
            // The chosen image path goes straight to the presenter.
            imageLoader = ImageLoaderFromDeviceGoogle(activity, false) { path, _ ->
                mPresenter!!.onImageSelect(path)
            }
            // The camera opens only when checkPermissions returns true.
            if (imageLoader!!.checkPermissions(false)) imageLoader!!.pickImageFromCamera()
        }
        
        override fun onLinkClick() {
        
        }
        
    }
    
    private fun showGoogleDriveFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        val chooserIntent = Intent.createChooser(intent, "Choose a file")
        startActivityForResult(chooserIntent, PICKFILE_RESULT_CODE_DRIVE)
    }
    
}
