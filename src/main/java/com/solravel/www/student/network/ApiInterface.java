/*
 * Declares the HTTP endpoints that the student and teacher screens call; ServiceGenerator turns it
 * into a working client with Retrofit, appending each relative path to its base URL and converting
 * bodies and replies with Gson. Every method sends a POST and returns an unstarted Call, which the
 * caller must execute or enqueue and which can run only once. Most requests carry a string map or
 * a post object as the JSON body, and most replies are parsed into WebResponse wrapping a typed
 * payload; singleRecord instead returns the raw ResponseBody, and three methods send multipart
 * uploads.
 */
package com.solravel.www.student.network;

import com.solravel.www.student.models.postObjects.AddChild;
import com.solravel.www.student.models.postObjects.DeviceInfoUpdate;
import com.solravel.www.student.models.postObjects.LogoutStudent;
import com.solravel.www.student.models.postObjects.UpdateStudent;
import com.solravel.www.student.models.responses.AboutResponse;
import com.solravel.www.student.models.responses.AddChildResponse;
import com.solravel.www.student.models.responses.GetAttendanceResponse;
import com.solravel.www.student.models.responses.GetCommentsAndAttachmentResponse;
import com.solravel.www.student.models.responses.GetEventsResponse;
import com.solravel.www.student.models.responses.GetExamResponse;
import com.solravel.www.student.models.responses.GetHomeworkResponse;
import com.solravel.www.student.models.responses.GetTimetableResponse;
import com.solravel.www.student.models.responses.GetVirtualClassroomResponse;
import com.solravel.www.student.models.responses.NotificationsResponse;
import com.solravel.www.teacher.models.postObjects.AddNote;
import com.solravel.www.teacher.models.postObjects.SubmitAttendance;
import com.solravel.www.teacher.models.postObjects.SubmitHomework;
import com.solravel.www.teacher.models.postObjects.UpdateTeacher;
import com.solravel.www.teacher.models.responses.GetEventsResponseTeacher;
import com.solravel.www.teacher.models.responses.GetHomeworksResponse;
import com.solravel.www.teacher.models.responses.GetNotificationResponse;
import com.solravel.www.teacher.models.responses.GetTimetableTResponse;
import com.solravel.www.teacher.models.responses.GetVirtualClassroomTeacherResponse;
import com.solravel.www.teacher.models.responses.GradeAndSectionResponse;
import com.solravel.www.teacher.models.responses.LoginResponse;
import com.solravel.www.teacher.models.responses.StudentResponse;
import com.solravel.www.teacher.models.responses.SubjectsResponse;
import com.solravel.www.teacher.models.responses.UploadAttachmentResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Paths under student/ and teacher/ split the two roles, and several pairs differ only in that
 * prefix and in the payload type they declare, so changing one side does not change its twin.
 */
public interface ApiInterface {

    /**
     * @param loginRequestPayload on body
     * method for Login
     */
    @POST("student/sessions/login")
    Call<WebResponse<com.solravel.www.student.models.responses.StudentResponse>> signIn(@Body Map<String, String> loginRequestPayload);

    /**
     * Student logout sends a typed object while teacher logout sends a map; both use raw
     * WebResponse, so no payload type reaches the converter and only the wrapper's own fields are
     * typed.
     */
    @POST("student/sessions/logout")
    Call<WebResponse> logoutUser(@Body LogoutStudent logoutStudent);

    /**
     * Map keys become JSON field names exactly as given, so a misspelt key is sent unchanged
     * rather than caught at compile time.
     */
    @POST("teacher/home/logout")
    Call<WebResponse> logoutUserTeacher(@Body Map<String, String> logoutRequestPayload);

    /***
     * Api to store device information on backend server
     */
    @POST("student/home/device_info_update")
    Call<WebResponse> deviceInfoUpdate(@Body DeviceInfoUpdate deviceInfoUpdate);

    /***
     * Api to store device information on backend server
     */
    @POST("teacher/home/teacher_device_info_update")
    Call<WebResponse<LoginResponse>> deviceInfoUpdateTeacher(@Body DeviceInfoUpdate deviceInfoUpdate);

    /**
     * Adding a child declares its own reply type, unlike signIn and profileUpdate, which both
     * parse the student package's StudentResponse.
     */
    @POST("student/sessions/add_child")
    Call<WebResponse<AddChildResponse>> addChild(@Body AddChild addChild);

