package app.metrics;

/**
 * 空统计
 *
 */
class EmptyStatHolder {
}
