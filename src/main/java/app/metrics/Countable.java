/*
 * Contract for any type that exposes a single integer count through getCount.
 */
package app.metrics;

/**
 * 提供一个计数值
 */
public interface Countable {
    public int getCount();
}
