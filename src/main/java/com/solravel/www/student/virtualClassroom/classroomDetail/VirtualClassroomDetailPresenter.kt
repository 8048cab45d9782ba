/*
 * Drives the classroom detail screen. start reads either a notification payload or a parceled
 * classroom from the bundle, loads the matching data, then polls every 15 seconds until stop
 * cancels the timer. Every load, including adding a comment, sends the stored last comment id and
 * timestamp and comes back through one shared callback. That callback updates the detail row,
 * appends attachments, shows new comments and stores the new cursor values. Uploads use their own
 * callback and then reload through the shared one; attachments are grouped into headed sections
 * only when the user opens them.
 */
package com.solravel.www.student.virtualClassroom.classroomDetail

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle

import com.google.gson.Gson
import com.myapplication.imageSelection.FileUtils
import com.myapplication.interfaces.NetworkResponseCallBack
import com.myapplication.models.UserDetails
import com.myapplication.util.LocalStore
import com.solravel.www.R
import com.solravel.www.student.models.Attachment
import com.solravel.www.student.models.Comment
import com.solravel.www.student.models.VirtualClassroom
import com.solravel.www.student.models.fcm_notification.FCMClassroom
import com.solravel.www.student.models.responses.GetCommentsAndAttachmentResponse
import com.solravel.www.student.network.ApiController
import com.solravel.www.student.utils.CrashReport

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import okhttp3.RequestBody

class VirtualClassroomDetailPresenter(private val mBundle: Bundle, private val mView: VirtualClassroomContract.View) : VirtualClassroomContract.Presenter {
    private var mVirtualClassroom: VirtualClassroom? = null
    /**
     * Created here so stop can cancel it even if start never ran; scheduleApiCalling replaces it,
     * because a cancelled Timer cannot be scheduled again.
     */
    var timer: Timer
    private var mClassroomId = ""
    /**
     * Cursor values sent with every request and overwritten from each response, so the next
     * request carries the latest values received.
     */
    private var mLastCommentID: String? = ""
    private var mTimestamp: String? = ""
    /**
     * Each response appends to this list and nothing removes entries, so attachments build up over
     * polls.
     */
    var mListOfAttachments: ArrayList<Attachment> = ArrayList()
    private var mClearCommentField: Boolean = false
    /**
     * Lets only the first setDetailView call put a blank heading above the detail row.
     */
    var mAddHeading: Boolean = true
    var networkResponseCallBack: NetworkResponseCallBack

