/*
 * Empty abstract base type for statistics records; it declares no members.
 */
package app.metrics;

abstract public class BaseStatRecord {
}
