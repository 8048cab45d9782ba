/*
 * Shows the privacy policy web page inside a WebView, under a header with a title and a back
 * arrow. A progress bar stays visible until the page finishes loading and is then hidden. Tapping
 * the left header row closes the screen through onBackPressed.
 */
package com.solravel.www.student.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.myapplication.base.BaseActivity;
import com.solravel.www.R;
import com.solravel.www.databinding.ActivityPrivacyPolicyBinding;

public class PrivacyPolicyActivity extends BaseActivity {

    private ActivityPrivacyPolicyBinding mBinding;

    public static void start(Context context){
        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
        context.startActivity(intent);
    }

    /**
     * JavaScript is enabled before loading so that scripted content on the page can run; the
     * client set here hides the progress bar once loading ends.
     */
    public void loadHTML(WebView wv, String url) {
        wv.getSettings().setJavaScriptEnabled(true);
        wv.loadUrl(url);
        wv.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                mBinding.pb.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning the default result lets the WebView load followed links itself instead
                // of handing them to another app.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.llMenuLeft:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);

        setScreenTitle(getString(R.string.privacy_policy));
        showBackButton(R.drawable.ic_back_arrow_icon);

        // The header row is found by id rather than through the binding, and this activity acts as
        // its click listener so that onClick receives the tap.
        LinearLayout llMenuLeft = this.findViewById(R.id.llMenuLeft);
        llMenuLeft.setOnClickListener(this);

        loadHTML(mBinding.wv, "https://app.example/privacy-policy");
    }

    @Override
    public void setScreenTitle(String title) {
        TextView tvHeader = this.findViewById(R.id.tvHeader);
        tvHeader.setText(title);
    }

    public void showBackButton(int resourceId) {
        ImageView ivMenuLeft = this.findViewById(R.id.ivMenuLeft);
        ivMenuLeft.setBackgroundResource(resourceId);
    }

}
