/*
 * Checks that a certificate read from an installed package is found in the array o00Ooo.OooO00o
 * only when its bytes come from that set. signerOf installs a package with one signature in
 * Robolectric's package manager. It then reads the package back through
 * OooO0O0_2.OooO00o(app).OooO0OO with GET_SIGNATURES and wraps the first signature's bytes in
 * o00O0O. Membership is tested with Arrays.asList(...).contains, which compares with equals, so
 * the result depends on how o00O0O defines equality.
 */
package com.google.android.gms.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoogleCertificatesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Installs a package signed with the given certificate and reads it back as certificate data. */
    private o0OoOo0 signerOf(String packageName, byte[] certificate) throws PackageManager.NameNotFoundException {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.signatures = new Signature[] {new Signature(certificate)};
        shadowOf(app.getPackageManager()).installPackage(info);
        // The package is read back instead of reusing info, so the signature bytes compared are
        // the ones the package manager returns for that name.
        PackageInfo installed = com.google.android.gms.common.OooOOOO.OooO0O0_2.OooO00o(app).OooO0OO(packageName, PackageManager.GET_SIGNATURES);
        // Only the first signature is taken; the package was installed with exactly one.
        return new o00O0O(installed.signatures[0].toByteArray());
    }

    @Test
    public void onlyKnownCertificatesAreAccepted() throws Exception {
        byte[] testCertificate = "test certificate of com.example.other, not Google's".getBytes(StandardCharsets.ISO_8859_1);
        o0OoOo0 other = signerOf("com.example.other", testCertificate);
        assertFalse(Arrays.asList(o00Ooo.OooO00o).contains(other));

        // The known set's own data, as the library ships it, is accepted.
        o0OoOo0 google = signerOf("com.google.android.gms", oo000o.OooO0Oo.OooOOO0());
        assertTrue(Arrays.asList(o00Ooo.OooO00o).contains(google));
        // An o00O0O built straight from the raw bytes equals the one read from the package, so
        // equality goes by certificate bytes and not by the package they were installed under.
        assertTrue(new o00O0O(testCertificate).equals(other));
    }
}
