/*
 * Request of type 2 that expects only an acknowledgement: an ack of true finishes it with null,
 * and anything else fails it with RequestException.
 */
package unnamed;

import android.os.Bundle;

public final class OneWayRequestTask extends PendingRequest<Void> {
	public OneWayRequestTask(int id, Bundle data) { super(id, 2, data); }

	@Override public final boolean isOneWay() { return true; }

	@Override public final void handleResponse(Bundle response) {
		if (response.getBoolean("ack", false)) { this.finish(null); }
		else { this.fail(new RequestException("Invalid response to one way request", null)); }
	}
}
