/*
 * Passes the WeChat callback intent to WeChatModule, then finishes at once without showing a
 * screen.
 */
package com.quavatra.app.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.theweflex.react.WeChatModule;

public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WeChatModule.handleIntent(getIntent());
        finish();
    }

}
