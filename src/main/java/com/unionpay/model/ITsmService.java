/*
 * Declares the remote service interface that a client reaches through TsmServiceStub.asInterface.
 * Most operations pass one request object, usually followed by an ITsmCallback and sometimes by an
 * ITsmListener, and return an int at once. Any fuller result comes later through the callback.
 * Op2, Op3, Op35, Op37, Op38, Op47 and Op48 have no callback parameter, so nothing from them
 * arrives later through onResult or onError. Every method declares RemoteException, which the
 * binder layer raises when a call cannot complete, such as when the service process has died.
 * Callers must handle it before they rely on the int or wait for a callback.
 */
package com.unionpay.model;

import android.os.IInterface;
import android.os.RemoteException;

import com.unionpay.model2.ActionData;
import com.unionpay.model2.ActivateData;
import com.unionpay.model2.CardListData;
import com.unionpay.model2.NoticeData;
import com.unionpay.model2.OpenData;
import com.unionpay.model2.ProtocolData;
import com.unionpay.model2.RefreshData;
import com.unionpay.model2.SecureData;
import com.unionpay.model2.StatusData;
import com.unionpay.model2.StatusQueryData;
import com.unionpay.model2.StringBox;
import com.unionpay.model2.SyncData;
import com.unionpay.model2.TransferData;
import com.unionpay.model2.UnbindData;
import com.unionpay.model2.VersionData;
import com.unionpay.model2.VersionQueryData;
import com.unionpay.model2.BundleBox;
import com.unionpay.model2.BundleData;
import com.unionpay.model2.BundleHolder;
import com.unionpay.model2.BundleHolder2;
import com.unionpay.model2.ConfigData;
import com.unionpay.model2.ContentHolder;
import com.unionpay.model2.ExtraData;
import com.unionpay.model2.IntTextData;
import com.unionpay.model2.LabelHolder;
import com.unionpay.model2.ListData;
import com.unionpay.model2.OtherData;
import com.unionpay.model2.ParcelData;
import com.unionpay.model2.ParcelableHolder;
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
import com.unionpay.model2.StringArrayData;
import com.unionpay.model2.StringHolder;
import com.unionpay.model2.StringPairHolder;
import com.unionpay.model2.TextArrayData;
import com.unionpay.model2.TextData;
import com.unionpay.model2.TextHolder;
import com.unionpay.model2.TextPairData;

