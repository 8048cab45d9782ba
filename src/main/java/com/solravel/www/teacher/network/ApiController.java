/*
 * Wraps the teacher-side REST calls. Each public method starts an asynchronous Retrofit call on
 * the service from ServiceGenerator and turns the WebResponse envelope into a single call on the
 * NetworkResponseCallBack it was given. A missing body produces a generic message. A code equal to
 * SUCCESS_CODE passes the payload, or a list or object unwrapped from it, to onSuccess, and a null
 * payload sends the server message to onError. Any other code goes through checkErrorCode, and
 * transport failures are described by getError. Callers get the shared instance from getInstance;
 * every method returns at once, and the result arrives later through the callback.
 */
package com.solravel.www.teacher.network;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.application.MyApplication;
import com.solravel.www.student.models.Config;
import com.solravel.www.student.models.postObjects.DeviceInfoUpdate;
import com.solravel.www.student.models.responses.AboutResponse;
import com.solravel.www.student.models.responses.GetCommentsAndAttachmentResponse;
import com.solravel.www.student.network.ServiceGenerator;
import com.solravel.www.student.network.WebResponse;
import com.solravel.www.teacher.models.EventTeacher;
import com.solravel.www.teacher.models.HomeworkTeacher;
import com.solravel.www.teacher.models.NotificationTeacher;
import com.solravel.www.teacher.models.Student;
import com.solravel.www.teacher.models.UploadResponse;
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

import java.io.File;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The only state is the lazily created singleton and the constant success code, so every caller
 * shares one instance and no request depends on another.
 */
public class ApiController {
    /**
     * Set on the first getInstance call and then reused. The private constructor leaves
     * getInstance as the only way to obtain it.
     */
    private static ApiController ourInstance;
    /**
     * The envelope code that means success. It is compared with WebResponse.getCode() in the typed
     * calls and with the optInt result in singleRecord, where a missing code field reads as 0 and
     * so counts as a failure.
     */
    private final int SUCCESS_CODE = 1;

    private ApiController() {
    }

    /**
     * Lazy check-then-create: the first caller builds the instance, and every later caller
     * receives that same object.
     */
    public static ApiController getInstance() {
        if (ourInstance == null) {
            ourInstance = new ApiController();
        }
        return ourInstance;
    }

    /**
     * Turns a throwable from a Retrofit onFailure callback into the text that callers receive
     * through onError. For example, an UnknownHostException raised with no network gives the
     * connectivity sentence, while an IOException whose message is "closed" yields "closed"
     * unchanged.
     */
    private String getError(Throwable ex) {
        String errorMessage = ex.getMessage();

        // The type test runs before the message test, so a timeout that carries its own detailed
        // message still reports the fixed connectivity text.
        if (ex instanceof SocketTimeoutException || ex instanceof ConnectException || ex instanceof UnknownHostException ||
                ex instanceof SocketException) {
            errorMessage = "Internet connection is slow or unavailable.";
        }

        // Any non-empty message is returned as is, before the fallback below is considered.
        if (errorMessage != null && errorMessage.length() > 0) {
            return errorMessage;
        }
        // A null message, which many exceptions have, falls back to the literal word Error.
        if (errorMessage == null || errorMessage.equalsIgnoreCase("null"))
            errorMessage = "Error";
        return errorMessage;
    }

    /**
     * Wraps a plain string as a request body typed multipart/form-data. That is the value type of
     * the Map<String, RequestBody> that uploadImage and classroomUploadAttachment send alongside
     * the file part.
     */
    public static RequestBody getRequestBody(String data) {
        return RequestBody.create(MultipartBody.FORM, data);
    }

