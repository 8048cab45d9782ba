/*
 * Shows the school's contact details and about text to a teacher, and opens dialer, mail, browser
 * or maps apps from them. On start it shows any config cached in preferences under "pre_config",
 * or a progress dialog if there is none. It then fetches a fresh config with the teacher's access
 * token in either case. A successful fetch replaces the shown data and overwrites the cache, so
 * the screen shows the cache first and the server data second. Click handlers read the same
 * mConfig field that these loads fill.
 */
package com.solravel.www.teacher.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.myapplication.base.BaseActivity;
import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.preference.UserPreferences;
import com.myapplication.util.Loaders;
import com.myapplication.util.LocalStore;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.ActivityAboutBinding;
import com.solravel.www.student.models.Config;
import com.solravel.www.student.utils.UtilsK;
import com.solravel.www.teacher.network.ApiController;

import java.util.HashMap;

public class AboutActivityTeacher extends BaseActivity {
    private ActivityAboutBinding mBinding;
    /**
     * Filled first from the preference cache and then from the server. It is also the value
     * setConfigToPreferences writes back.
     */
    private Config mConfig;

    private boolean checkIntent(Intent intent) {
        // An intent that no installed app can handle is not started. The user sees a snackbar
        // instead of the ActivityNotFoundException that startActivity would throw.
        boolean canHandle = intent.resolveActivity(getPackageManager()) != null;
        if (!canHandle)
            showError(getString(R.string.no_app_found_to_perform_this_action));
        return canHandle;
    }

    private Config getConfigFromPreferences() {
        Gson gson = new Gson();
        String configString = UserPreferences.getInstance(AboutActivityTeacher.this).getString("pre_config", null);
        // Gson returns null for a null string, so a missing cache entry yields a null config.
        return gson.fromJson(configString, Config.class);
    }

    // get Config from preferences, then refresh it from server
    private void getConfiguration() {
        mConfig = getConfigFromPreferences();
        // A cached config is displayed at once, and the loader appears only when nothing is
        // cached. The server request below runs in both cases.
        if (mConfig != null) {
            showData();
        } else {
            setLoadingIndicator(true);
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("access_token", LocalStore.getInstance().getTeacher(this).getAccessToken());

        ApiController.getInstance().getConfig(params, new NetworkResponseCallBack() {
            @Override
            public void onError(String error) {
                // The finishing check keeps the dialog and snackbar calls away from a screen that
                // is closing.
                if (!isFinishing()) {
                    setLoadingIndicator(false);
                    showError(error);
                }
            }

            @Override
            public void onSuccess(Object object) {
                setLoadingIndicator(false);
                mConfig = (Config) object;
                showData();
                // Caching after display means the next visit shows this config before its own
                // request returns.
                setConfigToPreferences();
            }
        });

    }

    private void openDialer(String phoneNo) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL with a "tel:" URI opens the dialer with the number filled in but does not
        // place the call.
        intent.setData(Uri.parse("tel:" + phoneNo));
        if (checkIntent(intent))
            startActivity(intent);
    }

    private void openLink(final String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        if (checkIntent(intent))
            startActivity(intent);
    }

    private void sendMail(String email) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + email)); // only email apps should handle this
        if (checkIntent(intent))
            startActivity(intent);
    }

    private void setLoadingIndicator(boolean load) {
        if (load) {
            Loaders.showProgressDialog(this, getString(R.string.please_wait_str));
        } else {
            Loaders.cancelProgressDialog();
        }

    }

    private void showData() {
        mBinding.setItem(mConfig);
        mBinding.executePendingBindings();
        // The about text is rendered as HTML in the web view rather than through data binding.
        UtilsK.Companion.loadHTML(mBinding.wv, mConfig.getAbout());
    }

    private void showError(String str) {
        Validation.showSnackBar(mBinding.getRoot(), str);
    }

    // start Activity
    public static void start(Context c) {
        c.startActivity(new Intent(c, AboutActivityTeacher.class));
    }

    @Override
    public void onClick(View v) {
        // The id of the clicked view picks the action. Ids not listed fall through and do nothing.
        String link;
        // Every case except back reads mConfig, which stays null until a cached or fetched config
        // exists, so they do nothing until then.
        if (mConfig == null && v.getId() != R.id.llMenuLeft)
            return;
        switch (v.getId()) {
            case R.id.llEmail:
                sendMail(mConfig.getEmail());
                break;
            case R.id.llFacebook:
                link = mConfig.getFacebook();
                openLink(link);
                break;
            case R.id.llLocation:
                showMapView();
                break;
            case R.id.llMenuLeft:
                onBackPressed();
                break;
            case R.id.llPhone:
                openDialer(mConfig.getPhone());
                break;
            case R.id.llWebsite:
                link = mConfig.getWebsite();
                openLink(link);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before getConfiguration runs, because showData writes into it
        // when a cached config is found.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_about);

        // adjust toolbar
        showBackButton(R.drawable.ic_back_arrow_icon, this);

        setScreenTitle(getString(R.string.school_info));
        getConfiguration();

        // set listeners
        mBinding.llEmail.setOnClickListener(this);
        mBinding.llFacebook.setOnClickListener(this);
        mBinding.llLocation.setOnClickListener(this);
        mBinding.llPhone.setOnClickListener(this);
        mBinding.llWebsite.setOnClickListener(this);

        // The back control is looked up by id rather than through the binding, and it shares the
        // same click handler.
        LinearLayout llMenuLeft = findViewById(R.id.llMenuLeft);
        llMenuLeft.setOnClickListener(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Zero animations on pause suppress the transition animation when leaving this screen.
        overridePendingTransition(0, 0);
    }

    public void setConfigToPreferences() {
        Gson gson = new Gson();
        String configInString = gson.toJson(mConfig);
        UserPreferences.getInstance(AboutActivityTeacher.this).saveString("pre_config", configInString);
    }

    /**
     * Builds a geo URI centred on and queried at the config's latitude and longitude at zoom 16,
     * for example "geo:12.5,77.1?q=12.5,77.1&z=16", and limits it to the Google Maps package. If
     * that app is not installed, checkIntent shows the error instead.
     */
    public void showMapView() {

        // Create a Uri from an intent string. Use the result to create an Intent.
        Uri gmmIntentUri = Uri.parse("geo:" + mConfig.getLat() + "," + mConfig.getLong() + "?q=" + mConfig.getLat() + "," + mConfig.getLong() + "&z=16");

        // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Make the Intent explicit by setting the Google Maps package
        mapIntent.setPackage("com.google.android.apps.maps");

        // Attempt to start an activity that can handle the Intent
        if (checkIntent(mapIntent))
            startActivity(mapIntent);
    }
}
