/*
 * Declares an empty interface that Processor uses as the bound on its input type.
 */
package mlkit.common.internal.task;

public interface Input {
}
