/*
 * Sends the student app's requests through the Retrofit service from ServiceGenerator.getService()
 * and turns each reply into a call on the caller's NetworkResponseCallBack. Every public request
 * method enqueues its call and returns at once, so results come back later through the callback,
 * never as a return value. Replies share one envelope read through getCode, getMessage and
 * getData. Code 1 means success, and the method unwraps the data into the object the caller needs;
 * other codes go to onError or, in most methods, through checkErrorCode, which hands code 2 to
 * MyApplication.resetApp instead. Transport failures are turned into readable text by getError, a
 * missing body yields the fixed text from getNullBodyError, and the one shared instance keeps no
 * state between calls.
 */
package com.solravel.www.student.network;

import android.content.Context;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.Child;
import com.myapplication.models.UserDetails;
import com.solravel.www.student.application.MyApplication;
import com.solravel.www.student.models.Config;
import com.solravel.www.student.models.EventNew;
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
import com.solravel.www.student.models.responses.StudentResponse;
import com.solravel.www.teacher.models.UploadResponse;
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

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One lazily created instance serves every caller. Each request keeps its callback in its own
 * anonymous Retrofit Callback, so several requests can be in flight at once without sharing
 * anything but the constant success code.
 */
public class ApiController {

    /**
     * Filled on the first call to either getInstance overload and never cleared here, so both
     * overloads hand out this same object afterwards.
     */
    private static ApiController ourInstance;
    /**
     * Envelope code that marks a successful reply; every handler compares getCode(), or the parsed
     * "code" in singleRecord, against it before unwrapping any data.
     */
    private final int SUCCESS_CODE = 1;

    /**
     * Private so that the instance can only be obtained through getInstance.
     */
    private ApiController() {
    }

    /**
     * Routes a non-success envelope code. Code 2 calls MyApplication.resetApp and does not call
     * the callback at all, so neither onError nor onSuccess runs for that request. Any other code,
     * such as 0 or 3, forwards the server message to onError. Callers therefore cannot rely on one
     * of their callbacks always running.
     */
    private void checkErrorCode(NetworkResponseCallBack callBack, int code, String message) {
        if (code == 2)
            MyApplication.resetApp();
        else
            callBack.onError(message);
    }

    /**
     * Builds the text shown for a transport failure passed to onFailure. Timeouts, refused
     * connections, unknown hosts and other socket errors are all replaced with one connection
     * message, whatever their own text was. Otherwise the throwable's message is kept when it has
     * at least one character; for example, an IOException with the message "stream closed" comes
     * back unchanged, while a throwable with a null message falls through to "Error".
     */
    private String getError(Throwable error) {
        String errorMessage = error.getMessage();
        if (error instanceof SocketTimeoutException || error instanceof ConnectException || error instanceof UnknownHostException || error instanceof SocketException) {
            errorMessage = "Internet connection is slow or unavailable.";
        }
        if (errorMessage != null && errorMessage.length() > 0)
            return errorMessage;
        if (errorMessage == null || errorMessage.equalsIgnoreCase("null"))
            errorMessage = "Error";
        return errorMessage;
    }

    /**
     * Creates the shared instance on the first call only and returns that same object on every
     * later call.
     */
    public static ApiController getInstance() {
        if (ourInstance == null) {
            ourInstance = new ApiController();
        }
        return ourInstance;
    }


