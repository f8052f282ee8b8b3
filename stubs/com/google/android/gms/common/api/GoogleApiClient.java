// Stand-in for the Play services client (sign-in, not rebuilt): connect() connects at once.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);
		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener { void onConnectionFailed(ConnectionResult result); }

	private ConnectionCallbacks callbacks;
	private boolean connected;

	public boolean isConnected() { return connected; }

	public void connect() {
		connected = true;
		callbacks.onConnected(null);
	}

	public void disconnect() { connected = false; }

	public static class Builder {
		private final GoogleApiClient client = new GoogleApiClient();

		/**
		 * The failure listener is dropped, so onConnectionFailed never fires, unlike Play
		 * services, which reports failed connections to it.
		 */
		public Builder(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) { client.callbacks = callbacks; }

		public Builder addApi(Object api) { return this; }
		public Builder addScope(Object scope) { return this; }
		public Builder setGravityForPopups(int gravity) { return this; }
		public GoogleApiClient build() { return client; }
	}
}
