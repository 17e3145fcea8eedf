/*
 * Concrete RemoteModel subclass that adds no fields or behavior of its own.
 */
package mlkit.common.internal.model.remote;

public final class RemoteModelImpl extends RemoteModel {


}