    /**
     * Gives the same shared instance as getInstance(). The context argument is never read, so any
     * context, or null, yields the same object.
     */
    public static ApiController getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new ApiController();
        }
        return ourInstance;
    }

    /**
     * Message used when Retrofit hands back no parsed body, as it does for non-2xx HTTP statuses
     * such as 404 or 500. singleRecord also uses it when reading or parsing the body throws.
     */
    private String getNullBodyError() {
        return "Something went wrong try again later.";
    }

    /**
     * Wraps a plain string as a request part with the multipart/form-data media type, the form
     * expected for the values of the part map that uploadImage takes. For example,
     * getRequestBody("42") yields a part whose content is the two characters "42".
     */
    public static RequestBody getRequestBody(String s) {
        return RequestBody.create(MultipartBody.FORM, s);
    }

    /**
     * Posts the child to add and, on code 1, passes the Child taken from getData().getChildInfo()
     * to onSuccess. A success reply with no data or no child info counts as a failure and sends
     * the server message to onError.
     */
    public void addChild(AddChild addChild, NetworkResponseCallBack callBack) {
        ServiceGenerator.getService().addChild(addChild).enqueue(new Callback<WebResponse<AddChildResponse>>() {
            @Override
            public void onResponse(retrofit2.Call<WebResponse<AddChildResponse>> call, Response<WebResponse<AddChildResponse>> response) {
                // A null body means Retrofit parsed nothing, as happens on any non-2xx status. The
                // envelope cannot be read in that case, so the generic message is used instead.
                if (response.body() != null) {
                    int code = response.body().getCode();
                    String msg = response.body().getMessage();
                    if (code == SUCCESS_CODE) {
                        // Checking getData() first keeps a code 1 reply with missing data from
                        // throwing a NullPointerException inside the callback. Both a null data
                        // object and a null child end in onError(msg).
                        Child child = response.body().getData() == null ? null : response.body().getData().getChildInfo();
                        if (child != null) {
                            callBack.onSuccess(child);
                        } else
                            callBack.onError(msg);
                    } else
                        checkErrorCode(callBack, code, msg);
                } else {
                    callBack.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<AddChildResponse>> call, Throwable t) {
                // Receives transport errors and failures to convert the body, which Retrofit
                // reports here rather than in onResponse.
                callBack.onError(getError(t));
            }
        });
    }

    /**
     * Sends the comment fields as the request map and hands the whole
     * GetCommentsAndAttachmentResponse to onSuccess. getAttachmentsAndComments and
     * getVirtualClassroomDetail give the same result type, so callers can handle all three replies
     * alike.
     */
    public void addClassroomComments(Map<String, String> params, NetworkResponseCallBack callBack) {
        ServiceGenerator.getService().addClassroomComments(params).enqueue(new Callback<WebResponse<GetCommentsAndAttachmentResponse>>() {
            @Override
            public void onResponse(retrofit2.Call<WebResponse<GetCommentsAndAttachmentResponse>> call, Response<WebResponse<GetCommentsAndAttachmentResponse>> response) {
                if (response.body() != null) {
                    int code = response.body().getCode();
                    String msg = response.body().getMessage();
                    if (code == SUCCESS_CODE) {
                        // Unlike addChild, the data object itself is the result. Nothing inside it
                        // is checked, so only a missing data object turns a success code into an
                        // error.
                        GetCommentsAndAttachmentResponse getCommentsAndAttachmentResponse = response.body().getData();
                        if (getCommentsAndAttachmentResponse != null) {
                            callBack.onSuccess(getCommentsAndAttachmentResponse);
                        } else
                            callBack.onError(msg);
                    } else
                        checkErrorCode(callBack, code, msg);
                } else {
                    callBack.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<GetCommentsAndAttachmentResponse>> call, Throwable t) {
                callBack.onError(getError(t));
            }
        });
    }

    /**
     * Sends the device details and reports only success or failure. onSuccess receives null, so
     * callers must not expect a value. Non-success codes, code 2 included, go straight to onError
     * without checkErrorCode, so this request never triggers resetApp.
     */
    public void deviceInfoUpdate(DeviceInfoUpdate deviceInfoUpdate, NetworkResponseCallBack callBack) {
        ServiceGenerator.getService().deviceInfoUpdate(deviceInfoUpdate).enqueue(new Callback<WebResponse>() {
            @Override
            public void onResponse(@NotNull Call<WebResponse> call, @NotNull retrofit2.Response<WebResponse> response) {
                // msg starts null and is then filled either from the envelope or with the generic
                // text. This lets the single onError call at the end serve both the error-code
                // path and the missing-body path.
                String msg = null;
                if (response.body() != null) {
                    int code = response.body().getCode();
                    msg = response.body().getMessage();
                    if (code == SUCCESS_CODE) {
                        callBack.onSuccess(null);
                        // Returning here keeps a successful reply from also falling through to
                        // onError below.
                        return;
                    }
                } else
                    msg = getNullBodyError();
                callBack.onError(msg);
            }

            @Override
            public void onFailure(@NotNull Call<WebResponse> call, @NotNull Throwable t) {
                callBack.onError(getError(t));
            }

        });
    }

    /**
     * Posts the forgot-password fields; on code 1 the server's message string itself is the result
     * passed to onSuccess. As in deviceInfoUpdate, any other code goes to onError directly and
     * never through checkErrorCode.
     */
    public void forgotPassword(Map<String, String> params, NetworkResponseCallBack callBack) {
        ServiceGenerator.getService().forgotPassword(params).enqueue(new Callback<WebResponse>() {
            @Override
            public void onResponse(retrofit2.Call<WebResponse> call, Response<WebResponse> response) {
                String msg = null;
                if (response.body() != null) {
                    int code = response.body().getCode();
                    msg = response.body().getMessage();
                    if (code == SUCCESS_CODE) {
                        callBack.onSuccess(msg);
                        return;
                    }
                } else
                    msg = getNullBodyError();
                callBack.onError(msg);
            }

            @Override
            public void onFailure(Call<WebResponse> call, Throwable t) {
                callBack.onError(getError(t));
            }
        });
    }

    /**
     * Fetches comments and attachments for the given map. The reply is handled exactly as in
     * addClassroomComments, with the data object passed whole to onSuccess.
     */
    public void getAttachmentsAndComments(Map<String, String> map, NetworkResponseCallBack callBack) {
        ServiceGenerator.getService().getAttachmentsAndComments(map).enqueue(new Callback<WebResponse<GetCommentsAndAttachmentResponse>>() {
            @Override
            public void onResponse(retrofit2.Call<WebResponse<GetCommentsAndAttachmentResponse>> call, Response<WebResponse<GetCommentsAndAttachmentResponse>> response) {
                if (response.body() != null) {
                    int code = response.body().getCode();
                    String msg = response.body().getMessage();
                    if (code == SUCCESS_CODE) {
                        GetCommentsAndAttachmentResponse getCommentsAndAttachmentResponse = response.body().getData();
                        if (getCommentsAndAttachmentResponse != null) {
                            callBack.onSuccess(getCommentsAndAttachmentResponse);
                        } else
                            callBack.onError(msg);
                    } else
                        checkErrorCode(callBack, code, msg);
                } else {
                    callBack.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<GetCommentsAndAttachmentResponse>> call, Throwable t) {
                callBack.onError(getError(t));
            }
        });
    }

    /**
     * Requests attendance for the given parameters and passes the unwrapped GetAttendanceResponse
     * to onSuccess. A code 1 reply with no data is reported as an error carrying the server's
     * message.
     */
    public void getAttendance(Map<String, String> params, NetworkResponseCallBack callBack) {
        ServiceGenerator.getService().getAttendance(params).enqueue(new Callback<WebResponse<GetAttendanceResponse>>() {
            @Override
            public void onResponse(retrofit2.Call<WebResponse<GetAttendanceResponse>> call, Response<WebResponse<GetAttendanceResponse>> response) {
                if (response.body() != null) {
                    int code = response.body().getCode();
                    String msg = response.body().getMessage();
                    if (code == SUCCESS_CODE) {
                        GetAttendanceResponse getAttendanceResponse = response.body().getData();
                        if (getAttendanceResponse != null) {
                            callBack.onSuccess(getAttendanceResponse);
                        } else
                            callBack.onError(msg);
                    } else
                        checkErrorCode(callBack, code, msg);
                } else {
                    callBack.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<GetAttendanceResponse>> call, Throwable t) {
                callBack.onError(getError(t));
            }
        });
    }

    /**
     * Calls the service's getAboutUs endpoint and keeps only the Config returned by
     * getData().getConfig(). A success reply lacking either the data or the config ends in onError
     * with the server message.
     */
    public void getConfig(Map<String, String> params, NetworkResponseCallBack callBack) {
        ServiceGenerator.getService().getAboutUs(params).enqueue(new Callback<WebResponse<AboutResponse>>() {
            @Override
            public void onResponse(retrofit2.Call<WebResponse<AboutResponse>> call, Response<WebResponse<AboutResponse>> response) {
                if (response.body() != null) {
                    int code = response.body().getCode();
                    String msg = response.body().getMessage();
                    if (code == SUCCESS_CODE) {
                        Config config = response.body().getData() == null ? null : response.body().getData().getConfig();
                        if (config != null) {
                            callBack.onSuccess(config);
                        } else
                            callBack.onError(msg);
                    } else
                        checkErrorCode(callBack, code, msg);
                } else {
                    callBack.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<AboutResponse>> call, Throwable t) {
                callBack.onError(getError(t));
            }
        });
    }

    /**
     * Passes the event list itself, not the response wrapper, to onSuccess. Only a null list
     * counts as an error; an empty list is still a success, so callers must handle zero events.
     */
    public void getEvents(Map<String, String> map, NetworkResponseCallBack callBack) {
        ServiceGenerator.getService().getEvents(map).enqueue(new Callback<WebResponse<GetEventsResponse>>() {
            @Override
            public void onResponse(retrofit2.Call<WebResponse<GetEventsResponse>> call, Response<WebResponse<GetEventsResponse>> response) {
                if (response.body() != null) {
                    int code = response.body().getCode();
                    String msg = response.body().getMessage();
                    if (code == SUCCESS_CODE) {
                        List<EventNew> events = response.body().getData() == null ? null : response.body().getData().getEvents();
                        if (events != null) {
                            callBack.onSuccess(events);
                        } else
                            callBack.onError(msg);
                    } else
                        checkErrorCode(callBack, code, msg);
                } else {
                    callBack.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<GetEventsResponse>> call, Throwable t) {
                callBack.onError(getError(t));
            }
        });
    }

    /**
     * Fetches a single exam's details. Reply type and handling match getExams, so both deliver a
     * GetExamResponse to onSuccess and differ only in the service endpoint they call.
     */
    public void getExamDetail(Map<String, String> map, NetworkResponseCallBack callBack) {
        ServiceGenerator.getService().getExamDetail(map).enqueue(new Callback<WebResponse<GetExamResponse>>() {
            @Override
            public void onResponse(retrofit2.Call<WebResponse<GetExamResponse>> call, Response<WebResponse<GetExamResponse>> response) {
                if (response.body() != null) {
                    int code = response.body().getCode();
                    String msg = response.body().getMessage();
                    if (code == SUCCESS_CODE) {
                        GetExamResponse getExamResponse = response.body().getData();
                        if (getExamResponse != null) {
                            callBack.onSuccess(getExamResponse);
                        } else
                            callBack.onError(msg);
                    } else
                        checkErrorCode(callBack, code, msg);
                } else {
                    callBack.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<GetExamResponse>> call, Throwable t) {
                callBack.onError(getError(t));
            }
        });
    }

    /**
     * Lists exams for the given parameters. It gives the whole GetExamResponse to onSuccess or,
     * when code 1 arrives with no data, sends the server message to onError.
     */
    public void getExams(Map<String, String> params, NetworkResponseCallBack callBack) {
        ServiceGenerator.getService().getExams(params).enqueue(new Callback<WebResponse<GetExamResponse>>() {
            @Override
            public void onResponse(retrofit2.Call<WebResponse<GetExamResponse>> call, Response<WebResponse<GetExamResponse>> response) {
                if (response.body() != null) {
                    int code = response.body().getCode();
                    String msg = response.body().getMessage();
                    if (code == SUCCESS_CODE) {
                        GetExamResponse getExamResponse = response.body().getData();
                        if (getExamResponse != null) {
                            callBack.onSuccess(getExamResponse);
                        } else
                            callBack.onError(msg);
                    } else
                        checkErrorCode(callBack, code, msg);
                } else {
                    callBack.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<GetExamResponse>> call, Throwable t) {
                callBack.onError(getError(t));
            }
        });
    }

    /**
     * Retrieves homework for the given map and forwards the data untouched. Every non-success code
     * goes through checkErrorCode, so code 2 resets the app instead of reaching the callback.
     */
    public void getHomeworks(Map<String, String> map, NetworkResponseCallBack callBack) {
        ServiceGenerator.getService().getHomeworks(map).enqueue(new Callback<WebResponse<GetHomeworkResponse>>() {
            @Override
            public void onResponse(retrofit2.Call<WebResponse<GetHomeworkResponse>> call, Response<WebResponse<GetHomeworkResponse>> response) {
                if (response.body() != null) {
                    int code = response.body().getCode();
                    String msg = response.body().getMessage();
                    if (code == SUCCESS_CODE) {
                        GetHomeworkResponse getHomeworkResponse = response.body().getData();
                        if (getHomeworkResponse != null) {
                            callBack.onSuccess(getHomeworkResponse);
                        } else
                            callBack.onError(msg);
                    } else
                        checkErrorCode(callBack, code, msg);
                } else {
                    callBack.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<GetHomeworkResponse>> call, Throwable t) {
                callBack.onError(getError(t));
            }
        });
    }

    /**
     * Loads notifications and passes the NotificationsResponse to onSuccess. A missing body,
     * missing data or non-success code follows the same error routing as the other typed requests.
     */
    public void getNotifications(Map<String, String> map, NetworkResponseCallBack callBack) {
        ServiceGenerator.getService().getNotifications(map).enqueue(new Callback<WebResponse<NotificationsResponse>>() {
            @Override
            public void onResponse(@NotNull retrofit2.Call<WebResponse<NotificationsResponse>> call,
                                   @NotNull Response<WebResponse<NotificationsResponse>> response) {
                if (response.body() != null) {
                    int code = response.body().getCode();
                    String msg = response.body().getMessage();
                    if (code == SUCCESS_CODE) {
                        NotificationsResponse notificationsResponse = response.body().getData();
                        if (notificationsResponse != null) {
                            callBack.onSuccess(notificationsResponse);
                        } else
                            callBack.onError(msg);
                    } else
                        checkErrorCode(callBack, code, msg);
                } else {
                    callBack.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(@NotNull Call<WebResponse<NotificationsResponse>> call, @NotNull Throwable t) {
                callBack.onError(getError(t));
            }
        });
    }

    /**
     * Fetches one virtual classroom's detail. The result type is GetCommentsAndAttachmentResponse,
     * not the GetVirtualClassroomResponse that getVirtualClassrooms returns.
     */
    public void getVirtualClassroomDetail(Map<String, String> map, NetworkResponseCallBack callBack) {
        ServiceGenerator.getService().getVirtualClassroomDetail(map).enqueue(new Callback<WebResponse<GetCommentsAndAttachmentResponse>>() {
            @Override
            public void onResponse(retrofit2.Call<WebResponse<GetCommentsAndAttachmentResponse>> call, Response<WebResponse<GetCommentsAndAttachmentResponse>> response) {
                if (response.body() != null) {
                    int code = response.body().getCode();
                    String msg = response.body().getMessage();
                    if (code == SUCCESS_CODE) {
                        GetCommentsAndAttachmentResponse getCommentsAndAttachmentResponse = response.body().getData();
                        if (getCommentsAndAttachmentResponse != null) {
                            callBack.onSuccess(getCommentsAndAttachmentResponse);
                        } else
                            callBack.onError(msg);
                    } else
                        checkErrorCode(callBack, code, msg);
                } else {
                    callBack.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<GetCommentsAndAttachmentResponse>> call, Throwable t) {
                callBack.onError(getError(t));
            }
        });
    }

    /**
     * Lists virtual classrooms and gives the GetVirtualClassroomResponse to onSuccess. A success
     * reply without data ends in onError with the server message.
     */
    public void getVirtualClassrooms(Map<String, String> map, NetworkResponseCallBack callBack) {
        ServiceGenerator.getService().getVirtualClassrooms(map).enqueue(new Callback<WebResponse<GetVirtualClassroomResponse>>() {
            @Override
            public void onResponse(retrofit2.Call<WebResponse<GetVirtualClassroomResponse>> call, Response<WebResponse<GetVirtualClassroomResponse>> response) {
                if (response.body() != null) {
                    int code = response.body().getCode();
                    String msg = response.body().getMessage();
                    if (code == SUCCESS_CODE) {
                        GetVirtualClassroomResponse getVirtualClassroomResponse = response.body().getData();
                        if (getVirtualClassroomResponse != null) {
                            callBack.onSuccess(getVirtualClassroomResponse);
                        } else
                            callBack.onError(msg);
                    } else
                        checkErrorCode(callBack, code, msg);
                } else {
                    callBack.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<GetVirtualClassroomResponse>> call, Throwable t) {
                callBack.onError(getError(t));
            }
        });
    }

    /**
     * Logs out with the given request object. The reply's data is never read; on code 1 the code
     * itself is what onSuccess receives, and any other code goes through checkErrorCode.
     */
    public void logoutUser(LogoutStudent logoutStudent, NetworkResponseCallBack callBack) {
        ServiceGenerator.getService().logoutUser(logoutStudent).enqueue(new Callback<WebResponse>() {
            @Override
            public void onResponse(retrofit2.Call<WebResponse> call, Response<WebResponse> response) {
                if (response.body() != null) {
                    int code = response.body().getCode();
                    String msg = response.body().getMessage();
                    if (code == SUCCESS_CODE) {
                        // The int is boxed to an Integer and is always 1 here, since this branch
                        // runs only when the code equals SUCCESS_CODE.
                        callBack.onSuccess(code);
                    } else
                        checkErrorCode(callBack, code, msg);
                } else {
                    callBack.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse> call, Throwable t) {
                callBack.onError(getError(t));
            }

        });
    }

    /**
     * Signs in with the credentials map and passes the student's UserDetails from
     * getData().getStudent() to onSuccess. Every other outcome (a non-1 code, missing data or a
     * missing student) reaches the same onError(msg). Code 2 is not passed to checkErrorCode, so a
     * failed sign-in never resets the app.
     */
    public void signIn(Map<String, String> map, NetworkResponseCallBack callBack) {
        ServiceGenerator.getService().signIn(map).enqueue(new Callback<WebResponse<StudentResponse>>() {
            @Override
            public void onResponse(@NotNull retrofit2.Call<WebResponse<StudentResponse>> call,
                                   Response<WebResponse<StudentResponse>> response) {
                if (response.body() != null) {
                    int code = response.body().getCode();
                    String msg = response.body().getMessage();
                    if (code == SUCCESS_CODE) {

                        UserDetails user = response.body().getData() == null ? null : response.body().getData().getStudent();
                        if (user != null) {
                            callBack.onSuccess(user);
                            // The return skips the shared onError call below; without it, a
                            // successful sign-in would also report an error.
                            return;
                        }
                    }
                    // Reached both for any non-success code and for a code 1 reply that carries no
                    // student, so the user sees the server message in either case.
                    callBack.onError(msg);
                } else {
                    callBack.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(@NotNull retrofit2.Call<WebResponse<StudentResponse>> call, Throwable t) {
                callBack.onError(getError(t));
            }
        });
    }

    /**
     * Reads the raw response instead of a typed envelope and returns the "data" field as a string.
     * org.json's optString turns a nested object into its JSON text. For example, a body of
     * {"code":1,"message":"ok","data":{"id":5}} gives onSuccess the string {"id":5}.
     */
    public void singleRecord(Map<String, String> map, NetworkResponseCallBack callBack) {
        ServiceGenerator.getService().singleRecord(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.body() != null) {
                        // string() reads the body to its end and closes it, so it can be called
                        // only once; the whole reply is held in memory as one string.
                        String s = response.body().string();
                        JSONObject jsonObject = new JSONObject(s);
                        // optInt falls back to 0 when "code" is absent or not numeric, so such a
                        // body is treated as a failure. Its message, or "" if "message" is
                        // missing, then goes to onError through checkErrorCode.
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("message");
                        if (code == SUCCESS_CODE) {
                            String data = jsonObject.optString("data");
                            // optString returns "" for an absent "data" field, and that case is
                            // reported as an error rather than as a success.
                            if (data != null && !data.isEmpty()) {
                                callBack.onSuccess(data);
                            } else
                                callBack.onError(msg);
                        } else
                            checkErrorCode(callBack, code, msg);
                    } else {
                        callBack.onError(getNullBodyError());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(@NotNull retrofit2.Call<ResponseBody> call, Throwable t) {
                callBack.onError(getError(t));
            }
        });
    }

    /**
     * Gets the timetable and passes getTimeTables() from the data to onSuccess. Only the data
     * object is null-checked; the value returned by getTimeTables() is passed on without a check.
     */
    public void studentTimetable(Map<String, String> params, NetworkResponseCallBack callBack) {
        ServiceGenerator.getService().studentTimetable(params).enqueue(new Callback<WebResponse<GetTimetableResponse>>() {
            @Override
            public void onResponse(retrofit2.Call<WebResponse<GetTimetableResponse>> call, Response<WebResponse<GetTimetableResponse>> response) {
                if (response.body() != null) {
                    int code = response.body().getCode();
                    String msg = response.body().getMessage();
                    if (code == SUCCESS_CODE) {
                        GetTimetableResponse getTimetableResponse = response.body().getData();
                        if (getTimetableResponse != null) {
                            callBack.onSuccess(getTimetableResponse.getTimeTables());
                        } else
                            callBack.onError(msg);
                    } else
                        checkErrorCode(callBack, code, msg);
                } else {
                    callBack.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<GetTimetableResponse>> call, Throwable t) {
                callBack.onError(getError(t));
            }
        });
    }

    /**
     * Sends the profile update through the profileUpdate endpoint. The StudentResponse in the
     * reply is ignored: on code 1, onSuccess gets a fresh empty Object, a non-null marker that
     * only signals success.
     */
    public void updateStudent(UpdateStudent updateStudent, NetworkResponseCallBack callBack) {
        ServiceGenerator.getService().profileUpdate(updateStudent).enqueue(new Callback<WebResponse<StudentResponse>>() {
            @Override
            public void onResponse(retrofit2.Call<WebResponse<StudentResponse>> call, Response<WebResponse<StudentResponse>> response) {
                if (response.body() != null) {
                    int code = response.body().getCode();
                    String msg = response.body().getMessage();
                    if (code == SUCCESS_CODE) {
                        callBack.onSuccess(new Object());
                    } else
                        checkErrorCode(callBack, code, msg);
                } else {
                    callBack.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<StudentResponse>> call, Throwable t) {
                callBack.onError(getError(t));
            }
        });
    }

    /**
     * Uploads one image file as the multipart part named "file", together with the extra parts in
     * map. It passes the UploadResponse from the reply data to onSuccess.
     */
    public void uploadImage(Map<String, RequestBody> map, String path, NetworkResponseCallBack callBack) {
        // The path is not checked here. OkHttp reads the file only when the request body is
        // written, so a missing or unreadable file surfaces later in onFailure, with its message
        // passed through getError.
        File file = new File(path);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        ServiceGenerator.getService().uploadAttachmentClassroom(map, body).enqueue(new Callback<WebResponse<UploadAttachmentResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<UploadAttachmentResponse>> call, Response<WebResponse<UploadAttachmentResponse>> response) {
                if (response.body() != null) {
                    int code = response.body().getCode();
                    String msg = response.body().getMessage();
                    if (code == SUCCESS_CODE) {
                        // Same guard as in addChild: missing data or a missing upload record ends
                        // in onError with the server message instead of throwing inside the
                        // callback.
                        UploadResponse uploadResponse = response.body().getData() == null ? null : response.body().getData().getUploadResponse();
                        if (uploadResponse != null)
                            callBack.onSuccess(uploadResponse);
                        else
                            callBack.onError(msg);
                    } else
                        checkErrorCode(callBack, code, msg);
                } else {
                    callBack.onError(getNullBodyError());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<UploadAttachmentResponse>> call, Throwable t) {
                callBack.onError(getError(t));
            }
        });
    }

}
