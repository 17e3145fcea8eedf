/*
 * Creates WXEntryActivity with a callback intent and checks two things. The activity hands the
 * intent on, which is logged under WeChatModule as "handleIntent" plus the intent's URI. It also
 * finishes itself.
 */
package com.quavatra.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

  @Test
  public void handsTheIntentToWeChatAndFinishes() {
    Intent callback = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
        .putExtra("errCode", 0);
    // Only create() runs, so both the handoff and the finish must happen during onCreate.
    WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, callback).create().get();

    // toUri(0) includes the extras, so the logged line also shows that errCode was passed along.
    assertEquals("handleIntent " + callback.toUri(0), ShadowLog.getLogsForTag("WeChatModule").get(0).msg);
    assertTrue(activity.isFinishing());
  }
}
