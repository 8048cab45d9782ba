/*
 * Login screen view in a model-view-presenter pair. It renders the form through data binding,
 * forwards clicks and the chosen relation to LoginPresenter, and carries out what the presenter
 * asks, such as showing errors, a progress dialog or the next screen. onCreate builds the
 * repository and presenter, and the presenter attaches itself through setPresenter. onViewCreated
 * then wires the clicks and fills the relation spinner from the presenter's list.
 */
package com.solravel.www.student.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.myapplication.util.Loaders;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.FragmentLoginBinding;
import com.solravel.www.student.activities.PrivacyPolicyActivity;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.login.data.LoginRemoteDataSource;
import com.solravel.www.student.login.data.LoginRepository;
import com.solravel.www.student.main.MainActivity;
import com.solravel.www.student.profile.AddProfileActivity;
import com.solravel.www.teacher.main.MainActivityTeacher;

public class LoginFragment extends BaseFragment implements LoginContract.View {

    private FragmentLoginBinding mBinding;
    private LoginContract.Presenter mPresenter;

    public static LoginFragment newInstance(Bundle mBundle) {

        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(mBundle);
        return loginFragment;
    }

    /**
     * Overrides Fragment.getContext to return the BaseFragment context; the presenter uses it for
     * strings, preferences, the package name and the database.
     */
    @Override
    public Context getContext() {
        return getLocalContext();
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public String getPassword() {
        // Both fields are trimmed, so input made only of spaces reaches the presenter as empty and
        // fails validation.
        return mBinding.etPassword.getText().toString().trim();
    }

    @Override
    public String getUsername() {
        return mBinding.etUsername.getText().toString().trim();
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One handler serves all three clickable views and dispatches by view id. Login goes through
     * the presenter, while the other two open their own screens directly.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnLogin) {
            mPresenter.loginClick();
        } else if (v.getId() == R.id.tvForgotPassword) {
            ForgotPasswordActivity.start(getActivity());
        } else if (v.getId() == R.id.tvPrivacyPolicy) {
            PrivacyPolicyActivity.start(getActivity());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs before onCreateView and onViewCreated, so mPresenter is already set when
        // setRelationTypes asks it for the relation list.
        LoginRepository _LoginRepository = LoginRepository.getInstance(LoginRemoteDataSource.getInstance());
        // The presenter registers itself with this view.
        new LoginPresenter(_LoginRepository, this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_login, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onLoginTypeSelect(boolean isTeacher) {
        // The forgot-password link is shown only for the Teacher relation, which signs in with an
        // email and password.
        mBinding.tvForgotPassword.setVisibility(isTeacher ? View.VISIBLE : View.GONE);
        fillDataForDebug(isTeacher);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.btnLogin.setOnClickListener(this::onClick);
        mBinding.tvForgotPassword.setOnClickListener(this::onClick);
        mBinding.tvPrivacyPolicy.setOnClickListener(this::onClick);

        setRelationTypes();

        fillDataForDebug(false);
    }

    private void fillDataForDebug(boolean isTeacher) {
    }

    /**
     * Fills the relation spinner from the presenter's list; the first entry is a placeholder
     * prompt.
     */
    private void setRelationTypes(){
        ArrayAdapter<String> simpleDropDownAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.spinner_item,mPresenter.getRelationTypes()){
            @Override
            public boolean isEnabled(int position){
                // Position 0 is the placeholder, so it cannot be picked from the drop-down, and it
                // is drawn grey below.
                return position != 0;
            }
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if(position == 0){
                    // Set the disable item text color
                    tv.setTextColor(Color.GRAY);
                }
                else {
                    // Drop-down views can be recycled, so enabled rows must reset their colour to
                    // black after a grey placeholder row.
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        simpleDropDownAdapter.setDropDownViewResource(R.layout.spinner_item);
        mBinding.spRelationTypes.setAdapter(simpleDropDownAdapter);
        mBinding.spRelationTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Passes the raw position; the presenter treats 0 as no relation and looks up
                // other positions in the same list shown here.
                mPresenter.onRelationSelect(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void setEmptyCodeError() {
        mBinding.etUsername.setError(getString(R.string.error_enter_username));
    }

    @Override
    public void setEmptyPasswordError(String error) {
        mBinding.etPassword.setError(error);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        if (active) {
            // Shows the dialog through the shared Loaders helper; each call with true needs a
            // later call with false, which the presenter makes on both success and error.
            Loaders.showProgressDialog(getLocalContext(), getString(R.string.please_wait_str));
        } else {
            Loaders.cancelProgressDialog();
        }
    }

    @Override
    public void showHomeView() {
        // Each show method opens the next screen and finishes the host activity, so login leaves
        // the back stack; the null check covers a fragment that is no longer attached.
        MainActivity.start(getContext(),new Bundle());
        if (getActivity() != null) {
            getActivity().finish();
        }

    }

    @Override
    public void showProfileView() {
        AddProfileActivity.start(getContext());
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showTeacherView() {
        MainActivityTeacher.start(getContext(), new Bundle());
        if (getActivity() != null) {
            getActivity().finish();
        }

    }

    @Override
    public void showError(String message) {
        Validation.showSnackBar(mBinding.getRoot(), message);
    }
}
