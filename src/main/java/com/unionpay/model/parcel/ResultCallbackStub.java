/*
 * Receives the remote outcome of one pending request and hands a rebuilt Bundle to the
 * IResultCallback stored in the owner's callback map. The request is identified by a session id
 * (the request type) and a request code, whose string form is the map key. A result string is
 * decrypted by the client, Base64-decoded and unmarshalled into a Parcel, and a Parcelable of the
 * type fixed by the session id is read from it. After delivery the callback entry is removed, and
 * once that session's map is empty, the owner's requestIds slot for the session is reset to 0.
 */
package com.unionpay.model.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;

import com.unionpay.model.parcel.nested.ComboGroup;
import com.unionpay.model.parcel.nested.ListGroup;
import com.unionpay.model.parcel.nested.NestedBox;
import com.unionpay.model.parcel.nested.NestedGroup;
import com.unionpay.model.parcel.nested.NestedPair;
import com.unionpay.model.parcel.nested.NestedTree;
import com.unionpay.model.parcel.nested.ParcelArray;
import com.unionpay.model.parcel.nested.ParcelEntry;
import com.unionpay.model.parcel.nested.ParcelNode;
import com.unionpay.model.parcel.nested.ParcelRefHolder;
import com.unionpay.model.parcel.nested.ParcelSet;
import com.unionpay.model.parcel.nested.ParcelValue;

final class ResultCallbackStub extends ResultStubBase
{
    private ResultCallbackStub(TsmServiceClient owner, int reqType, int reqCode)
    {
        this.owner = owner;
        this.sessionId = reqType;
        this.requestCode = reqCode;
    }

    /**
     * Package-visible entry point; the byte argument only sets it apart from the private
     * constructor and is ignored.
     */
    ResultCallbackStub(TsmServiceClient owner, int reqType, int reqCode, byte unused)
    {
        this(owner, reqType, reqCode);
    }

    @Override
    public final void onError(String errorCode, String errorDesc)
    {
        // Errors need no decoding; the code and the description go straight into a fresh Bundle.
        Bundle params = new Bundle();
        params.putString("errorCode", errorCode);
        params.putString("errorDesc", errorDesc);
        TsmServiceClient.dispatchResult(
                (IResultCallback)TsmServiceClient.getCallbackMap(this.owner, this.sessionId).get(
                        String.valueOf(this.requestCode)), params);
        // Removal uses the string form of the request code, so requestCode 7 removes the key "7".
        TsmServiceClient.getCallbackMap(this.owner, this.sessionId).remove(String.valueOf(this.requestCode));
        // Clearing the slot only when no callbacks remain keeps it set while other requests of the
        // same type are still pending.
        if (TsmServiceClient.getCallbackMap(this.owner, this.sessionId).isEmpty()) {
            this.owner.requestIds[this.sessionId] = 0;
        }
    }

    @Override
    public final void onResult(Bundle data)
    {
        Bundle params = new Bundle();
        // In the typed cases only errorCode and the decoded result are forwarded; any other keys
        // in data are dropped.
        String errorCode = data.getString("errorCode");
        String args = data.getString("result");
        Parcel p = Parcel.obtain();
        params.putString("errorCode", errorCode);
        // A missing or empty result skips decoding entirely, so the switch below reads from an
        // empty Parcel.
        if (!TextUtils.isEmpty(args))
        {
            byte[] builder = Base64.decode(TsmServiceClient.decryptString(args), 0);
            // A null or zero-length byte array is not unmarshalled, which leaves p empty for the
            // size check below.
            if ((builder != null) && (builder.length != 0))
            {
                p.unmarshall(builder, 0, builder.length);
                // Rewinding is needed because unmarshall leaves the read position at the end of
                // the data.
                p.setDataPosition(0);
            }
            // A non-empty result that decodes to nothing replaces the remote code with "010035"
            // and is delivered right away, returning before the switch.
            if (p.dataSize() == 0)
            {
                params.putString("errorCode", "010035");
                p.recycle();
                TsmServiceClient.dispatchResult((IResultCallback)TsmServiceClient.getCallbackMap(this.owner, this.sessionId).get(
                        String.valueOf(this.requestCode)), params);
                TsmServiceClient.getCallbackMap(this.owner, this.sessionId).remove(String.valueOf(this.requestCode));
                if (TsmServiceClient.getCallbackMap(this.owner, this.sessionId).isEmpty()) {
                    this.owner.requestIds[this.sessionId] = 0;
                }
                return;
            }
        }
        // The session id picks the Parcelable type to read; sessions 8, 9 and 14 all share
        // ParcelNode.
        switch (this.sessionId) {
            case 17:
                ListGroup s17 = (ListGroup)p.readParcelable(ListGroup.class.getClassLoader());
                params.putParcelable("result", s17);
                break;
            case 18:
                NestedGroup s18 = (NestedGroup)p.readParcelable(NestedGroup.class.getClassLoader());
                params.putParcelable("result", s18);
                break;
            case 8:
            case 9:
            case 14:
                ParcelNode s9 = (ParcelNode)p.readParcelable(ParcelNode.class.getClassLoader());
                params.putParcelable("result", s9);
                break;
            case 6:
                ComboGroup s4 = (ComboGroup)p.readParcelable(ComboGroup.class.getClassLoader());
                params.putParcelable("result", s4);
                break;
            case 0:
                ParcelRefHolder s0 = (ParcelRefHolder)p.readParcelable(ParcelRefHolder.class.getClassLoader());
                params.putParcelable("result", s0);
                break;
            case 1:
                ParcelArray s1 = (ParcelArray)p.readParcelable(ParcelArray.class.getClassLoader());
                params.putParcelable("result", s1);
                break;
            case 2:
                ParcelEntry s2 = (ParcelEntry)p.readParcelable(ParcelEntry.class.getClassLoader());
                params.putParcelable("result", s2);
                break;
            case 12:
                ParcelSet s12 = (ParcelSet)p.readParcelable(ParcelValue.class.getClassLoader());
                params.putParcelable("result", s12);
                break;
            case 16:
                NestedPair s16 = (NestedPair)p.readParcelable(NestedPair.class.getClassLoader());
                params.putParcelable("result", s16);
                break;
            case 15:
                NestedBox s15 = (NestedBox)p.readParcelable(NestedBox.class.getClassLoader());
                params.putParcelable("result", s15);
                break;
            case 11:
                ParcelValue s11 = (ParcelValue)p.readParcelable(ParcelValue.class.getClassLoader());
                params.putParcelable("result", s11);
                break;
            case 10:
                NestedTree s10 = (NestedTree)p.readParcelable(NestedTree.class.getClassLoader());
                params.putParcelable("result", s10);
                break;
            default:
                // Other request types pass the received bundle through unchanged
                params = data;
                break;
        }

        // The Parcel is recycled on this path, and the early-return path above recycles it itself.
        p.recycle();
        TsmServiceClient.dispatchResult(
                (IResultCallback)TsmServiceClient.getCallbackMap(this.owner, this.sessionId).get(
                        String.valueOf(this.requestCode)), params);
        TsmServiceClient.getCallbackMap(this.owner, this.sessionId).remove(String.valueOf(this.requestCode));
        // This is the same cleanup as in onError, so each outcome consumes its callback entry
        // once.
        if (TsmServiceClient.getCallbackMap(this.owner, this.sessionId).isEmpty()) {
            this.owner.requestIds[this.sessionId] = 0;
        }
    }

    private int requestCode;
    private TsmServiceClient owner;
    private int sessionId;
}
