// Replacement for the Amazon Insights SDK.
package com.amazon.insights;

public class InsightsOptions {
}
