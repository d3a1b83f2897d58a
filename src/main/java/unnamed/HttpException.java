/*
 * IOException that also carries the request spec, an error code and a type number, all fixed at
 * construction.
 */
package unnamed;

import java.io.IOException;

public class HttpException extends IOException
{
	public final RequestSpec requestSpec;
	public final int errorCode;
	public final int type;

	public HttpException(String message, RequestSpec requestSpec, int errorCode, int type)
	{
		super(message);
		this.requestSpec = requestSpec;
		this.errorCode = errorCode;
		this.type = type;
	}
}
