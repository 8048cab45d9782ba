/*
 * Base fragment that the app's screens extend. It keeps the view's context once the view exists
 * and offers helpers that pass the title, header buttons, the loading dialog and bottom-navigation
 * visibility on to the host activity. Click, item-click and refresh hooks do nothing by default,
 * so subclasses override only what they use. The bottom-navigation helpers need a
 * MainActivityTeacher or MainActivity host.
 */
package com.solravel.www.student.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.myapplication.base.BaseActivity;
import com.myapplication.interfaces.OnItemClickListener;
import com.myapplication.util.Loaders;
import com.solravel.www.R;
import com.solravel.www.student.main.MainActivity;
import com.solravel.www.student.utils.UtilsK;
import com.solravel.www.teacher.main.MainActivityTeacher;

public class BaseFragment extends Fragment implements View.OnClickListener, OnItemClickListener {

    /**
     * It holds local context for current fragment
     */
    private Context localContext = null;

    /*************************************Local Life Cycle Events**********************************************************************************/

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The context comes from the view, so getLocalContext stays null until this runs;
        // subclasses that override onViewCreated must call super before they use it.
        setLocalContext(view.getContext());
    }

    /*************************************Inter Communication Between Activity and Fragment ********************************************************/

    private void setLocalContext(Context localContext) {
        this.localContext = localContext;
    }

    /**
     * Returns null before onViewCreated, so dialogs or lookups made earlier get no context.
     */
    protected Context getLocalContext() {
        return localContext;
    }

    /**
     * Header buttons set up through showBackButton and showRightButton pass this fragment as their
     * listener, so their clicks arrive here; subclasses override it to react.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(int position) {
    }

    /*************************************Common UI Methods*********************************************************************************/

    protected void navigateBack() {
        // Does nothing when the fragment is detached (no activity) or the host is already
        // finishing, so no back press reaches a closing activity.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().onBackPressed();
        }
    }

    /**
     * The title and header button helpers cast the host to BaseActivity, so any other host
     * throws ClassCastException.
     */
    protected void setScreenTitle(String title) {
        ((BaseActivity) getActivity()).setScreenTitle(title);
    }

    /**
     * The dialog uses the view context, so it should be shown only after onViewCreated; false
     * cancels whatever dialog Loaders holds.
     */
    protected void setLoadingIndicator(boolean isLoading) {
        if (isLoading) {
            Loaders.showProgressDialog(getLocalContext(), getString(R.string.please_wait_str));
        } else
            Loaders.cancelProgressDialog();
    }

    protected void showMenuButton() {
        ((BaseActivity) getActivity()).showMenuButton(R.drawable.ic_menu_icon);
    }

    protected void showBackButton() {
        ((BaseActivity) getActivity()).showBackButton(R.drawable.ic_back_arrow_icon,this);
    }

    protected void showRightButton(int drawable){
        ((BaseActivity)getActivity()).showRightButton(drawable,this);
    }

    protected void hideRightButton(){
        ((BaseActivity)getActivity()).hideBtnRight();
    }

    protected void hideBottomNavigation(){
        // Any host that is not MainActivityTeacher is cast to MainActivity, so a third kind of
        // host throws ClassCastException.
        if (getActivity() instanceof MainActivityTeacher)
            ((MainActivityTeacher) getActivity()).changeVisibilityOfBottomNavigation(false);
        else
            ((MainActivity) getActivity()).changeVisibilityOfBottomNavigation(false);
    }

    protected void showBottomNavigation(){
        if (getActivity() instanceof MainActivityTeacher)
            ((MainActivityTeacher) getActivity()).changeVisibilityOfBottomNavigation(true);
        else
            ((MainActivity) getActivity()).changeVisibilityOfBottomNavigation(true);
    }

    /**
     * Empty hook that hosts can call and subclasses may override.
     */
    public void  refreshTimetableView(){

    }

    /**
     * Hands the HTML string and the WebView to UtilsK, which does the loading.
     */
    public void loadHTML(WebView webView, String data){
        UtilsK.Companion.loadHTML(webView,data);
    }

}
