/*
 * Drives the login flow for LoginFragment. It keeps the chosen relation, validates the typed
 * credentials, sends a login request through LoginRepository, and stores the returned user before
 * telling the view which screen to open. The view must report the relation through
 * onRelationSelect before loginClick, because mRelation decides the validation rules, the request
 * keys and how the response is stored. Teachers are saved with LocalStore.setTeacher and sent to
 * the teacher home. Other relations save the child locally and in the app database on a disk
 * thread, then go to home or profile setup.
 */
package com.solravel.www.student.login;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.Child;
import com.myapplication.models.UserDetails;
import com.myapplication.preference.AppPreference;
import com.myapplication.preference.UserPreferences;
import com.myapplication.util.LocalStore;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.student.login.data.LoginRepository;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;

import java.util.ArrayList;
import java.util.HashMap;

public class LoginPresenter implements LoginContract.Presenter {

    private final LoginRepository mLoginRepository;
    private final LoginContract.View mView;
    /**
     * Cached form state: the username and password are refreshed on each validation, and mRelation
     * changes only in onRelationSelect; an empty string means no relation is chosen.
     */
    private String mUsername = "", mPassword = "", mRelation = "";
    /**
     * Backs both the spinner items and onRelationSelect, so a spinner position maps directly to an
     * entry here.
     */
    private ArrayList<String> listOfRelations = new ArrayList<>();

    public LoginPresenter(LoginRepository mLoginRepository, LoginContract.View mView) {
        this.mLoginRepository = mLoginRepository;
        this.mView = mView;
        mView.setPresenter(this);
    }

    /**
     * Returns quietly when validation fails, because validateProcess has already shown the
     * matching error on the view.
     */
    private void loginProcess() {
        if (!validateProcess()) {
            return;
        }
        String bundle_id = mView.getContext().getPackageName();

        mView.setLoadingIndicator(true);

        final HashMap<String, String> loginMap = new HashMap<>();

        loginMap.put("login_type", mRelation);
        loginMap.put("bundle_id", bundle_id);
        loginMap.put("device_type", "android");
        loginMap.put("device_token", "");
        //changing key based on role
        if (mRelation.equalsIgnoreCase("Teacher")) {
            // For example, a Teacher sends email and password, while a Father sends the typed
            // username as uid and the password as secret.
            loginMap.put("email", mUsername);
            loginMap.put("password", mPassword);
        } else {
            loginMap.put("secret", mPassword);
            loginMap.put("uid", mUsername);
        }

        mLoginRepository.loginUser(loginMap, new NetworkResponseCallBack() {
            @Override
            public void onSuccess(Object entity) {

                // Casts the repository result to UserDetails. The login flag and relation are
                // saved before the branch, so the stored role is set for both kinds of user.
                UserDetails userDetails = (UserDetails) entity;
                UserPreferences _UserPreferences = UserPreferences.getInstance(mView.getContext());
                _UserPreferences.saveBoolean("pre_user_is_login", true);
                _UserPreferences.saveString("pre_user_is_type", mRelation);
                if (mRelation.equalsIgnoreCase("Teacher")) {
                    processTeacherLoginResponse(userDetails);
                } else {
                    processLoginResponse(userDetails);
                }

            }

            @Override
            public void onError(String message) {
                // On error the message is shown as a toast and the dialog is hidden; nothing is
                // saved.
                Validation.showToastMsg(mView.getContext(), message);
                mView.setLoadingIndicator(false);
            }
        });
    }