    init {
        mView.setPresenter(this)
        timer = Timer()
        // Shared by callDetailAPI, callDocumentCommentsAPI and addComment, so all three must
        // answer with a GetCommentsAndAttachmentResponse for the cast below.
        networkResponseCallBack = object : NetworkResponseCallBack {
            override fun onSuccess(obj: Any) {
                if (mView.isActive()) {
                    val responseData = obj as GetCommentsAndAttachmentResponse
                    // A missing classroom or blank id keeps the detail already shown, so polls
                    // that carry no classroom leave the header as it is.
                    if (responseData.virtualClassroom != null && responseData.virtualClassroom!!.id != "") {
                        mVirtualClassroom = responseData.virtualClassroom
                        setDetailView()
                    }
                    // Overwritten even when the response has no timestamp, and then sent as null
                    // on the next request.
                    mTimestamp = responseData.timestamp
                    responseData.attachments?.let {
                        if (it.size > 0)
                            mListOfAttachments.addAll(it)
                    }
                    val comments = responseData.comments!! as ArrayList<Comment>
                    // An empty batch shows nothing and keeps the old cursor. Otherwise the first
                    // comment's id becomes mLastCommentID.
                    if (comments.size > 0) {
                        mLastCommentID = comments[0].id
                        mView.showComments(getItemsList(comments), false)
                    }

                    // Set by an add-comment call or a call made with showLoading, and cleared once
                    // used. Polling leaves it as it is, so text the user is typing is not wiped.
                    if (mClearCommentField) {
                        mView.clearEtComment()
                        mClearCommentField = false
                    }
                    // Runs after every successful response, including polls that never switched
                    // the indicator on.
                    mView.setLoadingIndicator(false)
                }
            }

            override fun onError(error: String) {
                // Once the view is inactive, late responses are dropped without touching the UI.
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false)
                    mView.showError(error)
                }
            }
        }
    }

    override fun onAddCommentClick() {
        // Trimming every character up to a space drops surrounding whitespace and control
        // characters. For example, "  \n" becomes empty and shows the error instead of posting.
        val comment = mView.getComment().trim { it <= ' ' }.toString()
        if (comment.isNotEmpty()) {
            addComment(comment)
        } else {
            mView.showError(mView.getContext().getString(R.string.please_enter_comment))
        }
    }

    override fun onFileSelection(fileUri: Uri?, mimeType: String?) {
        try {
            val contentResolver: ContentResolver = mView.getContext().contentResolver
            val type: String? = contentResolver.getType(fileUri!!)
            // Any MIME type containing "audio" or "video" is refused before upload. A null type
            // ends in the catch block below.
            if (type?.contains("audio", false)!! || type!!.contains("video", false)) {
                mView.showError(mView.getContext().getString(R.string.audio_or_video_files_are_not_supported))
                return
            }
            // The resolved file supplies both the path to upload and the display name.
            val selectedFile = FileUtils.getFileFromUri(mView.getContext(), fileUri)
            val path = selectedFile.absolutePath
            val fileName = selectedFile.name
            uploadImage(path, false, fileName)
        } catch (ex: Exception) {
            mView.showError(ex.message ?: ex.toString())
            ex.printStackTrace()
            CrashReport.reportCrash(ex.message)
        }
    }

    override fun onImageSelect(imageFilePath: String) {
        uploadImage(imageFilePath, true, "")
    }

    override fun onAttachmentClick() {
        mView.showAttachmentView(getAttachmentGroupList(mListOfAttachments))
    }

    /**
     * Sets mClearCommentField before the request, so the shared callback empties the input once
     * the reply arrives. The cursor fields let that reply carry the new comments.
     */
    private fun addComment(comment: String) {
        mView.setLoadingIndicator(true)
        val map: HashMap<String, String?> = HashMap()
        val userDetails: UserDetails = LocalStore.getInstance().getUserDetails(mView.getContext())
        map["access_token"] = userDetails.accessToken
        map["login_type"] = userDetails.loginType
        map["classroomId"] = mClassroomId
        map["last_comment_id"] = mLastCommentID
        map["timestamp"] = mTimestamp
        map["comment"] = comment
        mClearCommentField = true
        ApiController.getInstance().addClassroomComments(map, networkResponseCallBack)
    }

    override fun start() {
        // From a notification, only the classroom id is known, taken from the "custom_data" JSON;
        // the detail comes from the server. If parsing gives null, nothing loads, but polling
        // still starts with an empty id.
        if (mBundle.getBoolean("from_notification", false)) {
            val fcmClassroom: FCMClassroom? = Gson().fromJson(mBundle.getString("custom_data"), FCMClassroom::class.java)
            if (fcmClassroom != null) {
                mClassroomId = fcmClassroom.id
                callDetailAPI(true)
            }
        } else {
            // Otherwise the parceled classroom is shown at once, before its comments are fetched.
            mVirtualClassroom = mBundle.getParcelable("virtualClassroom")
            mClassroomId = mVirtualClassroom!!.id
            setDetailView()
            callDocumentCommentsAPI(true)
        }

        scheduleApiCalling()
    }

    override fun stop() {
        timer.cancel()
    }

    private fun callDetailAPI(showLoading: Boolean) {
        if (showLoading)
            mView.setLoadingIndicator(true)
        // The OR keeps a clear that is already pending. For example, addComment sets true, then a
        // poll passes false and the flag stays true.
        mClearCommentField = mClearCommentField || showLoading
        val map: HashMap<String, String?> = HashMap()
        val userDetails: UserDetails = LocalStore.getInstance().getUserDetails(mView.getContext())
        map["access_token"] = userDetails.accessToken
        map["login_type"] = userDetails.loginType
        map["classroomId"] = mClassroomId
        map["last_comment_id"] = mLastCommentID
        map["timestamp"] = mTimestamp
        ApiController.getInstance().getVirtualClassroomDetail(map, networkResponseCallBack)
    }

    private fun callDocumentCommentsAPI(showLoading: Boolean) {
        if (showLoading)
            mView.setLoadingIndicator(true)
        mClearCommentField = mClearCommentField || showLoading
        val map: HashMap<String, String?> = HashMap()
        val userDetails: UserDetails = LocalStore.getInstance().getUserDetails(mView.getContext())
        map["access_token"] = userDetails.accessToken
        map["login_type"] = userDetails.loginType
        map["classroomId"] = mClassroomId
        map["last_comment_id"] = mLastCommentID
        map["timestamp"] = mTimestamp
        ApiController.getInstance().getAttachmentsAndComments(map, networkResponseCallBack)
    }

    private fun getAttachmentGroupList(listOfData: ArrayList<Attachment>): ArrayList<ListItem> {
        val groupedHashMap: HashMap<String, List<Attachment>> = groupDataIntoHashMap(listOfData)
        return getListFromHashMap(groupedHashMap)
    }

    private fun getItemsList(listOfData: ArrayList<Comment>): ArrayList<ListItem> {
        val listItems: ArrayList<ListItem> = ArrayList()
        for (item in listOfData) {
            val commentItem = CommentItem()
            commentItem.comment = item
            listItems.add(commentItem)
        }
        return listItems
    }

    /**
     * HashMap key order is not defined, so which section comes first is not fixed. Key "T", in any
     * case, is headed Class Attachments; every other key, including "" for a null type, is headed
     * My Attachments.
     */
    private fun getListFromHashMap(groupedHashMap: HashMap<String, List<Attachment>>): ArrayList<ListItem> {
        val listItems: ArrayList<ListItem> = ArrayList()
        for (createdByType in groupedHashMap.keys) {
            val headingItem = HeadingItem()
            headingItem.heading = if (createdByType.equals("T", true)) "Class Attachments" else "My Attachments"
            listItems.add(headingItem)
            val attachmentList: List<Attachment>? = groupedHashMap[createdByType]
            // Walks each group backwards, so [a, b, c] is listed as c, b, a, with the latest
            // received first.
            for (index: Int in attachmentList!!.size - 1 downTo 0) {
                val item = AttachmentItem()
                item.attachment = attachmentList[index]
                listItems.add(item)
            }
        }
        return listItems
    }

    private fun groupDataIntoHashMap(listOfData: List<Attachment>): HashMap<String, List<Attachment>> {
        val groupedHashMap: HashMap<String, List<Attachment>> = HashMap()
        for (data in listOfData) {
            // A null creator type is grouped under the empty key.
            val createdByType = data.createdByType ?: ""
            if (groupedHashMap.containsKey(createdByType)) {
                (groupedHashMap[createdByType] as ArrayList).add(data)
            } else {
                val list: ArrayList<Attachment> = ArrayList()
                list.add(data)
                groupedHashMap[createdByType] = list
            }
        }
        return groupedHashMap
    }

    // Polls for new comments and attachments every 15 seconds
    private fun scheduleApiCalling() {
        // Fires first after 15 seconds, then every 15 seconds. The task runs on the Timer's own
        // background thread, and with showLoading false it makes no loading-indicator call.
        timer = Timer()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                callDocumentCommentsAPI(false)
            }
        }, TimeUnit.SECONDS.toMillis(15), TimeUnit.SECONDS.toMillis(15))
    }

    private fun setDetailView() {
        val list: ArrayList<ListItem> = ArrayList()
        if (mAddHeading) {
            mAddHeading = false
            list.add(HeadingItem())
        }
        // A deleted classroom shows only the deleted error. The heading built above is dropped,
        // while mAddHeading has already been cleared.
        if (mVirtualClassroom!!.isDeleted) {
            mView.showDeletedError()
            return
        }

        val detailItem = DetailItem()
        detailItem.virtualClassroom = mVirtualClassroom
        list.add(detailItem)
        mView.showComments(list, true)
    }

    private fun uploadImage(imageFilePath: String?, isImage: Boolean, fileName: String?) {
        mView.setLoadingIndicator(true)
        // The multipart fields are RequestBody values wrapped through
        // ApiController.getRequestBody.
        val map: HashMap<String, RequestBody> = java.util.HashMap()
        val userDetails: UserDetails = LocalStore.getInstance().getUserDetails(mView.getContext())
        map["access_token"] = ApiController.getRequestBody(userDetails.accessToken)
        map["login_type"] = ApiController.getRequestBody(userDetails.loginType)
        map["classroomId"] = ApiController.getRequestBody(mClassroomId)

        ApiController.getInstance().uploadImage(map, imageFilePath, object : NetworkResponseCallBack {
            override fun onSuccess(obj: Any) {
                // This callback never hides the loading indicator on success. The reload it starts
                // reaches the shared callback, which hides it.
                if (mView.isActive()) {
                    callDocumentCommentsAPI(false)
                    // The success message is shown through showError, the same call used for
                    // errors.
                    mView.showError(mView.getContext().getString(R.string.successfully_uploaded))
                }
            }

            override fun onError(error: String) {
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false)
                    mView.showError(error)
                }
            }
        })
    }
}
