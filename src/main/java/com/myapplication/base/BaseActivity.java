/*
 * Base activity that gives subclasses a shared header bar (title, left button, optional right
 * button) and a fragment container. Each helper looks its view up by id and uses it directly, so
 * the subclass must first set a content view holding tvHeader, llMenuLeft/ivMenuLeft,
 * llMenuRight/ivMenuRight and fragment_container. The left button calls either a caller's listener
 * or this activity's onClick.
 */
package com.myapplication.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.solravel.www.R;

public class BaseActivity extends AppCompatActivity implements
		View.OnClickListener {

	static {
		// Set once, before any instance exists, so compat widgets can load vector drawables from
		// resources.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	private void setBtnLeftOnClickListener(View.OnClickListener listener) {
		LinearLayout btnLeft = (LinearLayout) findViewById(R.id.llMenuLeft);
		btnLeft.setOnClickListener(listener);
	}

	private void setBtnRightOnClickListener(View.OnClickListener listener) {
		LinearLayout btnRight = (LinearLayout) findViewById(R.id.llMenuRight);
		// Setting a listener always makes the right button visible again, undoing hideBtnRight.
		btnRight.setVisibility(View.VISIBLE);
		btnRight.setOnClickListener(listener);
	}

	@Override
	public void onClick(View view) {
		
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	public void hideBtnRight(){
		LinearLayout btnRight = (LinearLayout) findViewById(R.id.llMenuRight);
		btnRight.setVisibility(View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void replaceFragment(Fragment fragment) {

		try {
			// The class's canonical name becomes the fragment tag; anonymous or local classes have
			// none, so they get a null tag.
			String backStateName =  fragment.getClass().getCanonicalName();
			// Nothing is added to the back stack, so Back does not return to the replaced
			// fragment; a commit after state is saved throws and is caught below.
			getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, backStateName).commit();

		} catch (Exception e) {
			Log.e("BaseActivity", "Fragment not shown", e);
		}
	}
	public void setScreenTitle(String title){
		TextView tvHeader = (TextView)findViewById(R.id.tvHeader);
		tvHeader.setText(title);
	}
	public void showBackButton(int back_icon_id, View.OnClickListener listener){
		ImageView ivMenuLeft = (ImageView)findViewById(R.id.ivMenuLeft);
		ivMenuLeft.setBackgroundResource(back_icon_id);
		setBtnLeftOnClickListener(listener);
	}
	public void showMenuButton(int menu_icon_id){
		ImageView ivMenuLeft = (ImageView)findViewById(R.id.ivMenuLeft);
		ivMenuLeft.setBackgroundResource(menu_icon_id);
		// Menu mode routes the click to onClick, which does nothing here unless a subclass
		// overrides it.
		setBtnLeftOnClickListener(this);
	}
	public void showRightButton(int menu_icon_id, View.OnClickListener listener){
		ImageView ivMenuRight = (ImageView)findViewById(R.id.ivMenuRight);
		ivMenuRight.setBackgroundResource(menu_icon_id);
		setBtnRightOnClickListener(listener);
	}

}
