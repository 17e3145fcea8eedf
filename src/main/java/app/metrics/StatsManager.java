/*
 * Process-wide collector that queues statistics points and packs them into upload batches. init
 * must run first, because newStatPoint, flush and getConnectionStats read the ConnectionStats it
 * creates. Handlers enqueue points. flush returns a batch only while collection is enabled and the
 * queue is non-empty. setDotDuration enables collection for a time window that checkExpiry ends
 * lazily.
 */
package app.metrics;

import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.ConfigManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import pushlib.core.common.utils.logger.Logger2;

/**
 * Collection of networking stats
 */
public class StatsManager {

  private ConnectionStats connectionStats;
  private boolean enabled = false;
  private StatQueue statQueue = StatQueue.create();
  private String connectionPoint;
  private long startTime;
  private int maxDurationMs;

  /**
   * Convert {@link StatQueue.QueueEntry} to {@link StatPoint}
   */
  private StatPoint buildPoint(StatQueue.QueueEntry entry) {
    // Type 0 entries carry a ready point, and any other payload gives null. Other types become
    // counter points that store the type as the channel duration.
    if (entry.type == 0) {
      Object payload = entry.payload;
      return payload instanceof StatPoint ?
          (StatPoint)payload :
          null;
    } else {
      StatPoint point = this.newStatPoint();
      point.setEventCode(ErrorCode.CHANNEL_STATS_COUNTER.getCode());
      point.setChannelDuration(entry.type);
      point.setErrorMessage(entry.message);
      return point;
    }
  }

  private ActiveConnection buildUploadBatch(int timeLimitMs) {
    List<StatPoint> points = new ArrayList<>();
    ActiveConnection batch;
    batch = new ActiveConnection(
        this.connectionPoint,
        points);
    if (!NetworkUtils.isWifi(this.connectionStats.service)) {
      batch.setAddress(AddressUtils.getAddress(this.connectionStats.service));
    }
    TimeBudget budget = new TimeBudget(timeLimitMs);
    Protocol protocol =
        new SinkFactory.SinkBuilder()
            .withTimeBudget(budget);
    try {
      // The header is written first, so its cost is charged to the budget before any point is
      // measured.
      batch.writeTo(protocol);
    } catch (ProtocolException e) {
    }
    LinkedList<StatQueue.QueueEntry> entries =
        this.statQueue.getSnapshot();

    try {
      // Entries are taken newest first. Each point is written to measure its cost, and the first
      // one that pushes getUsed past the limit is left out and ends the loop.
      while (entries.size() > 0) {
        StatPoint point = this.buildPoint(entries.getLast());
        if (point != null) {
          point.writeTo(protocol);
        }
        if (budget.getUsed() > timeLimitMs) {
          break;
        }
        if (point != null) {
          points.add(point);
        }
        entries.removeLast();
      }
    } catch (NoSuchElementException e) {
    } catch (ProtocolException e) {
    }
    return batch;
  }

  /**
   * Return singleton instance
   */
  public static StatsManager getInstance() {
    return InstanceHolder.instance;
  }

  public static ConnectionStats getConnectionStats() {
    StatsManager manager = InstanceHolder.instance;
    // Reads under the instance lock, which init also holds while replacing connectionStats.
    synchronized (manager) {
      return manager.connectionStats;
    }
  }

  private void checkExpiry() {
    // This runs only from hasPendingStats. Once maxDurationMs has passed since startTime,
    // collection stays off until setDotDuration is called again.
    if (this.enabled &&
        System.currentTimeMillis() - this.startTime > this.maxDurationMs) {
      this.enabled = false;
      this.startTime = 0L;
    }
  }


  synchronized void enqueue(StatPoint point) {
    this.statQueue
        .add(point);
  }

  synchronized StatPoint newStatPoint() {
    StatPoint point = new StatPoint();
    point.setConnectionPoint(NetworkUtils
        .getConnectionPoint(this.connectionStats.service));
    point.flags = 0;
    point.version = 1;
    point.setTimestamp((int)(System.currentTimeMillis() / 1000L));
    return point;
  }

  synchronized ActiveConnection flush() {
    return this.hasPendingStats() ?
        this.buildUploadBatch(
            !NetworkUtils.isWifi(this.connectionStats.service) ? 375 :
                750) :
        null;
  }

  public void setDotDuration(int durationSeconds) {
    // Non-positive values are ignored, and longer durations are clamped: 700,000 s (700,000,000
    // ms) becomes 604,800,000 ms.
    if (durationSeconds > 0) {
      long durationMs = durationSeconds * 1000L;
      if (durationMs > 604800000) {
        durationMs = 604800000;
      }
      // The window restarts only when the duration changes or collection is off, so repeating the
      // same value does not extend it.
      if (this.maxDurationMs != durationMs || !this.enabled) {
        this.enabled = true;
        this.startTime = System.currentTimeMillis();
        this.maxDurationMs = (int) durationMs;
        Logger2.log(
            "enable dot duration = " + this.maxDurationMs +
                " start = " + this.startTime);
      }
    }
  }

  public synchronized void init(XMPushService service) {
    this.connectionStats = new ConnectionStats(service);
    this.connectionPoint = "";
    ConfigManager.getInstance()
        .addListener(new StatsConfigListener(this));
  }

  public boolean isEnabled() {
    return this.enabled;
  }

  boolean hasPendingStats() {
    this.checkExpiry();
    return this.enabled && this.statQueue.size() > 0;
  }

  static class InstanceHolder {
    static final StatsManager instance =
        new StatsManager();
  }
}
