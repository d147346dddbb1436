// Replacement for the Amazon Insights SDK.
package com.amazon.insights;

import java.util.LinkedHashMap;
import java.util.Map;

public class Event {
	private final String eventType;
	private final Map<String, String> attributes = new LinkedHashMap<>();
	private final Map<String, Number> metrics = new LinkedHashMap<>();

	Event(String eventType) {
		this.eventType = eventType;
	}

	public Event withAttribute(String name, String value) {
		attributes.put(name, value);
		return this;
	}

	public Event withMetric(String name, Number value) {
		metrics.put(name, value);
		return this;
	}

	public Map<String, String> getAllAttributes() {
		return attributes;
	}

	public Map<String, Number> getAllMetrics() {
		return metrics;
	}

	@Override
	public String toString() {
		return eventType + " attributes " + attributes + " metrics " + metrics;
	}
}
