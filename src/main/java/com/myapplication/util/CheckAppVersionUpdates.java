/*
 * Checks, on construction, whether a newer app build is advertised through Firebase Remote Config,
 * and prompts the user to open the store listing. The constructor registers defaults and starts
 * fetchVersionCode. When the fetch completes, checkVersionCodes parses a JSON value into
 * RemoteConfigs with Gson and compares its version code with the built-in one. On a successful
 * fetch, the values are activated before that check. isAlreadyCalled allows only one fetch in
 * flight at a time and is reset when the check runs, so fetchVersionCode can be called again
 * later.
 */
package com.myapplication.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.solravel.www.R;
import com.solravel.www.student.models.RemoteConfigs;

import java.util.concurrent.TimeUnit;

public class CheckAppVersionUpdates {

    /**
     * Set to true only by a forced upgrade. An optional upgrade leaves it unchanged, and a build
     * that is not behind sets it back to false.
     */
    public boolean needToUpdateApp = false;
    private Activity activity;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private boolean isAlreadyCalled = false;

    public CheckAppVersionUpdates(Activity activity) {
        this.activity = activity;
        initFireBaseRemoteConfig();
    }

    private void checkVersionCodes() {
        // Reads a JSON string from Remote Config. When nothing has been fetched or activated, the
        // value comes from the defaults registered from R.xml.remote_config_defaults.
        String json = mFirebaseRemoteConfig.getString("android_solravel");
        Gson gson = new Gson();
        RemoteConfigs remoteConfigs = gson.fromJson(json, RemoteConfigs.class);
        long latestApkVersion = remoteConfigs.getVersionCode();
        boolean recommendUpgrade = remoteConfigs.getRecommendUpgrade();

        // Reset only after a fetch has completed, so a later fetchVersionCode call can start a new
        // one.
        isAlreadyCalled = false;
        // 48 is the version code of this build
        if (48L < latestApkVersion && recommendUpgrade) {
            // Example: a remote version above 48 with recommendUpgrade true shows the dialog, and
            // forceUpgrade also sets needToUpdateApp. A version of 48 or lower, or
            // recommendUpgrade false, shows nothing and clears the flag.
            boolean forceUpgrade = remoteConfigs.getForceUpgrade();
            if (forceUpgrade) {
                this.needToUpdateApp = true;
            }
            showUpdateDialog(forceUpgrade);
        } else {
            this.needToUpdateApp = false;
        }
    }

    private void initFireBaseRemoteConfig() {
        // Get Remote Config instance.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Defaults are registered before the first fetch, so checkVersionCodes still has values to
        // read when the fetch fails.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        fetchVersionCode();
    }

    private void openAppForUpdate() {
        // Tries the market URI first, which a store app can handle. If no activity accepts it, the
        // same package's listing opens as a web page instead.
        final String appPackageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    private void showUpdateDialog(boolean isForceUpdate) {
        // The forced variant passes only an update label. The optional variant also passes a
        // cancel label. Both open the store and dismiss the dialog when update is pressed.
        if (isForceUpdate) {
            new MyAlertDialog(activity, activity.getString(R.string.update_available),
                    activity.getString(R.string.update_to_latest_version),
                    activity.getString(R.string.update), (dialog, which) -> {
                openAppForUpdate();
                dialog.dismiss();
            });
        } else {
            new MyAlertDialog(activity,
                    activity.getString(R.string.update_available),
                    activity.getString(R.string.update_to_latest_version),
                    activity.getString(R.string.update),
                    activity.getString(R.string.cancel),
                    (dialog, which) -> {
                        openAppForUpdate();
                        dialog.dismiss();
                    });
        }
    }

    public void fetchVersionCode() {
        // Returns at once while an earlier fetch has not yet reached checkVersionCodes.
        if (isAlreadyCalled) {
            return;
        }

        isAlreadyCalled = true;

        // Cached values younger than one day (86,400 s) are reused without a network fetch.
        long cacheExpiration =
                TimeUnit.DAYS.toSeconds(1);

        mFirebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(activity, task -> {
                    if (task.isSuccessful()) {
                        // The fetched values are read only once they are active
                        mFirebaseRemoteConfig.activate().addOnCompleteListener(activity, activated -> checkVersionCodes());
                    } else {
                        // A failed fetch still runs the check, using the values already active or
                        // the registered defaults.
                        checkVersionCodes();
                    }
                });
    }
}