    /**
     * Profile updates parse the same student type as signIn, so a change to that model affects
     * both calls.
     */
    @POST("student/home/profile_update")
    Call<WebResponse<com.solravel.www.student.models.responses.StudentResponse>> profileUpdate(@Body UpdateStudent updateStudent);

    /**
     * The teacher side reuses LoginResponse for login, profile updates and device info updates
     * alike.
     */
    @POST("teacher/home/teacher_profile_update")
    Call<WebResponse<LoginResponse>> profileUpdateTeacher(@Body UpdateTeacher updateTeacher);

    /***
     * Api to get data
     */
    @POST("student/attendance/details")
    Call<WebResponse<GetAttendanceResponse>> getAttendance(@Body Map<String, String> attendanceRequestPayload);

    /***
     * Api to get data
     */
    @POST("student/timetable/details")
    Call<WebResponse<GetTimetableResponse>> studentTimetable(@Body Map<String, String> timetableRequestPayload);

    /***
     * Api to get data
     */
    @POST("student/exams/multiple_exam_detail")
    Call<WebResponse<GetExamResponse>> getExamDetail(@Body Map<String, String> getExamRequestPayload);

    /***
     * Api to get data
     */
    @POST("student/exams/exams_list")
    Call<WebResponse<GetExamResponse>> getExams(@Body Map<String, String> getExamRequestPayload);

    /***
     * Api to get data
     */
    @POST("student/events/details")
    Call<WebResponse<GetEventsResponse>> getEvents(@Body Map<String, String> getEventsRequestPayload);

    /***
     * Api to get data
     */
    @POST("teacher/events/events_list")
    Call<WebResponse<GetEventsResponseTeacher>> getEventsTeacher(@Body Map<String, String> getEventsRequestPayload);

    /***
     * Api to get data
     */
    @POST("student/notifications/details")
    Call<WebResponse<NotificationsResponse>> getNotifications(@Body Map<String, String> notificationRequestPayload);

    /***
     * Api to get data
     */
    @POST("student/home/single_record")
    Call<ResponseBody> singleRecord(@Body Map<String, String> singleRecordPayload);

    /***
     * Api to get data
     */
    @POST("student/homeworks/details")
    Call<WebResponse<GetHomeworkResponse>> getHomeworks(@Body Map<String, String> getHomeworkRequestPayload);

    /***
     * Api to forgot password
     */
    @POST("teacher/sessions/forgot_password")
    Call<WebResponse> forgotPassword(@Body Map<String, String> forgotPasswordPayload);


    /***
     * Api to get data
     */
    @POST("teacher/notifications/notifications_list")
    Call<WebResponse<GetNotificationResponse>> getNotificationTeacher(@Body Map<String, String> notificationRequestPayload);

    /***
     * Api to get data
     */
    @POST("teacher/timetables/timetable_list")
    Call<WebResponse<GetTimetableTResponse>> getTimeTableTeacher(@Body Map<String, String> timetableRequestPayload);

    /***
     * Api to login
     */
    @POST("teacher/sessions/login")
    Call<WebResponse<LoginResponse>> signInTeacher(@Body Map<String, String> loginRequestPayload);

    /**
     * Subjects and grade sections are both served under the homeworks path and take map bodies
     * built by the caller.
     */
    @POST("teacher/homeworks/get_subjects")
    Call<WebResponse<SubjectsResponse>> getSubjects(@Body Map<String, String> subjectsRequestPayload);

    /**
     * Teacher and student about pages, the student one being getAboutUs, parse the same
     * AboutResponse from different paths.
     */
    @POST("teacher/about/details")
    Call<WebResponse<AboutResponse>> getAboutUsTeacher(@Body Map<String, String> aboutRequestPayload);

    @POST("teacher/homeworks/get_grade_sections")
    Call<WebResponse<GradeAndSectionResponse>> getGradeAndSections(@Body Map<String, String> gradeRequestPayload);

    /**
     * The reply uses the teacher package's StudentResponse, a distinct class from the student
     * package type of the same name that signIn declares by its full name.
     */
    @POST("teacher/attendance/get_students")
    Call<WebResponse<StudentResponse>> getStudentsBySubjectIdTeacher(@Body Map<String, String> studentRequestPayload);

