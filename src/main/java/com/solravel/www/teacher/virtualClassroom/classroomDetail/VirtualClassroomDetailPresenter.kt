/*
 * Drives a teacher's virtual classroom detail screen: it shows the classroom's details, loads
 * comments and attachments, posts new comments, uploads chosen files and polls for updates. start
 * must run first, because setDetailView reads the classroom from the bundle and every request and
 * getTitle dereference it with !!. Fetches and comment posts share one callback, which stores the
 * last comment id and timestamp sent back by the server and appends returned attachments to an
 * in-memory list. Attachments are grouped by creator type only when the view asks for them, and
 * stop cancels the polling timer.
 */
package com.solravel.www.teacher.virtualClassroom.classroomDetail

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle

import com.myapplication.imageSelection.FileUtils
import com.myapplication.interfaces.NetworkResponseCallBack
import com.myapplication.util.LocalStore
import com.solravel.www.R
import com.solravel.www.student.models.Attachment
import com.solravel.www.student.models.Comment
import com.solravel.www.student.models.responses.GetCommentsAndAttachmentResponse
import com.solravel.www.student.utils.CrashReport
import com.solravel.www.teacher.models.VirtualClassroomTeacherNew
import com.solravel.www.teacher.network.ApiController

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import okhttp3.RequestBody

class VirtualClassroomDetailPresenter(private val mBundle: Bundle, private val mView: VirtualClassroomContract.View) : VirtualClassroomContract.Presenter {
    /**
     * Set by addComment or by a fetch that shows the spinner; the shared callback clears the input
     * box once on the next success and then resets the flag.
     */
    private var mClearCommentField = false
    private var mVirtualClassroom: VirtualClassroomTeacherNew? = null

    /**
     * Start empty and are overwritten from successful responses; both are sent with every fetch
     * and comment post.
     */
    private var mLastCommentID: String? = ""
    private var mTimestamp: String? = ""
    /**
     * Only grows: each response's attachments are appended and nothing here clears it.
     */
    var mListOfAttachments: ArrayList<Attachment> = ArrayList()
    /**
     * Replaced in scheduleApiCalling, because a cancelled Timer cannot be scheduled again.
     */
    var timer: Timer

    var networkResponseCallBack: NetworkResponseCallBack

    init {
        mView.setPresenter(this)
        timer = Timer()
        // Handles both addClassroomComments and getAttachmentsAndComments results, so a posted
        // comment's response updates the same state as a fetch.
        networkResponseCallBack = object : NetworkResponseCallBack {
            override fun onError(error: String) {
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false)
                    mView.showError(error)
                }
            }

