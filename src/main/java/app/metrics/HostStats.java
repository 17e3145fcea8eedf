/*
 * Keeps a rolling weight for one host, built from up to 30 PingSample entries, and orders hosts by
 * that weight. addEntry updates the weight as each sample arrives. fromJson and toJson turn the
 * host, weight, time and sample list into JSON under the keys "tt", "wt", "host" and "ah". Methods
 * that touch the sample list are synchronized on the instance.
 */
package app.metrics;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HostStats implements Comparable {
    public HostStats() {
        this(null, 0);
    }

    public HostStats(String host) {
        this(host, 0);
    }

    public HostStats(String host, int weight) {
        this.host = host;
        this.weight = weight;
    }

    String host;
    protected int weight;
    private long time = 0l;
    private final LinkedList<PingSample> entries = new LinkedList<PingSample>();

    /**
     * A positive sample weight is added as is. A zero or negative weight is multiplied by the
     * length of the run of negative entries at the tail, counting the new one. For example, tail
     * weights [5, -2, -2] plus a new -2 give a run of 3, so 3 * -2 = -6 is added. A zero weight
     * breaks the run at once and adds 0. When the list passes 30 entries, the oldest entry is
     * dropped and its own weight is subtracted, not the multiplied amount.
     */
    synchronized protected void addEntry(PingSample info) {
        if (info != null) {
            entries.add(info);
            int w = info.getWeight();
            if (w > 0) {
                weight += info.getWeight();
            } else {//连续失败方式计算
                int failCount = 0;
                for (int i = entries.size() - 1; i >= 0; i--) {
                    if (entries.get(i).getWeight() < 0) {
                        failCount++;
                    } else {
                        break;
                    }
                }
                int ww = w * failCount;
                weight += ww;
            }
            if (entries.size() > 30) {
                PingSample info1 = entries.remove();
                weight -= info1.getWeight();
            }
        }
    }

    /**
     * Returns other minus this, so heavier hosts sort first. For example, this 10 against other 30
     * gives 20, placing this after the other. A null argument returns 1.
     */
    public int compareWeight(HostStats stats) {
        if (stats == null) {
            return 1;
        }
        return stats.weight - weight;
    }

    /**
     * Appends the parsed samples to any entries already held without clearing them. The weight is
     * taken from "wt" and is not recomputed from the samples.
     */
    synchronized public HostStats fromJson(JSONObject json) throws JSONException {
        time = json.getLong("tt");
        weight = json.getInt("wt");
        host = json.getString("host");
        JSONArray array = json.getJSONArray("ah");
        for (int i = 0; i < array.length(); i++) {
            JSONObject json1 = array.getJSONObject(i);
            entries.add(new PingSample().fromJson(json1));
        }
        return this;
    }

    synchronized public JSONObject toJson() throws JSONException {
        JSONObject result = new JSONObject();
        result.put("tt", time);
        result.put("wt", weight);
        result.put("host", host);
        JSONArray array = new JSONArray();
        for (PingSample stats : entries) {
            JSONObject json = stats.toJson();
            array.put(json);
        }
        result.put("ah", array);
        return result;
    }

    @Override
    public int compareTo(Object o) {
        return compareWeight((HostStats) o);
    }

    @Override
    public String toString() {
        return host + ":" + weight;
    }
}