    /**
     * Submitted attendance returns raw WebResponse, so the caller can read only the wrapper's own
     * fields.
     */
    @POST("teacher/attendance/submit_attendance")
    Call<WebResponse> submitAttendanceTeacher(@Body SubmitAttendance submitAttendance);

    @POST("student/about/details")
    Call<WebResponse<AboutResponse>> getAboutUs(@Body Map<String, String> aboutRequestPayload);

    @POST("teacher/homeworks/teacher_homeworks_list")
    Call<WebResponse<GetHomeworksResponse>> getHomeworksTeacher(@Body Map<String, String> getHomeworkRequestPayload);

    /**
     * Creating a homework and adding a note both parse the reply as GetHomeworksResponse, the type
     * the teacher homework list returns.
     */
    @POST("teacher/homeworks/submit_homework")
    Call<WebResponse<GetHomeworksResponse>> createHomeworkTeacher(@Body SubmitHomework submitHomework);

    @POST("teacher/homeworks/add_note")
    Call<WebResponse<GetHomeworksResponse>> addNoteTeacher(@Body AddNote addNote);

    /**
     * Student and teacher classroom lists use the same path under each role but declare different
     * payload types.
     */
    @POST("student/virtualclassroom/classroom_list")
    Call<WebResponse<GetVirtualClassroomResponse>> getVirtualClassrooms(@Body Map<String, String> classroomRequestPayload);

    @POST("teacher/virtualclassroom/classroom_list")
    Call<WebResponse<GetVirtualClassroomTeacherResponse>> getVirtualClassroomsTeacher(@Body Map<String, String> classroomRequestPayload);

    /**
     * Comments and attachments and the classroom detail share one reply type, so that model must
     * fit both payloads.
     */
    @POST("student/virtualclassroom/classroom_comments_attachments")
    Call<WebResponse<GetCommentsAndAttachmentResponse>> getAttachmentsAndComments(@Body Map<String, String> classroomRequestPayload);

    @POST("student/virtualclassroom/classroom_detail")
    Call<WebResponse<GetCommentsAndAttachmentResponse>> getVirtualClassroomDetail(@Body Map<String, String> classroomRequestPayload);

    @POST("teacher/virtualclassroom/classroom_comments_attachments")
    Call<WebResponse<GetCommentsAndAttachmentResponse>> getAttachmentsAndCommentsTeacher(@Body Map<String, String> classroomRequestPayload);

    /**
     * Adding a comment, for either role, parses the reply as the same comments and attachments
     * type the listing calls use.
     */
    @POST("teacher/virtualclassroom/add_classroom_comments")
    Call<WebResponse<GetCommentsAndAttachmentResponse>> addClassroomCommentsTeacher(@Body Map<String, String> classroomRequestPayload);

    @POST("student/virtualclassroom/add_classroom_comments")
    Call<WebResponse<GetCommentsAndAttachmentResponse>> addClassroomComments(@Body Map<String, String> classroomRequestPayload);

    /**
     * Each PartMap entry becomes a text part named by its key, and the file part carries its own
     * field name and file name, so the annotation gives it none; the caller builds both, for
     * example a RequestBody per field and MultipartBody.Part.createFormData for the file.
     */
    @Multipart
    @POST("student/virtualclassroomattachment/upload_attachment")
    Call<WebResponse<UploadAttachmentResponse>> uploadAttachmentClassroom(@PartMap Map<String, RequestBody> getMap, @Part MultipartBody.Part file);

    /**
     * Same multipart shape and reply type as the student upload, under the teacher classroom path.
     */
    @Multipart
    @POST("teacher/virtualclassroomattachment/upload_attachment")
    Call<WebResponse<UploadAttachmentResponse>> uploadAttachmentClassroomTeacher(@PartMap Map<String, RequestBody> getMap, @Part MultipartBody.Part file);

    /**
     * Same shape again for general teacher media, returning the same reply type as the classroom
     * uploads.
     */
    @Multipart
    @POST("teacher/media/upload_attachment")
    Call<WebResponse<UploadAttachmentResponse>> uploadAttachmentTeacher(@PartMap Map<String, RequestBody> getMap, @Part MultipartBody.Part file);


}
