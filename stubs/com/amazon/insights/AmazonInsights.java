// Replacement for the Amazon Insights SDK.
package com.amazon.insights;

import android.content.Context;

public class AmazonInsights {
	private final EventClient eventClient = new EventClient();

	public static InsightsCredentials newCredentials(String appId, String privateKey) {
		// Both keys are ignored here, unlike the real SDK, which builds the credentials from them.
		return new InsightsCredentials();
	}

	public static InsightsOptions newOptions(boolean first, boolean second) {
		return new InsightsOptions();
	}

	public static AmazonInsights newInstance(InsightsCredentials credentials, Context context, InsightsOptions options) {
		return new AmazonInsights();
	}

	public EventClient getEventClient() {
		return eventClient;
	}
}
