/*
 * Displays the content of a push message opened from a notification. The Umeng click helper
 * receives the launching intent in onCreate and any later intent in onNewIntent, then calls
 * onMessage, which writes the message's raw content into the msg text view.
 */
package com.quavatra.app.umeng.mfr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.quavatra.app.R;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

public class MfrMessageActivity extends Activity {

    private final UmengNotifyClick notifyClickListener = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage message) {
            final String msg = message.getRaw().toString();//消息内容
            Log.d("MfrMessageActivity", "msg: " + msg);
            // Empty content leaves the view unchanged.
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            // The callback may not run on the main thread, so the view update is posted there.
            runOnUiThread(new Runnable() {
                public void run() {
                    TextView text = (TextView) findViewById(R.id.msg);
                    if (text != null) {
                        text.setText(msg);
                    }
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or findViewById returns null.
        setContentView(R.layout.activity_mfr_message);
        notifyClickListener.onCreate(this, getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        notifyClickListener.onNewIntent(intent);
    }


}
