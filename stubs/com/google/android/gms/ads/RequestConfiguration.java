// Stand-in for Google Mobile Ads' RequestConfiguration, which is not served here.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;

/**
 * Holds only test device ids; the SDK's configuration holds more settings.
 */
public class RequestConfiguration
{
	final List<String> testDeviceIds;

	RequestConfiguration(List<String> testDeviceIds)
	{
		this.testDeviceIds = testDeviceIds;
	}

	public List<String> getTestDeviceIds()
	{
		return testDeviceIds;
	}

	public static class Builder
	{
		List<String> testDeviceIds = Collections.emptyList();

		public Builder setTestDeviceIds(List<String> testDeviceIds)
		{
			this.testDeviceIds = testDeviceIds;
			return this;
		}

		public RequestConfiguration build()
		{
			return new RequestConfiguration(testDeviceIds);
		}
	}
}