    //To Do Profile Update
    public void profileUpdate(UpdateTeacher updateTeacher, final NetworkResponseCallBack callback) {
        // Sends the UpdateTeacher object as the request. On success it passes only the user
        // details held in LoginResponse to onSuccess, not the whole response.
        ServiceGenerator.getService().profileUpdateTeacher(updateTeacher).enqueue(new Callback<WebResponse<LoginResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<LoginResponse>> call, Response<WebResponse<LoginResponse>> response) {
                // Retrofit returns a null body for non-2xx HTTP replies, so a server error such as
                // HTTP 500 ends in the generic null-body message and never shows any server text.
                if (response.body() != null) {
                    int errorCode = response.body().getCode();
                    String message = response.body().getMessage();
                    if (errorCode == SUCCESS_CODE) {
                        LoginResponse loginResponse = response.body().getData();
                        // A success code with no data block is still reported as an error using
                        // the server message. For example, code 1 with message "Updated" and null
                        // data yields onError("Updated").
                        if (loginResponse != null) {
                            callback.onSuccess(loginResponse.getUserDetails());
                        } else {
                            callback.onError(message);
                        }
                    } else {
                        // Every code other than SUCCESS_CODE is routed here, including 2;
                        // checkErrorCode explains why code 2 produces no callback.
                        checkErrorCode(callback, errorCode, message);
                    }
                } else {
                    callback.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<LoginResponse>> call, Throwable ex) {
                // Transport failures, where no reply arrived at all, are described by getError
                // rather than by any server message.
                callback.onError(getError(ex));
            }
        });
    }

    //To Do Get Students
    public void getStudentsBySubjectId(final Map<String, String> map, final NetworkResponseCallBack callback) {
        // The query map goes straight to the service call. On success the Student list is
        // unwrapped from StudentResponse. A null data block and a null list both lead to onError
        // with the server message, while an empty list is non-null and reaches onSuccess.
        ServiceGenerator.getService().getStudentsBySubjectIdTeacher(map).enqueue(new Callback<WebResponse<StudentResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<StudentResponse>> call, final Response<WebResponse<StudentResponse>> response) {
                if (response.body() != null) {
                    int errorCode = response.body().getCode();
                    String message = response.body().getMessage();
                    if (errorCode == SUCCESS_CODE) {
                        // The conditional avoids calling getStudents on a null data block and
                        // folds that case into the same null check as a missing list.
                        List<Student> students = response.body().getData() == null ? null : response.body().getData().getStudents();
                        if (students != null) {
                            callback.onSuccess(students);
                        } else {
                            callback.onError(message);
                        }
                    } else {
                        checkErrorCode(callback, errorCode, message);
                    }
                } else {
                    callback.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<StudentResponse>> call, Throwable ex) {
                callback.onError(getError(ex));
            }
        });

    }

    //To Do Get Homeworks
    public void getHomeworks(final Map<String, String> map, final NetworkResponseCallBack callback) {
        // Passes the whole GetHomeworksResponse to onSuccess. createHomework and addNote read the
        // same reply type but deliver only its homework list, so callers receive different object
        // types from these three methods.
        ServiceGenerator.getService().getHomeworksTeacher(map).enqueue(new Callback<WebResponse<GetHomeworksResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<GetHomeworksResponse>> call, final Response<WebResponse<GetHomeworksResponse>> response) {
                if (response.body() != null) {
                    int errorCode = response.body().getCode();
                    String message = response.body().getMessage();
                    if (errorCode == SUCCESS_CODE) {
                        GetHomeworksResponse homeworkResponse = response.body().getData();
                        if (homeworkResponse != null) {
                            callback.onSuccess(homeworkResponse);
                        } else {
                            callback.onError(message);
                        }
                    } else {
                        checkErrorCode(callback, errorCode, message);
                    }
                } else {
                    callback.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<GetHomeworksResponse>> call, Throwable ex) {
                callback.onError(getError(ex));
            }
        });

    }

    //To Do Create Homework
    public void createHomework(final SubmitHomework submitHomework, final NetworkResponseCallBack callback) {
        // Posts the SubmitHomework object. On success the callback receives the
        // List<HomeworkTeacher> from the reply, not its wrapper.
        ServiceGenerator.getService().createHomeworkTeacher(submitHomework).enqueue(new Callback<WebResponse<GetHomeworksResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<GetHomeworksResponse>> call, Response<WebResponse<GetHomeworksResponse>> response) {
                if (response.body() != null) {
                    int errorCode = response.body().getCode();
                    String message = response.body().getMessage();
                    if (errorCode == SUCCESS_CODE) {
                        // getData may be null, so the ternary checks it before reaching
                        // getHomeworks. A null data block and a null list then share one error
                        // path.
                        List<HomeworkTeacher> homeworks = response.body().getData() == null ? null : response.body().getData().getHomeworks();
                        if (homeworks != null) {
                            callback.onSuccess(homeworks);
                        } else {
                            callback.onError(message);
                        }
                    } else {
                        checkErrorCode(callback, errorCode, message);
                    }
                } else {
                    callback.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<GetHomeworksResponse>> call, Throwable ex) {
                callback.onError(getError(ex));
            }
        });
    }

    //To Do Upload Image
    public void uploadImage(final Map<String, RequestBody> map, String filePath, final NetworkResponseCallBack callback) {
        // filePath must be non-null, because new File throws NullPointerException on null before
        // any request is built. The map supplies the other form fields.
        File file = new File(filePath);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        ServiceGenerator.getService().uploadAttachmentTeacher(map, body).enqueue(new Callback<WebResponse<UploadAttachmentResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<UploadAttachmentResponse>> call, final Response<WebResponse<UploadAttachmentResponse>> response) {
                if (response.body() != null) {
                    int errorCode = response.body().getCode();
                    String message = response.body().getMessage();
                    if (errorCode == SUCCESS_CODE) {
                        // Success delivers only the inner UploadResponse. A missing data block or
                        // a missing upload entry both go to onError with the server message.
                        UploadResponse uploadResponse = response.body().getData() == null ? null : response.body().getData().getUploadResponse();
                        if (uploadResponse != null) {
                            callback.onSuccess(uploadResponse);
                        } else {
                            callback.onError(message);
                        }
                    } else {
                        checkErrorCode(callback, errorCode, message);
                    }
                } else {
                    callback.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<UploadAttachmentResponse>> call, Throwable ex) {
                callback.onError(getError(ex));
            }
        });
    }

    //To Do Get Attachments and Comments
    public void getAttachmentsAndComments(final Map<String, String> map, final NetworkResponseCallBack callback) {
        // Passes the entire GetCommentsAndAttachmentResponse to onSuccess, after the same body,
        // code and null-data checks as the other calls.
        ServiceGenerator.getService().getAttachmentsAndCommentsTeacher(map).enqueue(new Callback<WebResponse<GetCommentsAndAttachmentResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<GetCommentsAndAttachmentResponse>> call, final Response<WebResponse<GetCommentsAndAttachmentResponse>> response) {
                if (response.body() != null) {
                    int errorCode = response.body().getCode();
                    String message = response.body().getMessage();
                    if (errorCode == SUCCESS_CODE) {
                        GetCommentsAndAttachmentResponse getCommentsAndAttachmentResponse = response.body().getData();
                        if (getCommentsAndAttachmentResponse != null) {
                            callback.onSuccess(getCommentsAndAttachmentResponse);
                        } else {
                            callback.onError(message);
                        }
                    } else {
                        checkErrorCode(callback, errorCode, message);
                    }
                } else {
                    callback.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<GetCommentsAndAttachmentResponse>> call, Throwable ex) {
                callback.onError(getError(ex));
            }
        });

    }

    //To Do Add Comments
    public void addClassroomComments(final Map<String, String> map, final NetworkResponseCallBack callback) {
        // Reads the same reply type as getAttachmentsAndComments. A successful add therefore hands
        // back the same comments-and-attachments object that the fetch call delivers.
        ServiceGenerator.getService().addClassroomCommentsTeacher(map).enqueue(new Callback<WebResponse<GetCommentsAndAttachmentResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<GetCommentsAndAttachmentResponse>> call, final Response<WebResponse<GetCommentsAndAttachmentResponse>> response) {
                if (response.body() != null) {
                    int errorCode = response.body().getCode();
                    String message = response.body().getMessage();
                    if (errorCode == SUCCESS_CODE) {
                        GetCommentsAndAttachmentResponse getCommentsAndAttachmentResponse = response.body().getData();
                        if (getCommentsAndAttachmentResponse != null) {
                            callback.onSuccess(getCommentsAndAttachmentResponse);
                        } else {
                            callback.onError(message);
                        }
                    } else {
                        checkErrorCode(callback, errorCode, message);
                    }
                } else {
                    callback.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<GetCommentsAndAttachmentResponse>> call, Throwable ex) {
                callback.onError(getError(ex));
            }
        });

    }

    //To Do Upload Attachment
    public void classroomUploadAttachment(final Map<String, RequestBody> map, String filePath, final NetworkResponseCallBack callback) {
        File file = new File(filePath);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        ServiceGenerator.getService().uploadAttachmentClassroomTeacher(map, body).enqueue(new Callback<WebResponse<UploadAttachmentResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<UploadAttachmentResponse>> call, final Response<WebResponse<UploadAttachmentResponse>> response) {
                if (response.body() != null) {
                    int errorCode = response.body().getCode();
                    String message = response.body().getMessage();
                    if (errorCode == SUCCESS_CODE) {
                        UploadResponse uploadResponse = response.body().getData() == null ? null : response.body().getData().getUploadResponse();
                        if (uploadResponse != null) {
                            callback.onSuccess(uploadResponse);
                        } else {
                            callback.onError(message);
                        }
                    } else {
                        checkErrorCode(callback, errorCode, message);
                    }
                } else {
                    callback.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<UploadAttachmentResponse>> call, Throwable ex) {
                callback.onError(getError(ex));
            }
        });

    }

    //To Do Get Notification
    public void getNotification(final Map<String, String> map, final NetworkResponseCallBack callback) {
        // On success the callback gets the List<NotificationTeacher>. A null list is reported as
        // an error, while an empty list counts as success.
        ServiceGenerator.getService().getNotificationTeacher(map).enqueue(new Callback<WebResponse<GetNotificationResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<GetNotificationResponse>> call, final Response<WebResponse<GetNotificationResponse>> response) {
                if (response.body() != null) {
                    int errorCode = response.body().getCode();
                    String message = response.body().getMessage();
                    if (errorCode == SUCCESS_CODE) {
                        List<NotificationTeacher> notifications = response.body().getData() == null ? null : response.body().getData().getNotifications();
                        if (notifications != null) {
                            callback.onSuccess(notifications);
                        } else {
                            callback.onError(message);
                        }
                    } else {
                        checkErrorCode(callback, errorCode, message);
                    }
                } else {
                    callback.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<GetNotificationResponse>> call, Throwable ex) {
                callback.onError(getError(ex));
            }
        });
    }

    //To Do Add Notes
    public void addNote(final AddNote addNote, final NetworkResponseCallBack callback) {
        // Sends AddNote but reads the reply as GetHomeworksResponse. Like createHomework, it hands
        // the homework list to onSuccess.
        ServiceGenerator.getService().addNoteTeacher(addNote).enqueue(new Callback<WebResponse<GetHomeworksResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<GetHomeworksResponse>> call, final Response<WebResponse<GetHomeworksResponse>> response) {
                if (response.body() != null) {
                    int errorCode = response.body().getCode();
                    String message = response.body().getMessage();
                    if (errorCode == SUCCESS_CODE) {
                        List<HomeworkTeacher> homeworks = response.body().getData() == null ? null : response.body().getData().getHomeworks();
                        if (homeworks != null) {
                            callback.onSuccess(homeworks);
                        } else {
                            callback.onError(message);
                        }
                    } else {
                        checkErrorCode(callback, errorCode, message);
                    }
                } else {
                    callback.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<GetHomeworksResponse>> call, Throwable ex) {
                callback.onError(getError(ex));
            }
        });
    }

    //To Do Device Info Update
    public void deviceInfoUpdate(final DeviceInfoUpdate deviceInfoUpdate, final NetworkResponseCallBack callback) {
        // Sends the DeviceInfoUpdate post object and reads a LoginResponse reply, delivering the
        // user details in the same way as profileUpdate and signIn.
        ServiceGenerator.getService().deviceInfoUpdateTeacher(deviceInfoUpdate).enqueue(new Callback<WebResponse<LoginResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<LoginResponse>> call, Response<WebResponse<LoginResponse>> response) {
                if (response.body() != null) {
                    int errorCode = response.body().getCode();
                    String message = response.body().getMessage();
                    if (errorCode == SUCCESS_CODE) {
                        LoginResponse loginResponse = response.body().getData();
                        if (loginResponse != null) {
                            callback.onSuccess(loginResponse.getUserDetails());
                        } else {
                            callback.onError(message);
                        }
                    } else {
                        checkErrorCode(callback, errorCode, message);
                    }
                } else {
                    callback.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<LoginResponse>> call, Throwable ex) {
                callback.onError(getError(ex));
            }

        });
    }

    //To Do Get Timetable
    public void getTimeTable(final Map<String, String> map, final NetworkResponseCallBack callback) {
        // Only the data block is null-checked here. Whatever getTimeTables() returns, null
        // included, goes straight to onSuccess, unlike the list-returning methods that send a null
        // list to onError.
        ServiceGenerator.getService().getTimeTableTeacher(map).enqueue(new Callback<WebResponse<GetTimetableTResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<GetTimetableTResponse>> call, final Response<WebResponse<GetTimetableTResponse>> response) {
                if (response.body() != null) {
                    int errorCode = response.body().getCode();
                    String message = response.body().getMessage();
                    if (errorCode == SUCCESS_CODE) {
                        GetTimetableTResponse timeTableResponse = response.body().getData();
                        if (timeTableResponse != null) {
                            // The callback receives the timetable collection itself, not the
                            // GetTimetableTResponse that holds it.
                            callback.onSuccess(timeTableResponse.getTimeTables());
                        } else {
                            callback.onError(message);
                        }
                    } else {
                        checkErrorCode(callback, errorCode, message);
                    }
                } else {
                    callback.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<GetTimetableTResponse>> call, Throwable ex) {
                callback.onError(getError(ex));
            }
        });

    }

    //To Do Get Events
    public void getEvents(final Map<String, String> map, final NetworkResponseCallBack callback) {
        // Unwraps the List<EventTeacher>. Null data or a null list go to onError with the server
        // message.
        ServiceGenerator.getService().getEventsTeacher(map).enqueue(new Callback<WebResponse<GetEventsResponseTeacher>>() {
            @Override
            public void onResponse(Call<WebResponse<GetEventsResponseTeacher>> call, Response<WebResponse<GetEventsResponseTeacher>> response) {
                if (response.body() != null) {
                    int errorCode = response.body().getCode();
                    String message = response.body().getMessage();
                    if (errorCode == SUCCESS_CODE) {
                        List<EventTeacher> eventTeachers = response.body().getData() == null ? null : response.body().getData().getEvents();
                        if (eventTeachers != null) {
                            callback.onSuccess(eventTeachers);
                        } else {
                            callback.onError(message);
                        }
                    } else {
                        checkErrorCode(callback, errorCode, message);
                    }
                } else {
                    callback.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<GetEventsResponseTeacher>> call, Throwable ex) {
                callback.onError(getError(ex));
            }

        });

    }

    //To Do Get Virtual ClassRooms
    public void getVirtualClassrooms(final Map<String, String> map, final NetworkResponseCallBack callback) {
        // Delivers the whole GetVirtualClassroomTeacherResponse on success; this call extracts no
        // inner list.
        ServiceGenerator.getService().getVirtualClassroomsTeacher(map).enqueue(new Callback<WebResponse<GetVirtualClassroomTeacherResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<GetVirtualClassroomTeacherResponse>> call, Response<WebResponse<GetVirtualClassroomTeacherResponse>> response) {
                if (response.body() != null) {
                    int errorCode = response.body().getCode();
                    String message = response.body().getMessage();
                    if (errorCode == SUCCESS_CODE) {
                        GetVirtualClassroomTeacherResponse getVirtualClassroomTResponse = response.body().getData();
                        if (getVirtualClassroomTResponse != null) {
                            callback.onSuccess(getVirtualClassroomTResponse);
                        } else {
                            callback.onError(message);
                        }
                    } else {
                        checkErrorCode(callback, errorCode, message);
                    }
                } else {
                    callback.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<GetVirtualClassroomTeacherResponse>> call, Throwable ex) {
                callback.onError(getError(ex));
            }

        });

    }

    //To Do Submit Attendance
    public void submitAttendance(final SubmitAttendance submitAttendance, final NetworkResponseCallBack callback) {
        // The reply is read as a raw WebResponse with no typed data, so only its code and message
        // are examined.
        ServiceGenerator.getService().submitAttendanceTeacher(submitAttendance).enqueue(new Callback<WebResponse>() {
            @Override
            public void onResponse(Call<WebResponse> call, final Response<WebResponse> response) {
                if (response.body() != null) {
                    int errorCode = response.body().getCode();
                    String message = response.body().getMessage();
                    if (errorCode == SUCCESS_CODE) {
                        // On success a fixed integer constant goes to onSuccess in place of any
                        // payload, so callers learn only that the code equalled SUCCESS_CODE.
                        callback.onSuccess(16842798);
                    } else {
                        checkErrorCode(callback, errorCode, message);
                    }
                } else {
                    callback.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse> call, Throwable ex) {
                callback.onError(getError(ex));
            }
        });
    }

    //To Do Get Config
    public void getConfig(final Map<String, String> map, final NetworkResponseCallBack callback) {
        // Calls the about-us service method, but on success the callback receives the Config
        // unwrapped from AboutResponse rather than the AboutResponse itself.
        ServiceGenerator.getService().getAboutUsTeacher(map).enqueue(new Callback<WebResponse<AboutResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<AboutResponse>> call, final Response<WebResponse<AboutResponse>> response) {
                if (response.body() != null) {
                    int errorCode = response.body().getCode();
                    String message = response.body().getMessage();
                    if (errorCode == SUCCESS_CODE) {
                        // Same null-safe unwrapping as the list methods: a missing data block and
                        // a missing config both end in onError.
                        Config config = response.body().getData() == null ? null : response.body().getData().getConfig();
                        if (config != null) {
                            callback.onSuccess(config);
                        } else {
                            callback.onError(message);
                        }
                    } else {
                        checkErrorCode(callback, errorCode, message);
                    }
                } else {
                    callback.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<AboutResponse>> call, Throwable ex) {
                callback.onError(getError(ex));
            }
        });
    }

    //To Do Single Record
    public void singleRecord(final Map<String,String> map, final NetworkResponseCallBack callback) {
        // Reads the reply as a raw ResponseBody and parses the envelope itself with JSONObject
        // instead of using WebResponse. For example, a body with code 1 and data "abc" yields
        // onSuccess("abc"), while code 0 with message "Not found" goes through checkErrorCode to
        // onError("Not found").
        ServiceGenerator.getService().singleRecord(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.body() != null) {
                        // string() consumes the body, so it is read exactly once into data before
                        // parsing.
                        String data = response.body().string();
                        JSONObject obj = new JSONObject(data);
                        // optInt and optString do not throw when a key is absent. A body with no
                        // code field therefore reads as 0, fails the SUCCESS_CODE test and goes to
                        // checkErrorCode.
                        int errorCode = obj.optInt("code");
                        String message = obj.optString("message");
                        if (errorCode == SUCCESS_CODE) {
                            // The data field is taken as a string, and only a non-empty value
                            // counts as a success payload. Otherwise the server message goes to
                            // onError.
                            String url = obj.optString("data");
                            if (url != null && !url.isEmpty()) {
                                callback.onSuccess(url);
                            } else {
                                callback.onError(message);
                            }
                        } else {
                            checkErrorCode(callback, errorCode, message);
                        }
                    } else {
                        callback.onError(getNullBodyError());
                    }
                } catch (Exception e) {
                    // Any read or JSON parse error, such as a non-JSON page in a 2xx reply, is
                    // printed and then reported with the generic null-body message rather than
                    // with getError's text.
                    e.printStackTrace();
                    callback.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable ex) {
                callback.onError(getError(ex));
            }
        });
    }

    //To Do SignIn
    public void signIn(final Map<String, String> map, final NetworkResponseCallBack callback) {
        // Sends the credential map and, on success, hands the user details from LoginResponse to
        // onSuccess, following the same envelope rules as the other LoginResponse calls.
        ServiceGenerator.getService().signInTeacher(map).enqueue(new Callback<WebResponse<LoginResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<LoginResponse>> call, Response<WebResponse<LoginResponse>> response) {
                if (response.body() != null) {
                    int errorCode = response.body().getCode();
                    String message = response.body().getMessage();
                    if (errorCode == SUCCESS_CODE) {
                        // As in profileUpdate and deviceInfoUpdate, a null data block here is
                        // reported through onError with the server message.
                        LoginResponse loginResponse = response.body().getData();
                        if (loginResponse != null) {
                            callback.onSuccess(loginResponse.getUserDetails());
                        } else {
                            callback.onError(message);
                        }
                    } else {
                        checkErrorCode(callback, errorCode, message);
                    }
                } else {
                    callback.onError(getNullBodyError());
                }
            }


            @Override
            public void onFailure(Call<WebResponse<LoginResponse>> call, Throwable ex) {
                callback.onError(getError(ex));
            }

        });
    }

    //To Do Logout
    public void logoutUser(final Map<String, String> map, final NetworkResponseCallBack callback) {
        // Like submitAttendance, reads a raw WebResponse and examines only its code and message.
        ServiceGenerator.getService().logoutUserTeacher(map).enqueue(new Callback<WebResponse>() {
            @Override
            public void onResponse(Call<WebResponse> call, final Response<WebResponse> response) {
                if (response.body() != null) {
                    int errorCode = response.body().getCode();
                    String message = response.body().getMessage();
                    if (errorCode == SUCCESS_CODE) {
                        // This branch runs only when errorCode equals SUCCESS_CODE, so onSuccess
                        // always receives 1 here.
                        callback.onSuccess(errorCode);
                    } else {
                        checkErrorCode(callback, errorCode, message);
                    }
                } else {
                    callback.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse> call, Throwable ex) {
                callback.onError(getError(ex));
            }
        });
    }

    //To Do Get Subjects
    public void getSubjects(final Map<String, String> map, final NetworkResponseCallBack callback) {
        // Passes the whole SubjectsResponse object on success, leaving the caller to read any
        // subject data from it.
        ServiceGenerator.getService().getSubjects(map).enqueue(new Callback<WebResponse<SubjectsResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<SubjectsResponse>> call, final Response<WebResponse<SubjectsResponse>> response) {
                if (response.body() != null) {
                    int errorCode = response.body().getCode();
                    String message = response.body().getMessage();
                    if (errorCode == SUCCESS_CODE) {
                        SubjectsResponse subjectsResponse = response.body().getData();
                        if (subjectsResponse != null) {
                            callback.onSuccess(subjectsResponse);
                        } else {
                            callback.onError(message);
                        }
                    } else {
                        checkErrorCode(callback, errorCode, message);
                    }
                } else {
                    callback.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<SubjectsResponse>> call, Throwable ex) {
                callback.onError(getError(ex));
            }
        });
    }

    //To Do Get Grade and Sections
    public void getGradeAndSections(final Map<String, String> map, final NetworkResponseCallBack callback) {
        // Delivers the full GradeAndSectionResponse on success, with the same envelope checks as
        // the other object-returning calls.
        ServiceGenerator.getService().getGradeAndSections(map).enqueue(new Callback<WebResponse<GradeAndSectionResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<GradeAndSectionResponse>> call, final Response<WebResponse<GradeAndSectionResponse>> response) {
                if (response.body() != null) {
                    int errorCode = response.body().getCode();
                    String message = response.body().getMessage();
                    if (errorCode == SUCCESS_CODE) {
                        GradeAndSectionResponse getGradeAndSectionResponse = response.body().getData();
                        if (getGradeAndSectionResponse != null) {
                            callback.onSuccess(getGradeAndSectionResponse);
                        } else {
                            callback.onError(message);
                        }
                    } else {
                        checkErrorCode(callback, errorCode, message);
                    }
                } else {
                    callback.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<GradeAndSectionResponse>> call, Throwable ex) {
                callback.onError(getError(ex));
            }
        });
    }

    /**
     * Shared handler for every non-success envelope code. For code 2 it calls
     * MyApplication.resetTeacher() and makes no call on the callback, so the caller gets neither
     * onSuccess nor onError. Every other code passes the server message to onError; for example,
     * code 3 with message "Invalid id" yields onError("Invalid id").
     */
    private void checkErrorCode(NetworkResponseCallBack callback, int errorCode, String message) {
        // Code 2 means the teacher session is no longer valid
        if (errorCode == 2) {
            MyApplication.resetTeacher();
        } else {
            callback.onError(message);
        }
    }

    /**
     * Fixed text used when there is no body to read, which covers non-2xx replies and, in
     * singleRecord, read or parse failures as well.
     */
    private String getNullBodyError() {
        return "Something went wrong try again later.";
    }

}
