// Stand-in of the channel SDK's manager (not the real SDK): it only holds the activity that the
// exit dialog is built on.
package com.wan.sdk;

import android.app.Activity;

public class WancmsSDKManager {
    private Activity activity;

    public WancmsSDKManager(Activity activity) { this.activity = activity; }
    public Activity getActivity() { return activity; }
}
