/*
 * An IOException that also carries a status code and an optional error code, so code catching
 * IOException catches it too and can then branch on those codes.
 */
package mx.bravomex.cuadraria.data;

import java.io.IOException;

/** Error del API Cuadraria con código de estado, código de error opcional y mensaje. */
public final class CuadrariaApiException extends IOException {
    public static final int $stable = 8;
    private final String errorCode;
    private final String message;
    private final int statusCode;

    public CuadrariaApiException(int statusCode, String errorCode, String message) {
        super(message);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.message = message;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }
    
    public final String getErrorCode() {
        return this.errorCode;
    }
    
    /**
     * Returns the field set in the constructor, which is the same value passed to super.
     */
    @Override
    public String getMessage() {
        return this.message;
    }
}
