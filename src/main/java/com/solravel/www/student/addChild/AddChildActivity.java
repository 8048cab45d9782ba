/*
 * Screen where a user enters a username and password to add a child account, acting as the view
 * side of AddChildContract. Creating AddChildPresenter in onCreate makes the presenter call
 * setPresenter, so mPresenter exists only after that line. onResume calls start, which reads the
 * launch extra and may reveal the relation spinner. Taps on the add button go to the presenter,
 * which answers through showError, showHomeView, showProfileView or onChildAdded to move on.
 */
package com.solravel.www.student.addChild;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.myapplication.base.BaseActivity;
import com.myapplication.util.TrackingUtil;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.ActivityAddChildBinding;
import com.solravel.www.student.main.MainActivity;
import com.solravel.www.student.profile.AddProfileActivity;

public class AddChildActivity extends BaseActivity implements AddChildContract.View{

    private ActivityAddChildBinding mBinding;
    private AddChildContract.Presenter mPresenter;

    /**
     * The bundle is copied into the intent extras; isFromTeacher later reads from it, so callers
     * should pass one.
     */
    public static void start(Context context, Bundle bundle){
        Intent intent = new Intent(context, AddChildActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnAdd:
                mPresenter.onAddChildClick();
                break;
            case R.id.llMenuLeft:
                onBackPressed();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_child);
        showBackButton(R.drawable.ic_back_arrow_icon,this);
        // The instance is not stored here because the presenter registers itself through
        // setPresenter.
        new AddChildPresenter(this);

        mBinding.btnAdd.setOnClickListener(this);

        setScreenTitle(getString(R.string.menu_add_child));
        new TrackingUtil().track(this,TrackingUtil.Screens.StdAddChild);
    }

    @Override
    protected void onPause(){
        super.onPause();
        //disable the transition animation
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void onResume(){
        super.onResume();
        // Starting the presenter on every resume re-reads the launch extra and rebuilds the
        // relation list.
        mPresenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();
    }

    @Override
    public void setPresenter(AddChildContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showError(String message) {
        Validation.showSnackBar(mBinding.getRoot(),message);
    }

    @Override
    public void showProfileView() {
        AddProfileActivity.start(getContext());
        finish();
    }

    @Override
    public void showHomeView() {
        Bundle bundle = new Bundle();
        MainActivity.start(getContext(),bundle);
        finish();
    }

    @Override
    public void showRelation(boolean isTeacher) {
        // When isTeacher is false, the relation row keeps its layout visibility and no adapter is
        // attached.
        if (isTeacher){
            mBinding.llRelation.setVisibility(View.VISIBLE);
            setRelationTypes();
        }
    }

    @Override
    public boolean isFromTeacher() {
        Bundle bundle = getIntent().getExtras();
        // Bundle.getBoolean returns false when the key is absent, so a bundle without this flag
        // takes the plain add-child path.
        return bundle.getBoolean("add_child_from_teacher");
    }

    @Override
    public void onChildAdded() {
        // Unlike showHomeView, this opens the main screen without finishing the current one.
        MainActivity.start(getContext(),new Bundle());
    }

    @Override
    public String getUsername() {
        // Trimming means input made only of spaces reaches the presenter as empty and fails its
        // checks.
        return mBinding.etUsername.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return mBinding.etPassword.getText().toString().trim();
    }


    private void setRelationTypes() {
        // The adapter is built on the presenter's relation list, whose first entry is a
        // placeholder prompt.
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, mPresenter.getRelationTypes()){
            @Override
            public boolean isEnabled(int position) {
                // Position 0 is disabled, so the placeholder cannot be picked from the drop-down.
                if (position == 0)
                    return false;
                else
                    return true;
            }
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                // The placeholder row is drawn grey and real choices are drawn black.
                if (position == 0) {
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }
        };

        typeAdapter.setDropDownViewResource(R.layout.spinner_item);
        mBinding.spRelationTypes.setAdapter(typeAdapter);

        mBinding.spRelationTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports its initial selection of position 0, which the
                // presenter turns into an empty relation.
                mPresenter.onRelationSelect(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

}