    /**
     * Stores the user with the chosen login type and the child's name, updates the local copy of
     * the child, and queues the database insert before navigating.
     */
    private void processLoginResponse(UserDetails userDetails) {
        Child child = userDetails.getChildInfo();
        LocalStore _LocalStore = LocalStore.getInstance();

        userDetails.setLoginType(mRelation);
        userDetails.setSelectedChildName(child.getFirstLastName());
        _LocalStore.setUserDetails(mView.getContext(), userDetails);
        _LocalStore.updateUser(mView.getContext(), child);
        saveChildInfo(child);
        mView.setLoadingIndicator(false);
        // Students always go home; other relations go home only when the profile is complete. For
        // example, a Mother with an incomplete profile opens profile setup.
        if (userDetails.getLoginType().equalsIgnoreCase("Student") || !userDetails.isProfileIncomplete()) {
            mView.showHomeView();
        } else {
            mView.showProfileView();
        }
    }

    private void processTeacherLoginResponse(UserDetails userDetails) {

        LocalStore _LocalStore = LocalStore.getInstance();
        userDetails.setLoginType(mRelation);
        _LocalStore.setTeacher(mView.getContext(), userDetails);
        // need_to_set_teacher is cleared only after the teacher record is stored.
        AppPreference.getInstance(mView.getContext()).saveBoolean("need_to_set_teacher", false);
        mView.setLoadingIndicator(false);
        mView.showTeacherView();


    }

    /**
     * Marks the child as selected and inserts it on the disk executor; navigation in
     * processLoginResponse does not wait for this insert to finish.
     */
    private void saveChildInfo(Child child) {
        AppDatabase mDb = AppDatabase.getInstance(mView.getContext());

        AppExecutors mExecutors = new AppExecutors();
        Runnable insertTask = new Runnable() {
            @Override
            public void run() {
                child.setIsChildSelected(true);
                UserPreferences.getInstance(mView.getContext()).saveBoolean("pre_is_child_selected", true);
                mDb.childDao().insert(child);
            }
        };

        mExecutors.diskIO().execute(insertTask);
    }

    /**
     * Position 0 is the placeholder prompt that the spinner disables; choosing the Teacher entry
     * switches the request to email and password.
     */
    private void updateListOfRelations() {
        listOfRelations.clear();
        listOfRelations.add("Select Relation");
        listOfRelations.add("Student");
        listOfRelations.add("Father");
        listOfRelations.add("Mother");
        listOfRelations.add("Guardian");
        listOfRelations.add("Teacher");
    }

    /**
     * Checks run in a fixed order and stop at the first failure: for Teacher an empty password
     * comes first, then an empty username, then a missing relation. The password is not checked
     * for other relations.
     */
    private boolean validateProcess() {
        mUsername = mView.getUsername();
        mPassword = mView.getPassword();

        if (mRelation.equalsIgnoreCase("Teacher")) {
            if (Validation.isNullOrEmptyString(mPassword)) {
                String msg = mView.getContext().getString(R.string.error_enter_uid);
                msg = mRelation.equalsIgnoreCase("Teacher") ?
                        mView.getContext().getString(R.string.error_enter_password) :
                        msg;

                mView.setEmptyPasswordError(msg);
                return false;
            }
        }

        if (Validation.isNullOrEmptyString(mUsername)) {
            mView.setEmptyCodeError();
            return false;
        }

        // Fails only when no relation was chosen, because mRelation stays empty until
        // onRelationSelect gets a position above 0.
        if (Validation.isNullOrEmptyString(mRelation)) {
            mView.showError(mView.getContext().getString(R.string.please_select_relation));
            return false;
        }

        return true;
    }

    @Override
    public ArrayList<String> getRelationTypes() {
        // Rebuilds the list on each call but returns the same instance, so the adapter and
        // onRelationSelect share one list.
        updateListOfRelations();
        return listOfRelations;
    }

    @Override
    public void loginClick() {
        loginProcess();
    }

    @Override
    public void onRelationSelect(int selectedPos) {
        // Position 0 clears the relation. For example, position 5 sets Teacher and makes the view
        // show the forgot-password link.
        if (selectedPos > 0) {
            this.mRelation = listOfRelations.get(selectedPos);
            mView.onLoginTypeSelect(mRelation.equalsIgnoreCase("Teacher"));
        } else
            this.mRelation = "";
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {

    }
}
