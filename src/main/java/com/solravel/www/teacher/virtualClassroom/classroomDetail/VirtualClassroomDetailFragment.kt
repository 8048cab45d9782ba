/*
 * Shows a virtual classroom's comment thread and lets the teacher post text comments or attach a
 * file or camera photo. The fragment creates its presenter in onCreate and receives it back
 * through setPresenter. User actions go to the presenter (add comment, open attachments, selected
 * image or file). The presenter drives the screen through showComments, showError,
 * setLoadingIndicator and showAttachmentView. File and camera picks leave the app and return
 * through the permission callbacks and onActivityResult, keyed by request code.
 */
package com.solravel.www.teacher.virtualClassroom.classroomDetail

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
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

class VirtualClassroomDetailFragment : BaseFragment(), VirtualClassroomContract.View,
    EasyPermissions.PermissionCallbacks {

    /**
     * Kept across view recreations, so showComments can reattach the same adapter to a new
     * RecyclerView.
     */
    private var mAdapter: CommentsAdapter? = null
    private var mBinding: FragmentVirtualClassroomDetailBinding? = null
    /**
     * Replaced on every take-photo tap, so onActivityResult always forwards camera results to the
     * newest loader.
     */
    private var imageLoader: ImageLoaderFromDeviceGoogle? = null
    /**
     * True only while the fragment is attached to an activity.
     */
    override fun isActive(): Boolean {
        return isAdded
    }

    override fun setPresenter(presenter: VirtualClassroomContract.Presenter) {
        mPresenter = presenter
    }

    /**
     * Reading this before setPresenter has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: VirtualClassroomContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is not stored here, so onViewCreated relies on it having called
        // setPresenter by then. Arguments must be non-null: newInstance(null) leads to a crash at
        // this line.
        VirtualClassroomDetailPresenter(arguments!!, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container:
        ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_virtual_classroom_detail, container, false
        )
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding!!.ivSend.setOnClickListener(this)
        // Pull-to-refresh is switched off; the list only changes when the presenter pushes a new
        // one.
        mBinding!!.iRvSrLayout.srLayout.isEnabled = false
        mPresenter.start()

        TrackingUtil().track(activity!!, TrackingUtil.Screens.TeacherVirtualClassDetail)
    }

    override fun onResume() {
        super.onResume()
        setScreenTitle(getString(R.string.virtual_classroom))
        showBackButton()
        // The attachment icon is shown in onResume and hidden in onStop, so it appears only while
        // this screen is visible.
        showRightButton(R.drawable.ic_attachment)
    }

    override fun onStop() {
        super.onStop()
        hideRightButton()
    }

    override fun setLoadingIndicator(active: Boolean) {
        if (active) {
            Loaders.showProgressDialog(localContext, getString(R.string.please_wait_str))
        } else {
            Loaders.cancelProgressDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Polling runs until the view goes, as a stop for the camera or file picker comes back to
        // the same view; onViewCreated polls again for a new view.
        mPresenter.stop()
    }

    override fun showError(error: String) {
        Validation.showSnackBar(mBinding!!.root, error)
    }

    override fun showComments(listOfData: java.util.ArrayList<ListItem>) {
        // Each new list view gets a layout manager and the adapter, which keeps every comment so
        // far; later calls only replace the list.
        if (mBinding!!.iRvSrLayout.rv.adapter == null) {
            val linearLayoutManager = LinearLayoutManager(activity)
            // With reverseLayout, item 0 is drawn at the bottom, so the scrollToPosition(0) below
            // brings the bottom of the thread into view.
            linearLayoutManager.reverseLayout = true
            linearLayoutManager.stackFromEnd = true
            mBinding!!.iRvSrLayout.rv.layoutManager = linearLayoutManager
            if (mAdapter == null) mAdapter = CommentsAdapter()
            mBinding!!.iRvSrLayout.rv.adapter = mAdapter
        }
        mAdapter!!.setList(listOfData)
        // An empty list is not scrolled.
        if (listOfData.size > 0) {
            mBinding!!.iRvSrLayout.rv.scrollToPosition(0)
        }
    }

    override fun clearEtComment() {
        mBinding!!.etMessage.setText("")
    }

    /**
     * The trim drops every character with code 32 or below, control characters included, so "
     * hi\n" becomes "hi".
     */
    override fun getComment(): String = mBinding!!.etMessage.text.toString().trim { it <= ' ' }

    override fun getContext(): Context? = localContext

    override fun onClick(v: View) {
        if (v.id == R.id.llMenuLeft) {
            navigateBack()
        } else if (v.id == R.id.ivSend) {
            mPresenter.onAddCommentClick()
            // The keyboard is hidden after sending so the refreshed list is not covered.
            Util.hideSoftKeyboard(activity)
        } else if (v.id == R.id.llMenuRight) {
            mPresenter.onAttachmentClick()
        } else super.onClick(v)
    }

    override fun showAttachmentView(listOfData: ArrayList<ListItem>) {
        val bottomSheet = BottomSheetAttachmentFragment()
        bottomSheet.show(activity!!.supportFragmentManager, bottomSheet.tag)
        // After 500 ms on the timer thread, the sheet is filled on the UI thread, but only if the
        // fragment still has an activity. The callback is set whether or not it does. The timer
        // cancels itself after this single run, so its thread ends.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (activity != null)
                    activity!!.runOnUiThread {
                        bottomSheet.setAttachmentAdapter(listOfData)
                    }
                bottomSheet.setCallBack(bottomSheetCallBack)
                timer.cancel()
            }
        }, 500)
    }

    var bottomSheetCallBack: BottomSheetCallBack = object : BottomSheetCallBack {
        override fun onDriveClick() {
            // When storage permission is missing, the request goes out under the same code, and
            // onPermissionsGranted opens the picker once it is allowed.
            if (checkStoragePermission(PICKFILE_RESULT_CODE_DRIVE)) {
                showGoogleDriveFilePicker()
            }
        }

        override fun onTakePhotoClick() {
            // The selected path goes straight to the presenter, and the isFromDevice flag is
            // ignored.
            imageLoader = ImageLoaderFromDeviceGoogle(activity, false) { imagePath, isFromDevice ->
                mPresenter.onImageSelect(imagePath)
            }
            // If the loader's permission check fails, the camera is not opened on this tap.
            if (imageLoader!!.checkPermissions(false))
                imageLoader!!.pickImageFromCamera()
        }

        override fun onLinkClick() {

        }
    }

    /**
     * Returns true only when both read and write storage are already granted. Otherwise it asks
     * for both with a rationale and returns false.
     */
    private fun checkStoragePermission(requestCode: Int): Boolean {
        if (!EasyPermissions.hasPermissions(
                activity!!,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            EasyPermissions.requestPermissions(
                activity!!, getString(R.string.allow_to_access_storage),
                requestCode, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            return false
        }
        return true
    }

    companion object {

        /**
         * The same code tags both the storage permission request and the picker result, so both
         * callbacks can recognise the file flow.
         */
        private const val PICKFILE_RESULT_CODE_DRIVE = 20001

        @JvmStatic
        fun newInstance(bundle: Bundle?): VirtualClassroomDetailFragment {
            return VirtualClassroomDetailFragment().apply { arguments = bundle }
        }
    }

    private fun showGoogleDriveFilePicker() {
        // Any MIME type is accepted, but only content that can be opened as a stream. The chooser
        // lets the user pick which app supplies it.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        val chooser = Intent.createChooser(intent, "Choose a file")
        startActivityForResult(chooser, PICKFILE_RESULT_CODE_DRIVE)
    }

    /**
     *Permission Callbacks
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A denial is only logged, so no picker opens.
        Logger.Log("onPermissionsDenied", "onPermissionsDenied")
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == PICKFILE_RESULT_CODE_DRIVE) {
            showGoogleDriveFilePicker()
        }
    }

    /**
     *image picker callbacks
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored entirely, including any pending camera capture.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICKFILE_RESULT_CODE_DRIVE) {
                val contentResolver: ContentResolver = activity!!.contentResolver
                // The content resolver may not know the type, so mime can be null and is passed on
                // as is. A result with no Uri throws here.
                val mime: String? = contentResolver.getType(data!!.data!!)
                mPresenter.onFileSelection(data.data, mime)
            } else {
                // Any other request code is treated as belonging to the camera loader, if one was
                // created.
                imageLoader?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
