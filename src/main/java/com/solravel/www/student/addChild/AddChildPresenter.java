/*
 * Validates the add-child form and then takes one of two paths. When the screen was opened from
 * the teacher flow, it logs in with the chosen relation as the login type. Otherwise it posts an
 * AddChild request built from the stored user's details. Both requests go through
 * AddChildRepository, which is backed by a remote source and a Room-backed local source, with a
 * progress dialog shown until the callback arrives. isFromTeacher is set in start, mRelation is
 * set by spinner selection and mFCMToken is filled in asynchronously from Firebase Messaging.
 * Because of this, start must run before onAddChildClick for the teacher check to hold.
 */
package com.solravel.www.student.addChild;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.Child;
import com.myapplication.models.UserDetails;
import com.myapplication.preference.UserPreferences;
import com.myapplication.util.Constants;
import com.myapplication.util.Loaders;
import com.myapplication.util.LocalStore;
import com.solravel.www.R;
import com.solravel.www.student.addChild.data.AddChildLocalDataSource;
import com.solravel.www.student.addChild.data.AddChildRemoteDataSource;
import com.solravel.www.student.addChild.data.AddChildRepository;
import com.solravel.www.student.models.postObjects.AddChild;
import com.solravel.www.student.models.postObjects.Student;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;

import java.util.ArrayList;
import java.util.HashMap;

public class AddChildPresenter implements AddChildContract.Presenter {

    private final AddChildContract.View mView;
    private final AddChildRepository mRepository;
    /**
     * Stays empty until the Firebase token task succeeds; addChild sends whatever value is held at
     * click time.
     */
    private String mFCMToken = "";
    private boolean isFromTeacher = false;
    private String mRelation = "";
    /**
     * onRelationSelect indexes into this list, so it must be filled by getRelationTypes first.
     */
    private ArrayList<String> listOfRelations = new ArrayList<String>();

    public AddChildPresenter(@NonNull AddChildContract.View addChildView) {
        mView = addChildView;
        AppDatabase dataBase = AppDatabase.getInstance(mView.getContext());
        mRepository = AddChildRepository.getInstance(AddChildRemoteDataSource.getInstance(),
                AddChildLocalDataSource.getInstance(new AppExecutors(), dataBase.childDao()));

        // This hands the presenter to the view, which keeps the only reference to it.
        mView.setPresenter(this);
    }

    @Override
    public void stop() {

    }

    @Override
    public void start() {
        getDeviceToken();
        isFromTeacher = mView.isFromTeacher();

        mView.showRelation(isFromTeacher);
    }

    @Override
    public void onAddChildClick() {

        String username = mView.getUsername();
        String password = mView.getPassword();

        // Checks run in a fixed order: username, then password, then the relation in the teacher
        // flow only. Only the first failure is shown. For example, a teacher flow with both fields
        // filled but the spinner still on the placeholder leaves mRelation empty and shows
        // please_select_relation.
        if (username.isEmpty()){
            mView.showError(mView.getContext().getString(R.string.enter_code));
            return;
        }

        if (password.isEmpty()){
            mView.showError(mView.getContext().getString(R.string.error_enter_uid));
            return;
        }

        if (isFromTeacher && mRelation.isEmpty()){
            mView.showError(mView.getContext().getString(R.string.please_select_relation));
            return;
        }

        if (isFromTeacher)
            loginProcess(username,password);
        else
            addChild(username, password);

    }

    @Override
    public void onRelationSelect(int mRelationID) {
        // Index 0 is the placeholder and maps to an empty string. For example, index 2 maps to
        // "Mother" and index 0 maps to "".
        mRelation = mRelationID > 0 ? listOfRelations.get(mRelationID) : "";
    }

