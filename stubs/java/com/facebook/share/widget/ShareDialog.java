package com.facebook.share.widget;

import android.app.Activity;
import android.widget.Toast;

import com.facebook.share.model.ShareLinkContent;

/**
 * Stand-in for the Facebook SDK's share dialog (a sign-in service, not rebuilt): no network, it
 * only shows the user the link it was given.
 */
public class ShareDialog {
    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(ShareLinkContent content) {
        Toast.makeText(activity, "Facebook: " + content.getContentUrl(), Toast.LENGTH_LONG).show();
    }
}