public interface ITsmService
    extends IInterface
{

    /**
     * Methods taking an ITsmCallback hand the service a binder object. Results come back through
     * onResult or onError, which run on a binder thread of this process rather than on the
     * caller's thread. The int return and any callback delivery are separate channels.
     */
    public abstract int executeOp1(LabelHolder labelholder, ITsmCallback itsmcallback) throws RemoteException;

    /**
     * Names here sort as text, so Op10 to Op19 come before Op2; find an operation by its name, not
     * by its position in this list.
     */
    public abstract int executeOp10(RefTitleData reftitledata, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp11(RefNameData refnamedata, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp12(ReferenceMapBox referencemapbox, ITsmCallback itsmcallback) throws RemoteException;

    /**
     * Op13 is the first of six operations (Op13, Op14, Op15, Op30, Op45, Op49) that also pass an
     * ITsmListener. ITsmListener declares no methods of its own, so the service receives it only
     * as a binder object, and this interface defines no calls the service can make on it.
     */
    public abstract int executeOp13(ReferenceTextHolder referencetextholder, ITsmCallback itsmcallback, ITsmListener itsmlistener) throws RemoteException;

    public abstract int executeOp14(ReferenceMapHolder referencemapholder, ITsmCallback itsmcallback, ITsmListener itsmlistener) throws RemoteException;

    public abstract int executeOp15(ReferenceWrapper referencewrapper, ITsmCallback itsmcallback, ITsmListener itsmlistener) throws RemoteException;

    public abstract int executeOp16(ParcelableHolder parcelableholder, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp17(CardListData cardlistdata, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp18(RefTextData reftextdata, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp19(ConfigData configdata, ITsmCallback itsmcallback) throws RemoteException;

    /**
     * Op2 pairs an int with a String array and takes no callback, so the caller must not wait for
     * onResult or onError from it.
     */
    public abstract int executeOp2(int i, String as[]) throws RemoteException;

    public abstract int executeOp20(OtherData otherdata, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp21(ReferenceHolder referenceholder, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp22(RefLabelData reflabeldata, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp23(StringArrayData stringarraydata, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp24(StringHolder stringholder, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp25(ParcelData parceldata, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp26(TextData textdata, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp27(StringPairHolder stringpairholder, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp28(ContentHolder contentholder, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp29(ExtraData extradata, ITsmCallback itsmcallback) throws RemoteException;

    /**
     * Op3 has Op2's shape with a String first instead of an int, and it likewise passes no
     * callback.
     */
    public abstract int executeOp3(String s, String as[]) throws RemoteException;

    public abstract int executeOp30(TextPairData textpairdata, ITsmCallback itsmcallback, ITsmListener itsmlistener) throws RemoteException;

    public abstract int executeOp31(RefOnlyData refonlydata, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp32(TransferData transferdata, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp33(UnbindData unbinddata, ITsmCallback itsmcallback) throws RemoteException;

    /**
     * Op34 takes an ISecureService rather than an ITsmCallback. It also takes an
     * ITsmActivityLauncher, whose startActivity the other side can invoke back into this process.
     * Both objects must stay valid until that side is done with them.
     */
    public abstract int executeOp34(ProtocolData protocoldata, int i, ISecureService isecureservice, ITsmActivityLauncher itsmactivitylauncher) throws RemoteException;

    /**
     * Op35 takes only the ProtocolData and no callback.
     */
    public abstract int executeOp35(ProtocolData protocoldata) throws RemoteException;

    public abstract int executeOp36(IntTextData inttextdata, ITsmCallback itsmcallback) throws RemoteException;

    /**
     * Op37 carries only an int, and Op38 carries nothing. Neither needs a request object or a
     * callback built before the call.
     */
    public abstract int executeOp37(int i) throws RemoteException;

    public abstract int executeOp38() throws RemoteException;

    public abstract int executeOp4(ListData listdata, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp42(NoticeData noticedata, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp43(VersionData versiondata, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp44(StringBox stringbox, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp45(BundleHolder bundleholder, ITsmCallback itsmcallback, ITsmListener itsmlistener) throws RemoteException;

    public abstract int executeOp46(OpenData opendata, ITsmCallback itsmcallback) throws RemoteException;

    /**
     * Op47 and Op48 take a request object but no callback, unlike most of their neighbours. Any
     * onResult that arrives after one of them belongs to some other call that passed a callback.
     */
    public abstract int executeOp47(VersionQueryData versionquerydata, int i) throws RemoteException;

    public abstract int executeOp48(StatusQueryData statusquerydata) throws RemoteException;

    public abstract int executeOp49(ActionData actiondata, ITsmCallback itsmcallback, ITsmListener itsmlistener) throws RemoteException;

    public abstract int executeOp5(StatusData statusdata, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp50(RefreshData refreshdata, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp51(BundleBox bundlebox, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp52(ActivateData activatedata, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp53(BundleData bundledata, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp54(SyncData syncdata, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp55(BundleHolder2 bundleholder2, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp6(TextHolder textholder, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp7(SecureData securedata, ITsmCallback itsmcallback) throws RemoteException;

    public abstract int executeOp8(TextArrayData textarraydata, ITsmCallback itsmcallback) throws RemoteException;

    /**
     * In every operation that takes an ITsmCallback, the callback comes straight after the request
     * object, and an ITsmListener, when present, comes after the callback.
     */
    public abstract int executeOp9(RefData refdata, ITsmCallback itsmcallback) throws RemoteException;
}
