/*
 * Shows school information from a Config object. A copy cached in preferences is shown at once if
 * there is one, then a fresh copy is fetched from the API, cached and shown again. Taps on the
 * email, Facebook, location, phone and website rows build implicit intents from the config's
 * fields. Each intent is checked for a handling app before it starts, and a snackbar explains when
 * none exists. mConfig is the state that every handler reads, and the row handlers ignore taps
 * until it is set.
 */
package com.solravel.www.student.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.myapplication.base.BaseActivity
import com.myapplication.interfaces.NetworkResponseCallBack
import com.myapplication.models.UserDetails
import com.myapplication.preference.UserPreferences
import com.myapplication.util.Loaders
import com.myapplication.util.LocalStore
import com.myapplication.util.Validation
import com.solravel.www.R
import com.solravel.www.databinding.ActivityAboutBinding
import com.solravel.www.student.models.Config
import com.solravel.www.student.network.ApiController
import com.solravel.www.student.utils.UtilsK

import java.util.HashMap

class AboutActivityK : BaseActivity() {

    private lateinit var mBinding: ActivityAboutBinding
    /**
     * Stays null until either the preference cache or the API supplies a config.
     */
    private var mConfig: Config? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before getConfiguration, because showData and showError both use
        // it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        showBackButton(R.drawable.ic_back_arrow_icon, this)
        setScreenTitle(getString(R.string.school_info))
        getConfiguration()
        // The activity is the single click listener for every row, and onClick dispatches on the
        // view id.
        mBinding.llEmail.setOnClickListener(this)
        mBinding.llFacebook.setOnClickListener(this)
        mBinding.llLocation.setOnClickListener(this)
        mBinding.llPhone.setOnClickListener(this)
        mBinding.llWebsite.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llMenuLeft)!!.setOnClickListener(this)
    }

    private fun sendMail() {
        val sendMailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${mConfig!!.email!!}"))
        if (checkIntent(sendMailIntent)) {
            startActivity(sendMailIntent)
        }
    }

    /**
     * Every branch except back dereferences mConfig with !!, so they do nothing until a config is
     * loaded.
     */
    override fun onClick(view: View) {
        // The back row still works before any config is loaded.
        if (mConfig == null && view.id != R.id.llMenuLeft) return
        when (view.id) {
            R.id.llMenuLeft -> onBackPressed()
            R.id.llEmail -> sendMail()
            R.id.llFacebook -> openLink(mConfig!!.facebook)
            R.id.llLocation -> showMapView()
            R.id.llPhone -> openDialer(mConfig!!.phone!!)
            R.id.llWebsite -> openLink(mConfig!!.website)
        }
    }

    override fun onPause() {
        super.onPause()
        // Passing 0,0 turns off the transition animation when this screen is left.
        overridePendingTransition(0, 0)
    }

    private fun getConfiguration() {
        mConfig = getConfigFromPreferences()
        // With no cache, a progress dialog shows until the request ends. With a cache, the cached
        // data shows and no dialog appears.
        if (mConfig == null) {
            setLoadingIndicator(true)
        } else {
            showData()
        }
        // The request is always sent, even when a cached config is shown, so the cache gets
        // refreshed on every visit.
        val params: HashMap<String, String> = HashMap()
        val userDetails: UserDetails = LocalStore.getInstance().getUserDetails(this)
        params["access_token"] = userDetails.accessToken
        params["login_type"] = userDetails.loginType
        ApiController.getInstance().apply {
            getConfig(params, object : NetworkResponseCallBack {
                override fun onError(error: String) {
                    // The error path skips UI updates once the activity is finishing; the success
                    // path has no such check.
                    if (!isFinishing) {
                        setLoadingIndicator(false)
                        showError(error)
                    }
                }

                override fun onSuccess(response: Any) {
                    setLoadingIndicator(false)
                    // The callback hands over Any, so a response of any other type throws
                    // ClassCastException here.
                    mConfig = response as Config
                    // The config is cached before it is shown, so the next visit can display it
                    // straight away.
                    setConfigToPreferences()
                    showData()
                }
            })
        }
    }

    private fun showData() {
        mBinding.setItem(mConfig)
        // This applies the binding right away, before the about HTML loads into the WebView.
        mBinding.executePendingBindings()
        UtilsK.loadHTML(mBinding.wv, mConfig!!.about!!)
    }

    private fun showMapView() {
        // Create a Uri from an intent string. Use the result to create an Intent.

        val gmmIntentUri = Uri.parse(
            "geo:${mConfig!!.lat},${mConfig!!.long}" +
                    "?q=${mConfig!!.lat},${mConfig!!.long}&z=16"
        )

        // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Make the Intent explicit by setting the Google Maps package
        mapIntent.setPackage("com.google.android.apps.maps")

        if (checkIntent(mapIntent)) {
            // Attempt to start an activity that can handle the Intent
            try {
                startActivity(mapIntent)
            } catch (ex: Exception) {
                showError(getString(R.string.no_app_found_to_perform_this_action))
            }
        }
    }

    private fun checkIntent(intent: Intent): Boolean {
        val packageManager = packageManager
        // resolveActivity returns null when no installed activity matches. Callers start the
        // intent only when this returns true.
        if (intent.resolveActivity(packageManager) != null) {
            return true
        } else {
            showError(getString(R.string.no_app_found_to_perform_this_action))
            return false
        }
    }

    private fun openDialer(phone: String) {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
        dialIntent.data = Uri.parse("tel:$phone")
        if (checkIntent(dialIntent)) {
            startActivity(dialIntent)
        }
    }

    private fun openLink(url: String?) {
        val openLinkIntent = Intent(Intent.ACTION_VIEW)
        openLinkIntent.data = Uri.parse(url)
        if (checkIntent(openLinkIntent)) {
            startActivity(openLinkIntent)
        }
    }

    private fun showError(message: String) {
        Validation.showSnackBar(mBinding.root, message)
    }

    private fun setLoadingIndicator(active: Boolean) {
        if (active) {
            // True shows a please-wait progress dialog, and false dismisses it through Loaders.
            Loaders.showProgressDialog(
                this,
                resources.getString(R.string.please_wait_str)
            )
        } else {
            Loaders.cancelProgressDialog()
        }
    }

    private fun getConfigFromPreferences(): Config? {
        val gson = Gson()
        val json = UserPreferences.getInstance(this@AboutActivityK)
            .getString("pre_config", null)
        // A missing or blank value under "pre_config" means there is nothing cached; otherwise
        // Gson parses the stored JSON.
        return if (json == null || json.isNullOrBlank()) {
            null
        } else {
            gson.fromJson(json, Config::class.java)
        }
    }

    fun setConfigToPreferences() {
        val gson = Gson()
        val json = gson.toJson(mConfig)
        // This writes under the same "pre_config" key that getConfigFromPreferences reads, so the
        // two keys must stay in sync.
        UserPreferences.getInstance(this@AboutActivityK)
            .saveString("pre_config", json)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are passed, because the screen loads everything from the cache and the
            // API.
            val intent = Intent(context, AboutActivityK::class.java)
            context.startActivity(intent)
        }
    }

}
