package app.identity.core.common;

@SuppressWarnings("unused")
public class OpenIdServiceException extends Exception{
    public OpenIdServiceException(String message) {
        super(message);
    }

    /**
     * An explicit serialVersionUID pins the serialized form of this exception.
     */
    private static final long serialVersionUID = 1L;
}
