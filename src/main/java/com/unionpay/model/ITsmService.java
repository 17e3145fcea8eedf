package com.unionpay.model;

import android.os.IInterface;
import android.os.RemoteException;

import com.unionpay.model2.ActionData;
import com.unionpay.model2.ActivateData;
import com.unionpay.model2.BundleBox;
import com.unionpay.model2.BundleData;
import com.unionpay.model2.BundleHolder2;
import com.unionpay.model2.BundleHolder;
import com.unionpay.model2.CardListData;
import com.unionpay.model2.ConfigData;
import com.unionpay.model2.ContentHolder;
import com.unionpay.model2.ExtraData;
import com.unionpay.model2.IntTextData;
import com.unionpay.model2.LabelHolder;
import com.unionpay.model2.ListData;
import com.unionpay.model2.NoticeData;
import com.unionpay.model2.OpenData;
import com.unionpay.model2.OtherData;
import com.unionpay.model2.ParcelData;
import com.unionpay.model2.ParcelableHolder;
import com.unionpay.model2.ProtocolData;
import com.unionpay.model2.RefData;
import com.unionpay.model2.RefLabelData;
import com.unionpay.model2.RefNameData;
import com.unionpay.model2.RefOnlyData;
import com.unionpay.model2.RefTextData;
import com.unionpay.model2.RefTitleData;
import com.unionpay.model2.ReferenceHolder;
import com.unionpay.model2.ReferenceMapBox;
import com.unionpay.model2.ReferenceMapHolder;
import com.unionpay.model2.ReferenceTextHolder;
import com.unionpay.model2.ReferenceWrapper;
import com.unionpay.model2.RefreshData;
import com.unionpay.model2.SecureData;
import com.unionpay.model2.StatusData;
import com.unionpay.model2.StatusQueryData;
import com.unionpay.model2.StringArrayData;
import com.unionpay.model2.StringBox;
import com.unionpay.model2.StringHolder;
import com.unionpay.model2.StringPairHolder;
import com.unionpay.model2.SyncData;
import com.unionpay.model2.TextArrayData;
import com.unionpay.model2.TextData;
import com.unionpay.model2.TextHolder;
import com.unionpay.model2.TextPairData;
import com.unionpay.model2.TransferData;
import com.unionpay.model2.UnbindData;
import com.unionpay.model2.VersionData;
import com.unionpay.model2.VersionQueryData;

/**
 * Obtained through TsmServiceStub.asInterface. A call may go to an object in this process or be
 * marshalled to another process. Every method can therefore throw RemoteException when the binder
 * transaction fails or the remote process dies. Each method is named after the client call that
 * uses it; its transaction code is given beside it, as TsmServiceProxy writes it.
 */
public interface ITsmService
    extends IInterface
{

    /** Transaction 1. */
    int sendLabelRequest(LabelHolder data, ITsmCallback callback) throws RemoteException;

    /** Transaction 2. */
    int sendTypedRequest(int payload1, String[] buffer) throws RemoteException;

    /** Transaction 3. */
    int sendKeyedRequest(String uniqueTag, String[] buffer) throws RemoteException;

    /** Transaction 4. */
    int sendListRequest(ListData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 5. */
    int sendStatusRequest(StatusData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 6. */
    int sendTextRequest(TextHolder data, ITsmCallback callback) throws RemoteException;

    /** Transaction 7. */
    int sendSecureRequest(SecureData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 8. */
    int sendTextArrayRequest(TextArrayData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 9. */
    int sendRefRequest(RefData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 10. */
    int sendRefTitleRequest(RefTitleData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 11. */
    int sendRefNameRequest(RefNameData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 12. */
    int sendAccountLimitRequest(ReferenceMapBox data, ITsmCallback callback) throws RemoteException;

    /** Transaction 13. */
    int sendIdentityRequest(ReferenceTextHolder data, ITsmCallback callback, ITsmListener listener) throws RemoteException;

    /** Transaction 14. */
    int sendCardData(ReferenceMapHolder data, ITsmCallback callback, ITsmListener listener) throws RemoteException;

    /** Transaction 15. */
    int sendTokenRequest(ReferenceWrapper data, ITsmCallback callback, ITsmListener listener) throws RemoteException;

    /** Transaction 16. */
    int sendCardInfo(ParcelableHolder data, ITsmCallback callback) throws RemoteException;

    /** Transaction 17. */
    int sendCardTextRequest(CardListData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 18. */
    int sendRefTextRequest(RefTextData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 19. */
    int sendConfigRequest(ConfigData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 20. */
    int sendOtherRequest(OtherData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 21. */
    int sendReferenceRequest(ReferenceHolder data, ITsmCallback callback) throws RemoteException;

    /** Transaction 22. */
    int sendRefLabelRequest(RefLabelData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 23. */
    int sendValuesRequest(StringArrayData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 24. */
    int sendKeyRequest(StringHolder data, ITsmCallback callback) throws RemoteException;

    /** Transaction 25. */
    int sendParcelRequest(ParcelData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 26. */
    int sendTextDataRequest(TextData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 27. */
    int sendCardListRequest(StringPairHolder data, ITsmCallback callback) throws RemoteException;

    /** Transaction 28. */
    int sendInitRequest(ContentHolder data, ITsmCallback callback) throws RemoteException;

    /** Transaction 29. */
    int sendExtraRequest(ExtraData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 30. */
    int sendTransferQuery(TextPairData data, ITsmCallback callback, ITsmListener listener) throws RemoteException;

    /** Transaction 31. */
    int sendRefOnlyRequest(RefOnlyData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 32. */
    int sendTransferRequest(TransferData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 33. */
    int sendUnbindRequest(UnbindData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 34. */
    int sendProtocolRequest(ProtocolData data, int payload1, ISecureService callback, ITsmActivityLauncher listener) throws RemoteException;

    /** Transaction 35. */
    int submitProtocol(ProtocolData data) throws RemoteException;

    /** Transaction 36. */
    int sendProfileRequest(IntTextData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 37. */
    int queryLegacyVersion(int payload1) throws RemoteException;

    /** Transaction 38. */
    int queryLegacyStatus() throws RemoteException;

    /** Transaction 42. */
    int sendNoticeRequest(NoticeData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 43. */
    int sendVersionRequest(VersionData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 44. */
    int processCardRequest(StringBox data, ITsmCallback callback) throws RemoteException;

    /** Transaction 45. */
    int processSecureRequest(BundleHolder data, ITsmCallback callback, ITsmListener listener) throws RemoteException;

    /** Transaction 46. */
    int sendOpenRequest(OpenData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 47. */
    int queryVersion(VersionQueryData data, int payload1) throws RemoteException;

    /** Transaction 48. */
    int queryStatus(StatusQueryData data) throws RemoteException;

    /** Transaction 49. */
    int sendActionRequest(ActionData data, ITsmCallback callback, ITsmListener listener) throws RemoteException;

    /** Transaction 50. */
    int sendRefreshRequest(RefreshData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 51. */
    int processPayment(BundleBox data, ITsmCallback callback) throws RemoteException;

    /** Transaction 52. */
    int sendActivateRequest(ActivateData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 53. */
    int sendBundleRequest(BundleData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 54. */
    int sendSyncRequest(SyncData data, ITsmCallback callback) throws RemoteException;

    /** Transaction 55. */
    int sendPaymentRequest(BundleHolder2 data, ITsmCallback callback) throws RemoteException;
}
