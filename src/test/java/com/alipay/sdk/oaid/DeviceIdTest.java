/*
 * Covers three device-identity paths. DeviceIdManager picks a manufacturer-specific content
 * provider, here nubia's, and reads the id from it on a worker thread. A device record built by
 * OooO0o_2 can be read back through OooOO0 after its static cache is cleared, with a matching
 * checksum. The OpenIdInterface proxy sends an interface token and three strings over a Binder and
 * returns the reply string.
 */
package com.alipay.sdk.oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;

import com.alipay.sdk.OooO0O0.OooOoO0.OooO0o_2;
import com.alipay.sdk.OooO0O0.OooOoO0.OooOO0;
import com.alipay.sdk.OooO0O0.OooOoO0.OooO_2;
import com.alipay.sdk.oaid.deviceid.DeviceIdManager;
import com.alipay.sdk.oaid.openid.OpenIdInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdTest {

    /**
     * Stub provider: query always returns one row whose device_ids_grndid column holds the id; the
     * other operations do nothing.
     */
    public static class NubiaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"device_ids_grndid"});
            cursor.addRow(new Object[] {"nubia-oaid"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void managerPicksTheMakersProviderOffTheMainThread() throws Exception {
        // The manufacturer and the provider authority together steer the manager onto the nubia
        // path.
        ShadowBuild.setManufacturer("nubia");
        Robolectric.setupContentProvider(NubiaProvider.class, "cn.nubia.provider.deviceid.dataid");
        // These statics carry the previously chosen provider across calls; resetting them forces a
        // fresh choice under the faked manufacturer.
        DeviceIdManager.provider = null;
        DeviceIdManager.initialized = false;
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<String> id = new AtomicReference<>();
        // The lookup runs on its own thread and is joined before asserting, so the id is set by
        // then.
        Thread worker = new Thread(() -> id.set(DeviceIdManager.getDeviceId(context)));
        worker.start();
        worker.join();
        assertEquals("nubia-oaid", id.get());
    }

    @Test
    public void storedDeviceRecordSurvivesCacheLossWithItsChecksum() {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the static cache makes OooO0o_2.OooO00o produce the id without any in-memory
        // record.
        OooOO0.OooO00o = null;
        String first = OooO0o_2.OooO00o(context);
        // Clearing it again forces OooO0OO to rebuild the record from what was stored, not from
        // memory.
        OooOO0.OooO00o = null;
        OooO_2 record = OooOO0.OooO0OO(context);
        assertEquals(first, record.OooO0oO());
        // The id is 24 characters, and the stored OooO0o field equals OooOO0.OooO00o recomputed
        // over the record.
        assertEquals(24, first.length());
        assertEquals(OooOO0.OooO00o(record), record.OooO0o);
    }

    @Test
    public void heytapProxySendsPackageSignatureAndType() throws Exception {
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface fails unless the proxy wrote this descriptor first; the three
                // strings are read back in the order they were written.
                data.enforceInterface("com.heytap.openid.IOpenID");
                String answer = data.readString() + "|" + data.readString() + "|" + data.readString();
                reply.writeNoException();
                // Only transaction code 1 echoes the input, so the expected answer proves
                // getOpenId sends code 1.
                reply.writeString(code == 1 ? answer : null);
                return true;
            }
        };
        OpenIdInterface proxy = OpenIdInterface.OpenIdStub.asInterface(service);
        assertNotNull(proxy);
        // The echoed "pkg|sig|OUID" shows the arguments reach onTransact in order and the reply
        // string comes back unchanged.
        assertEquals("pkg|sig|OUID", proxy.getOpenId("pkg", "sig", "OUID"));
    }
}
