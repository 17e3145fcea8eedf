/*
 * Launches MfrMessageActivity with a "body" extra and checks that the msg TextView shows the body
 * text unchanged. A later intent with an empty body leaves the shown text as it was.
 */
package com.quavatra.app.umeng.mfr;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.quavatra.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MfrMessageActivityTest {

  @Test
  public void showsTheClickedMessageAndKeepsItForAnEmptyOne() {
    // The body is JSON, but the view must show it verbatim, so the assertion compares the raw
    // string.
    String body = "{\"msg_id\":\"m1\",\"body\":{\"title\":\"Hello\"}}";
    Intent click = new Intent(RuntimeEnvironment.getApplication(), MfrMessageActivity.class)
        .putExtra("body", body);
    ActivityController<MfrMessageActivity> controller =
        Robolectric.buildActivity(MfrMessageActivity.class, click).setup();
    TextView msg = controller.get().findViewById(R.id.msg);
    assertEquals(body, msg.getText().toString());

    // newIntent delivers the intent to the running activity instead of recreating it, so the same
    // TextView is checked again.
    controller.newIntent(new Intent().putExtra("body", ""));
    assertEquals(body, msg.getText().toString());
  }
}
