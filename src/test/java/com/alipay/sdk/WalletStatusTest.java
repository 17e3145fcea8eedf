/*
 * Checks that OooO0O0_2.OooO0O0 rebuilds the static OooO0Oo list so the given region's wallet
 * package comes first ("hk" versus "cn"), and that OooO0OO_2 returns fixed result strings carrying
 * codes 6001 and 5000 with their memo text.
 */
package com.alipay.sdk;

import static org.junit.Assert.assertEquals;

import com.alipay.sdk.OooO0O0.OooOOOo.OooO0O0_2;
import com.alipay.sdk.OooO0O0.OooOOOo.OooO0OO_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletStatusTest {

    @Test
    public void regionChoosesWalletAndStatusStringsCarryPayResultCodes() {
        OooO0O0_2.OooO0O0("hk");
        assertEquals("hk.alipay.wallet", OooO0O0_2.OooO0Oo.get(0).packageName);
        // Calling again with another region replaces the first entry, so state from the previous
        // call does not persist.
        OooO0O0_2.OooO0O0("cn");
        assertEquals("com.eg.android.AlipayGphone", OooO0O0_2.OooO0Oo.get(0).packageName);

        assertEquals("resultStatus={6001};memo={用户取消};result={}", OooO0OO_2.OooO00o());
        assertEquals("resultStatus={5000};memo={重复请求};result={}", OooO0OO_2.OooO0o0());
    }
}