    private void loginProcess(String username,String password) {
        String bundleId = mView.getContext().getPackageName();

        Loaders.showProgressDialog(mView.getContext(),mView.getContext().getString(R.string.please_wait_str));

        HashMap<String,String> map = new HashMap<>();
        map.put("device_token","");
        // The selected relation is sent as the login type, and the entered username and password
        // are sent as uid and secret.
        map.put("login_type",mRelation);
        map.put("device_type","android");
        map.put("bundle_id",bundleId);
        map.put("uid",username);
        map.put("secret",password);

        mRepository.loginUser(map, new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                // On success, the progress dialog is closed inside processLoginResponse after the
                // data is stored.
                UserDetails userDetails = (UserDetails) object;
                processLoginResponse(userDetails);
            }
            @Override
            public void onError(String string) {
                Loaders.cancelProgressDialog();
                mView.showError(string);
            }
        });
    }

    private void processLoginResponse(UserDetails response) {

        Child childInfo = response.getChildInfo();
        LocalStore store = LocalStore.getInstance();
        // The relation overrides the login type before the user details are stored, so later
        // screens see the relation as the login type.
        response.setLoginType(mRelation);
        response.setSelectedChildName(childInfo.getFirstLastName());
        store.setUserDetails(mView.getContext(), response);
        store.updateUser(mView.getContext(),childInfo);
        // The child is inserted into Room on a background thread, so navigation below does not
        // wait for the insert to finish.
        saveChildInfo(childInfo);
        Loaders.cancelProgressDialog();
        // The user goes home when the login type is Student or the profile is complete; otherwise
        // the user is sent to profile setup.
        if (response.getLoginType().equalsIgnoreCase("Student") || !response.isProfileIncomplete()){
            mView.showHomeView();
        }else {
            mView.showProfileView();
        }
    }

    private void saveChildInfo(Child childInfo) {
        AppDatabase database = AppDatabase.getInstance(mView.getContext());
        AppExecutors appExecutors = new AppExecutors();

        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                // Runs on the disk executor because Room does not allow database access on the
                // main thread. It marks this child as selected both on the entity and in
                // preferences.
                childInfo.setIsChildSelected(true);
                UserPreferences.getInstance(mView.getContext()).saveBoolean("pre_is_child_selected",true);
                database.childDao().insert(childInfo);
            }
        };

        appExecutors.diskIO().execute(saveRunnable);
    }

    @Override
    public ArrayList<String> getRelationTypes() {
        // The list is cleared and refilled on each call, so repeated calls never duplicate
        // entries. The same list instance is returned, so spinner positions line up with
        // onRelationSelect.
        updateListOfRelations();
        return listOfRelations;
    }

    private void updateListOfRelations() {
        listOfRelations.clear();
        listOfRelations.add("Select Relation");
        listOfRelations.add("Father");
        listOfRelations.add("Mother");
        listOfRelations.add("Guardian");
    }

    private void getDeviceToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // A failed task leaves mFCMToken at its previous value, which starts as an
                        // empty string.
                        if (!task.isSuccessful()) {
                            return;
                        }else {
                            mFCMToken = task.getResult();
                        }
                    }
                });
    }

    private void addChild(String username,String password) {
        Loaders.showProgressDialog(mView.getContext(),mView.getContext().getString(R.string.please_wait_str));

        LocalStore localStore = LocalStore.getInstance();
        UserDetails details = localStore.getUserDetails(mView.getContext());

        String bundleId = mView.getContext().getPackageName();
        // The parent record is built from the details already stored for the logged-in user.
        Student student =  new Student(details.getFirstName(),details.getLastName(),details.getMobile(),details.getEmail(),details.getHomePhone());
        AddChild addChild = new AddChild(password, details.getLoginType(), Constants.Companion.getDEVICE_TYPE(), mFCMToken, bundleId, username,student);

        mRepository.addChild(addChild, new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                Child child = (Child) object;

                // When the returned child has the same id as the stored user, only that user's
                // access token is refreshed. Otherwise the child is saved through the repository
                // and the selected child's name is flagged for display.
                if (child.getId().equalsIgnoreCase(details.getId())){
                    details.setAccessToken(child.getAccessToken());
                }else {
                    details.setShowSelectedChildName(true);
                    mRepository.saveChild(child);
                }
                // The updated details are written back in both branches before the view moves on.
                localStore.setUserDetails(mView.getContext(),details);

                Loaders.cancelProgressDialog();
                mView.onChildAdded();
            }
            @Override
            public void onError(String string) {
                Loaders.cancelProgressDialog();
                mView.showError(string);
            }
        });
    }

}
