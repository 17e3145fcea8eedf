/*
 * Round-trips a subscription through PushMessageHelper.buildRequest and Thrift bytes. The body
 * must be encrypted with the stored registration secret, and parseMessage must recover an equal
 * object with that secret. Once the stored secret changes, parseMessage must throw PushException.
 */
package com.xiaomi.mipush.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.metrics.Base64Codec;
import app.metrics.PushActionContainer;
import app.metrics.PushActionSubscription;
import app.metrics.PushActionType;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pushlib.core.protocol.AppUtil;

@RunWith(RobolectricTestRunner.class)
public class PushMessageHelperTest {
  /**
   * Builds a 16-byte key with every byte equal to seed, Base64-encoded in the form setRegInfo
   * takes. Seeds 7 and 9 therefore give two different keys.
   */
  private static String secret(int seed) {
    byte[] key = new byte[16];
    Arrays.fill(key, (byte) seed);
    return new String(Base64Codec.encodeBytes(key));
  }

  @Test
  public void containerEncryptedWithRegSecretIsParsedBack() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    PushConfigManager.getInstance(context).setRegInfo("reg-id", secret(7), "China");
    PushActionSubscription subscription = new PushActionSubscription();
    subscription.id = "sub-1";
    subscription.topic = "news";

    PushActionContainer built = PushMessageHelper.buildRequest(context, subscription, PushActionType.Subscription);
    PushActionContainer received = new PushActionContainer();
    // Serialising the built container and reading it back gives the same bytes a receiver would
    // get.
    AppUtil.convertByteArrayToThriftObject(received, AppUtil.convertThriftObjectToBytes(built));

    assertTrue(received.isEncryptAction());
    // Differing bytes show that the body inside the container is not the plain serialised
    // subscription.
    assertFalse(Arrays.equals(AppUtil.convertThriftObjectToBytes(subscription), received.getPushActionBytes()));
    assertEquals(subscription, PushMessageHelper.parseMessage(context, received));

    // Only the secret changes; the reg id and region stay the same, so the failure comes from the
    // key alone.
    PushConfigManager.getInstance(context).setRegInfo("reg-id", secret(9), "China");
    assertThrows(PushException.class, () -> PushMessageHelper.parseMessage(context, received));
  }
}