            override fun onSuccess(result: Any) {
                if (mView.isActive()) {
                    // Assumes both endpoints deliver a GetCommentsAndAttachmentResponse; any other
                    // result type throws a ClassCastException here.
                    val response = result as GetCommentsAndAttachmentResponse
                    mTimestamp = response.timestamp
                    val attachments = response.attachments

                    if (attachments != null && attachments.size > 0) {
                        mListOfAttachments.addAll(attachments)
                    }
                    // The first comment's id becomes mLastCommentID; an empty list keeps the
                    // previous id and leaves the view unchanged.
                    val commentsList: ArrayList<Comment> = response.comments as ArrayList<Comment>
                    if (commentsList.size > 0) {
                        mLastCommentID = commentsList[0].id
                        mView.showComments(getItemsList(commentsList))
                    }
                    // Clearing happens only on success, so a failed post leaves the typed text in
                    // place.
                    if (mClearCommentField) {
                        mView.clearEtComment()
                        mClearCommentField = false
                    }
                    mView.setLoadingIndicator(false)

                }
            }
        }
    }

    /**
     * Sends the same cursor fields as a fetch, so the reply goes through the shared callback and
     * shows new comments without a separate request.
     */
    private fun addComment(comment: String) {
        mView.setLoadingIndicator(true)
        val params = HashMap<String, String?>()
        val userDetails = LocalStore.getInstance().getTeacher(mView.context)
        params["access_token"] = userDetails.accessToken
        params["login_type"] = userDetails.loginType

        params["classroomId"] = mVirtualClassroom!!.id
        params["last_comment_id"] = mLastCommentID
        params["timestamp"] = mTimestamp
        params["comment"] = comment
        mClearCommentField = true
        ApiController.getInstance()
                .addClassroomComments(params, networkResponseCallBack)
    }

    private fun callDocumentCommentsAPI(showLoading: Boolean) {
        if (showLoading)
            mView.setLoadingIndicator(showLoading)
        // The callback is shared, so onSuccess clears the comment field once after addComment or
        // the first load set this flag. Polling leaves it as it is.
        mClearCommentField = mClearCommentField || showLoading
        val params = HashMap<String, String?>()
        val userDetails = LocalStore.getInstance().getTeacher(mView.context)
        // String concatenation turns the id into text whatever its type, and a null id becomes
        // "null".
        params["id"] = "" + userDetails.id
        params["access_token"] = userDetails.accessToken
        params["login_type"] = userDetails.loginType

        params["classroomId"] = mVirtualClassroom!!.id
        params["last_comment_id"] = mLastCommentID
        params["timestamp"] = mTimestamp
        ApiController.getInstance().getAttachmentsAndComments(params, networkResponseCallBack)
    }


    private fun getAttachmentGroupList(listOfData: ArrayList<Attachment>): ArrayList<ListItem> {
        val groupList = groupDataIntoHashMap(listOfData)
        return getListFromHashMap(groupList)
    }

    /**
     * Wraps each comment in a CommentItem, keeping the response order.
     */
    private fun getItemsList(listOfData: ArrayList<Comment>): ArrayList<ListItem> {
        val list: ArrayList<ListItem> = ArrayList()

        for (i in listOfData.indices) {
            var item = CommentItem()
            item.comment = listOfData[i]
            list.add(item)
        }
        return list
    }

    /**
     * Emits a heading per creator type, then that group's attachments in reverse arrival order.
     * Key "T" in any case gives "Class Attachments", and every other key, null included, gives
     * "Student Attachments". HashMap key order is unspecified, so the section order isn't fixed.
     * Example: [a(T), b(S), c(T)] gives Class Attachments, c, a and Student Attachments, b.
     */
    private fun getListFromHashMap(groupedHashMap: HashMap<String?, MutableList<Attachment>>): ArrayList<ListItem> {
        val attachmentList = ArrayList<ListItem>()

        for (createdByType in groupedHashMap.keys) {
            val heading = HeadingItem()
            heading.heading = if (createdByType.equals("T", ignoreCase = true)) "Class Attachments" else "Student Attachments"
            attachmentList.add(heading)
            val list: List<Attachment> = groupedHashMap[createdByType]!!
            for (i in list.indices.reversed()) {
                val item = AttachmentItem()
                item.attachment = list[i]
                attachmentList.add(item)
            }
        }
        return attachmentList
    }

    /**
     * Keeps arrival order within each group; a null createdByType is a valid key of its own.
     */
    private fun groupDataIntoHashMap(listOfData: List<Attachment>): HashMap<String?, MutableList<Attachment>> {
        val groupedHashMap = HashMap<String?, MutableList<Attachment>>()
        for (attachment in listOfData) {
            val hashMapKey: String? = attachment.createdByType

            if (groupedHashMap.containsKey(hashMapKey)) {
                val list: MutableList<Attachment> = groupedHashMap[hashMapKey]!!
                list.add(attachment)
            } else {
                val list: MutableList<Attachment> = ArrayList()
                list.add(attachment)
                groupedHashMap[hashMapKey] = list
            }
        }
        return groupedHashMap
    }

    override fun getTitle(): String {
        // Throws if start hasn't loaded the classroom or its title is null.
        return mVirtualClassroom!!.title!!
    }

    override fun onAddCommentClick() {
        val comment: CharSequence = mView.comment

        if (comment.isEmpty()) {
            mView.showError(mView.context.getString(R.string.please_enter_comment))
        } else {
            // Trim leading and trailing characters <= ' '
            var startIndex = 0
            var endIndex = comment.length - 1
            var startFound = false
            // First moves startIndex past leading characters <= ' ', then moves endIndex back past
            // trailing ones. Example "  hi ": startIndex stops at 2 ('h'), endIndex moves from 4
            // to 3 ('i'), and the result is "hi". An all-blank string pushes startIndex past
            // endIndex and yields an empty string.
            while (startIndex <= endIndex) {
                val startIndexMatched: Boolean = comment[if (!startFound) startIndex else endIndex] <= ' '

                if (!startFound) {
                    if (!startIndexMatched)
                        startFound = true
                    else
                        startIndex++
                } else {
                    if (!startIndexMatched)
                        break
                    else
                        endIndex--
                }
            }
            addComment(comment.subSequence(startIndex, endIndex + 1).toString())
        }
    }

    override fun onAttachmentClick() {
        mView.showAttachmentView(getAttachmentGroupList(mListOfAttachments))
    }

    override fun onFileSelection(fileUri: Uri?, mimeType: String?) {
        try {
            val contentResolver: ContentResolver = mView.context.contentResolver
            // The MIME type comes from the content resolver, not the mimeType argument; a null uri
            // or type throws here and lands in the catch.
            val type = contentResolver.getType(fileUri!!)
            // Substring match, so any type containing "audio" or "video" is rejected.
            if (type!!.contains("audio") || type.contains("video")) {
                mView.showError(mView.context.getString(R.string.audio_or_video_files_are_not_supported))
            } else {
                val outputFile = FileUtils.getFileFromUri(mView.context, fileUri)

                val imageFilePath: String? = outputFile.absolutePath
                val fileName = outputFile.name
                uploadImage(imageFilePath!!, false, fileName)

            }
        } catch (ex: Exception) {
            // Every failure in picking or copying the file is shown to the user and reported to
            // CrashReport.
            mView.showError(ex.message ?: ex.toString())
            ex.printStackTrace()
            CrashReport.reportCrash(ex.message)
        }
    }

    /**
     * Sends the token, login type and classroom id as RequestBody parts together with the file
     * path.
     */
    private fun uploadImage(imageFilePath: String, isImage: Boolean, fileName: String) {
        mView.setLoadingIndicator(true)
        val params = HashMap<String, RequestBody>()
        val userDetails = LocalStore.getInstance().getTeacher(mView.context)
        val accessToken = ApiController.getRequestBody(userDetails.accessToken)
        params["access_token"] = accessToken

        val loginType = ApiController.getRequestBody(userDetails.loginType)
        params["login_type"] = loginType

        val classroomId = ApiController.getRequestBody(mVirtualClassroom!!.id)
        params["classroomId"] = classroomId
        ApiController.getInstance().classroomUploadAttachment(params, imageFilePath, object : NetworkResponseCallBack {
            override fun onError(error: String) {
                if (mView.isActive()) {
                    mView.setLoadingIndicator(false)
                    mView.showError(error)
                }
            }

            override fun onSuccess(result: Any) {
                if (mView.isActive()) {
                    // Refetches without resetting the spinner; the shared callback turns it off
                    // when that fetch succeeds.
                    callDocumentCommentsAPI(false)
                    mView.showError(mView.context.getString(R.string.successfully_uploaded))
                }
            }
        })
    }

    override fun onImageSelect(imageFilePath: String) {
        uploadImage(imageFilePath, true, "")
    }

    override fun start() {
        setDetailView()
        // Runs after setDetailView because the request reads mVirtualClassroom.id.
        callDocumentCommentsAPI(true)
        scheduleApiCalling()
    }


    override fun stop() {
        // Requests already in flight still call back; their isActive checks keep them off an
        // inactive view.
        timer.cancel()
    }

    // Polls for new comments and attachments every 15 seconds
    private fun scheduleApiCalling() {
        // The first poll comes 15 seconds after start, since start has already fetched once.
        // TimerTask runs on the Timer's own thread, so polling requests start off the main thread.
        timer = Timer()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                callDocumentCommentsAPI(false)
            }
        }, TimeUnit.SECONDS.toMillis(15L), TimeUnit.SECONDS.toMillis(15L))
    }


    private fun setDetailView() {
        // The initial list is a blank heading followed by the classroom's detail item.
        val listItems = ArrayList<ListItem>()
        val heading = HeadingItem()
        listItems.add(heading)

        // getParcelable returns null when the key is missing, and later !! dereferences then
        // throw.
        mVirtualClassroom = mBundle.getParcelable("virtualClassroom")

        val detailItem = DetailItem()
        detailItem.virtualClassroom = mVirtualClassroom
        listItems.add(detailItem)

        mView.showComments(listItems)
    }

}
