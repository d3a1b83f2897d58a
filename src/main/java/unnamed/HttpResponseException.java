/*
 * Exception carrying an HTTP response's status code and header map, with a message built from the
 * code and passed to the base along with the request spec.
 */
package unnamed;

import java.util.Map;

public final class HttpResponseException extends HttpException
{
    public final int statusCode;
    public final Map headers;
    
    public HttpResponseException(final int statusCode, final RequestSpec requestSpec, final Map headers) {
        super(MessageFormatter.format("Response code: ", statusCode), requestSpec, 2004, 1);
        this.statusCode = statusCode;
        this.headers = headers;
    }
}
