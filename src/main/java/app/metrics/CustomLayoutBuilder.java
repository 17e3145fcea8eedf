/*
 * Extends BaseNotificationBuilder to build notifications whose body is a RemoteViews layout taken
 * from the app's own resources. The constructor picks a custom or a default layout and inflates it
 * at once, so a subclass's three abstract layout methods run before the subclass's own fields are
 * initialized. The overridden setters for title, text, large icon and actions only store values in
 * this class. onBeforeBuild then packs them and layout flags into a Bundle of extras, or hands
 * title and text to the base builder. Subclasses fill the views through getRemoteViews,
 * bindImageView and applyBasicContent.
 */
package app.metrics;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.widget.RemoteViews;

import pushlib.core.common.utils.logger.Logger2;
import com.xiaomi.push.service.Oooo0;
import com.xiaomi.push.service.NotificationManagerHelper;
import com.xiaomi.push.service.oo0o0Oo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class CustomLayoutBuilder extends BaseNotificationBuilder {
    /**
     * Holds only non-null actions, in the order they were appended; onBeforeBuild copies them into
     * an array in the extras.
     */
    private ArrayList<Notification.Action> actions;
    /**
     * Counts every appendAction call, null actions included, so it can run ahead of
     * actions.size().
     */
    private int actionCount;
    private String channelId;
    private int notificationId;
    private boolean hasCustomLayout;
    /**
     * Set as a side effect of resolveLayoutName during construction, and later written into the
     * extras by onBeforeBuild when a custom layout is possible.
     */
    private boolean customCopyLayout;
    protected CharSequence contentTitle;
    protected CharSequence contentText;
    protected Map<String, String> addCustomExtras;
    protected Bitmap largeIcon;

    /**
     * Stays null when the layout resource is not found, so getRemoteViews can return null.
     */
    private RemoteViews remoteViews;

    /**
     * These three are called from the constructor, so implementations must not depend on fields
     * that the subclass initializes itself.
     */
    protected abstract String getDefaultLayoutName();
    protected abstract String getCustomLayoutName();
    protected abstract boolean usesCustomLayout();

    /**
     * Receives the running call index even for a null action, so the index may not match the
     * action's position in actions.
     */
    protected void onActionAdded(int index, Notification.Action action) {}

    public CustomLayoutBuilder(Context context, String channelId) {
        // Uses notification id 0.
        this(context, 0, channelId);
    }

    public CustomLayoutBuilder(Context context, int id, String channelId) {
        super(context);
        actions = new ArrayList<Notification.Action>();
        actionCount = 0;
        this.channelId = channelId;
        this.notificationId = id;
        // Must run after channelId and notificationId are set, because resolveLayoutName reads
        // both through isCustomLayoutShowing.
        inflateRemoteViews();
    }

    private Bitmap loadAppIconBitmap() {
        Bitmap appIconBitmap = Oooo0.OooOOO(PackageUtils.getAppIcon(getContext(), channelId));
        return appIconBitmap;
    }

    private String resolveLayoutName() {
        // Stores the choice before returning, so customCopyLayout matches whichever layout is
        // inflated.
        customCopyLayout = shouldUseCustomLayout();
        String layoutName = customCopyLayout ? getCustomLayoutName() : getDefaultLayoutName();
        return layoutName;
    }

    private void inflateRemoteViews() {
        String customLayoutName =  resolveLayoutName();
        String name = getContext().getPackageName();
        // A result of 0 means the app package has no layout with that name.
        int resourceId = getResourceId(getContext().getResources(), customLayoutName, "layout", name);
        if (resourceId != 0) {
            remoteViews = new RemoteViews(getContext().getPackageName(), resourceId);
            // Only set when inflation succeeds, so isCustomLayout stays false when the resource is
            // missing.
            hasCustomLayout = usesCustomLayout();
        } else {
            Logger2.logMessage("create RemoteViews failed, no such layout resource was found");
        }
    }

    private void applyTitleAndText() {
        super.setContentTitle(contentTitle);
        super.setContentText(contentText);
    }

    private boolean hasCustomTitle() {
        // parseBoolean gives true only for "true" in any letter case; a missing key yields null,
        // which parses as false.
        return addCustomExtras != null && Boolean.parseBoolean(addCustomExtras.get("custom_builder_set_title"));
    }

    private boolean canUseCustomLayout() {
        // Both the custom layout name and channelId must be non-empty.
        return !TextUtils.isEmpty(getCustomLayoutName()) && !TextUtils.isEmpty(channelId);
    }

    private boolean shouldUseCustomLayout() {
        return canUseCustomLayout() && isCustomLayoutShowing();
    }

    // true when the shown notification with the same id was not built with a copied custom layout
    private boolean isCustomLayoutShowing() {
        // Below API level 20 the method always returns false, so the default layout is chosen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            List<StatusBarNotification> activeNotifications = NotificationManagerHelper.getInstance(getContext(), channelId).getActiveNotifications();
            if (activeNotifications != null && !activeNotifications.isEmpty()) {
                Iterator<StatusBarNotification> it = activeNotifications.iterator();
                while (it.hasNext()) {
                    StatusBarNotification next = it.next();
                    // The first active notification with the same id decides the result; later
                    // ones are not checked.
                    if (next.getId() == notificationId) {
                        Notification n = next.getNotification();
                        // A missing flag defaults to true, so only a notification whose extras
                        // hold the flag explicitly as false gives true.
                        return (n == null) ? false : !n.extras.getBoolean("mipush.customCopyLayout", true);
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected void onBeforeBuild() {
        // The base hook runs first, and only then are these extras added.
        super.onBeforeBuild();
        Bundle extras = new Bundle();
        if (canUseCustomLayout()) {
            extras.putBoolean("mipush.customCopyLayout", customCopyLayout);
        } else {
            // When no custom layout is possible, the flag is forced to false whatever
            // customCopyLayout holds.
            extras.putBoolean("mipush.customCopyLayout", false);
        }
        extras.putBoolean("miui.customHeight", false);
        extras.putBoolean("mipush.customNotification", true);
        extras.putInt("mipush.customLargeIconId", getIdRes("large_icon"));
        // Actions travel only in the extras, because the overridden addAction methods never pass
        // them to the base builder.
        if (actions.size() > 0) {
            Notification.Action[] actionArray = new Notification.Action[actions.size()];
            actions.toArray(actionArray);
            extras.putParcelableArray("mipush.customActions", actionArray);
        }
        ContentResolver contentResolver = getContext().getContentResolver();
        // Title and text go only into the extras when no custom title was requested and
        // oo0o0Oo.OooOOo0 returns true; otherwise they are set on the base builder.
        if (!hasCustomTitle() && oo0o0Oo.OooOOo0(contentResolver)) {
            extras.putCharSequence("mipush.customTitle", contentTitle);
            extras.putCharSequence("mipush.customContent", contentText);
        } else {
            applyTitleAndText();
        }
        addExtrasCompat(extras);
    }

    protected int dpToPx(float dpValue) {
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 10dp at density 1.5 gives
        // 15.0 + 0.5, which becomes 15.
        return (int) (dpValue * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size; the input bitmap is recycled, so callers
     * must not use it afterwards.
     */
    protected Bitmap roundCorners(Bitmap bitmap, float radius) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // SRC_IN keeps source pixels only where the rounded rectangle was already drawn, so the
        // rectangle must be drawn first.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return output;
    }

    public final RemoteViews getRemoteViews() {
        return remoteViews;
    }

    public BaseNotificationBuilder addCustomExtras(Map<String, String> customExtras) {
        // The map is kept by reference and read only when onBeforeBuild runs.
        addCustomExtras = customExtras;
        return this;
    }

    public CustomLayoutBuilder appendAction(Notification.Action action) {
        if (action != null) {
            actions.add(action);
        }
        // actionCount is incremented even when action is null.
        onActionAdded(actionCount++, action);
        return this;
    }

    public CustomLayoutBuilder appendActionWithIntent(int icon, CharSequence title, PendingIntent intent) {
        appendAction(new Notification.Action(icon, title, intent));
        return this;
    }

    public CustomLayoutBuilder setLargeIconBitmap(Bitmap icon) {
        largeIcon = icon;
        return this;
    }

    public CustomLayoutBuilder setTitleText(CharSequence title) {
        contentTitle = title;
        return this;
    }

    /**
     * Uses the app icon bitmap if one loads, otherwise the icon resource id; if that is 0, the
     * view is left unchanged. getRemoteViews must be non-null here.
     */
    protected void bindImageView(int viewId) {
        Bitmap bitmap = loadAppIconBitmap();
        if (bitmap != null) {
            getRemoteViews().setImageViewBitmap(viewId, bitmap);
        } else {
            int appIconRes = PackageUtils.getAppIconRes(getContext(), channelId);
            if (appIconRes != 0) {
                getRemoteViews().setImageViewResource(viewId, appIconRes);
            }
        }
    }

    /**
     * Lets subclasses push the stored title, text and large icon to the base builder; the large
     * icon is sent only when one was set.
     */
    protected final void applyBasicContent() {
        super.setContentTitle(contentTitle);
        super.setContentText(contentText);
        if (largeIcon != null) {
            super.setLargeIcon(largeIcon);
        }
    }

    // perceived luminance below 192
    protected final boolean isDarkColor(int color) {
        // Weights follow the Rec. 601 luma formula, e.g. pure red gives 255 * 0.299 = 76.2, so it
        // counts as dark, and white gives 255, so it does not.
        return Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114 < 192.0;
    }

    public CustomLayoutBuilder setBodyText(CharSequence contentText) {
        this.contentText = contentText;
        return this;
    }

    /**
     * True only when the layout was inflated and usesCustomLayout returned true at that time.
     */
    protected final boolean isCustomLayout() {
        return hasCustomLayout;
    }

    /**
     * These overrides redirect the standard builder setters into this class's fields, so values
     * reach the base builder only through onBeforeBuild or applyBasicContent.
     */
    @Override
    public Notification.Builder addAction(int icon, CharSequence title, PendingIntent intent) {
        return appendActionWithIntent(icon, title, intent);
    }

    @Override
    public Notification.Builder addAction(Notification.Action action) {
        return appendAction(action);
    }

    @Override
    public Notification.Builder setContentText(CharSequence text) {
        return setBodyText(text);
    }

    @Override
    public Notification.Builder setContentTitle(CharSequence title) {
        return setTitleText(title);
    }

    @Override
    public Notification.Builder setLargeIcon(Bitmap icon) {
        return setLargeIconBitmap(icon);
    }
}
