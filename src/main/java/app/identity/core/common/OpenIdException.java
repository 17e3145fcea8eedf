package app.identity.core.common;

@SuppressWarnings("unused")
public class OpenIdException extends Exception {

    public OpenIdException(String message) {
        super(message);
    }

    /**
     * Fixed serialVersionUID keeps serialized instances compatible while fields stay unchanged.
     */
    private static final long serialVersionUID = 1L;
}
