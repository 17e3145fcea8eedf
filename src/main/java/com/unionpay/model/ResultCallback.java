/*
 * Receives one reply from the service for a request tracked by type and id, and delivers it to the
 * callback stored under that id in the owner's map for that type. onError wraps the code and
 * description in a Bundle. onResult decrypts the Base64 result through the owner, unmarshalls it
 * into a Parcel and reads a type-specific Parcelable from it. Both methods then dispatch, remove
 * the map entry for the id, and reset the owner's counter for the type to 0 once that map is
 * empty.
 */
package com.unionpay.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import com.unionpay.parcel.Item;
import com.unionpay.parcel.Badge;
import com.unionpay.parcel.Banner;
import com.unionpay.parcel.Card;
import com.unionpay.parcel.Folder;
import com.unionpay.parcel.ItemBundle;
import com.unionpay.parcel.ItemGroup;
import com.unionpay.parcel.ItemHolder;
import com.unionpay.parcel.ItemRef;
import com.unionpay.parcel.ItemSet;
import com.unionpay.parcel.Row;
import com.unionpay.parcel.Section;
import com.unionpay.parcel.Strip;
import com.unionpay.parcel.Tag;
import com.unionpay.parcel.Thumb;
import com.unionpay.parcel.Tile;
import com.unionpay.parcel.TypedItemList;

final class ResultCallback extends TsmCallbackStub {

    /**
     * Indexes both the callback maps and requestCounters, so it must be a valid index into
     * requestCounters.
     */
    private int type;
    /**
     * Used as the map key after String.valueOf, so id 7 looks up the key "7".
     */
    private int id;

    final TsmServiceClient owner;

    ResultCallback(TsmServiceClient owner, int type, int requestId) {
        this.owner = owner;
        this.type = type;
        this.id = requestId;
    }

    /**
     * The byte argument is ignored and only tells this overload apart.
     */
    ResultCallback(TsmServiceClient owner, int type, int requestId, byte unused) {
        this(owner, type, requestId);
    }

    @Override
    public final void onError(String errorCode, String errorDesc) {
        Bundle bundle = new Bundle();
        bundle.putString("errorCode", errorCode);
        bundle.putString("errorDesc", errorDesc);
        // The callback is read from the map before its entry is removed, because removal comes
        // after delivery.
        TsmServiceClient.dispatchResult((ITsmCallback) TsmServiceClient.getCallbackMap(owner, this.type).get(String.valueOf(this.id)),
                bundle);

        // Removal after dispatch means a later reply for the same id no longer finds this
        // callback.
        TsmServiceClient.getCallbackMap(owner, this.type).remove(String.valueOf(this.id));

        // The counter is reset only when no callbacks of this type remain in the map.
        if (TsmServiceClient.getCallbackMap(owner, this.type).isEmpty()) {
            owner.requestCounters[this.type] = 0;
        }
    }

    @Override
    public final void onResult(Bundle bundle) {
        String errorCode = null;
        String result = null;
        Parcelable data = null;
        Bundle ret = new Bundle();
        // Obtained before unpacking and recycled after the labeled block on both normal exits, the
        // breaks and falling through.
        Parcel parcel = Parcel.obtain();
        errorCode = bundle.getString("errorCode");
        result = bundle.getString("result");
        // ret starts with the incoming error code. A failed unpack overwrites it with 010035, and
        // the default case replaces ret entirely.
        ret.putString("errorCode", errorCode);

        unpack:
        {
            // With a null or empty result no decoding is done, and the switch reads from a Parcel
            // that holds no data.
            if (!TextUtils.isEmpty(result)) {
                int len = 0;
                // result is decrypted by the owner before Base64 decoding, and the decoded bytes
                // are unmarshalled into the Parcel.
                byte[] buffer = Base64
                        .decode(this.owner.decryptString(result),
                                Base64.DEFAULT);

                // A null or empty buffer leaves the Parcel empty, which the size check below turns
                // into error 010035.
                if (buffer != null && buffer.length != 0) {
                    len = buffer.length;

                    /*
                     * 从数组读取，填充Parcel对象
                     */
                    parcel.unmarshall(buffer, 0, len);

                    /*
                     * 读取数据内容，位置移动到Parcel对象首部
                     */
                    parcel.setDataPosition(0);
                }

                /*
                 * Parcel对象没有数据，跳出解包过程
                 */
                if (parcel.dataSize() == 0) {
                    // Example: a result that decodes to zero bytes gives dataSize 0, so errorCode
                    // becomes 010035 and no result is added to ret.
                    ret.putString("errorCode", "010035");
                    break unpack;
                }
            }

            // Each type reads its Parcelable using its class's loader. Types 36 and 41 both read
            // Section.
            switch (this.type) {
                case 0:
                    data = parcel.readParcelable(ItemRef.class
                            .getClassLoader());
                    break;
                case 3:
                    data = parcel.readParcelable(ItemGroup.class
                            .getClassLoader());
                    break;
                case 12:
                    data = parcel.readParcelable(Row.class.getClassLoader());
                    break;
                case 20:
                    data = parcel.readParcelable(Badge.class
                            .getClassLoader());
                    break;
                case 31:
                    data = parcel.readParcelable(Item.class
                            .getClassLoader());
                    break;
                case 36:
                case 41:
                    data = parcel.readParcelable(Section.class
                            .getClassLoader());
                    break;
                case 22:
                    data = parcel.readParcelable(Banner.class
                            .getClassLoader());
                    break;
                case 23:
                    data = parcel.readParcelable(Strip.class
                            .getClassLoader());
                    break;
                case 28:
                    data = parcel.readParcelable(Tag.class
                            .getClassLoader());
                    break;
                case 29:
                    data = parcel.readParcelable(Folder.class
                            .getClassLoader());
                    break;
                case 38:
                    data = parcel.readParcelable(TypedItemList.class
                            .getClassLoader());
                    break;
                case 39:
                    data = parcel.readParcelable(ItemSet.class
                            .getClassLoader());
                    break;
                case 42:
                    data = parcel.readParcelable(ItemBundle.class
                            .getClassLoader());
                    break;
                case 43:
                    data = parcel.readParcelable(Card.class
                            .getClassLoader());
                    break;
                case 44:
                    data = parcel.readParcelable(Thumb.class
                            .getClassLoader());
                    break;
                case 45:
                    data = parcel.readParcelable(ItemHolder.class
                            .getClassLoader());
                    break;
                case 46:
                    data = parcel.readParcelable(Tile.class
                            .getClassLoader());
                    break;
                default:
                    // 未知类型：不解包，原样返回收到的Bundle
                    ret = bundle;
                    break unpack;
            }

            // The Parcelable is stored under result, next to errorCode.
            ret.putParcelable("result", data);
        }

        // Runs once whether unpacking finished, stopped at the size check or took the default
        // case.
        parcel.recycle();

        // Same delivery and cleanup as onError.
        TsmServiceClient.dispatchResult(
                (ITsmCallback) TsmServiceClient.getCallbackMap(owner, this.type).get(String.valueOf(this.id)), ret);

        TsmServiceClient.getCallbackMap(owner, this.type).remove(String.valueOf(this.id));

        if (TsmServiceClient.getCallbackMap(owner, this.type).isEmpty()) {
            this.owner.requestCounters[this.type] = 0;
        }
    }
}
