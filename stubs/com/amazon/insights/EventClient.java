// Replacement for the Amazon Insights SDK.
package com.amazon.insights;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class EventClient {
	private final List<Event> recorded = new ArrayList<>();

	public Event createEvent(String eventType) {
		return new Event(eventType);
	}

	public void recordEvent(Event event) {
		recorded.add(event);
	}

	/** Logs each event, as Amazon's service is out of reach, and drops them. */
	public void submitEvents() {
		for (Event event : recorded) {
			Log.d("amazon-insights", "Submitted " + event);
		}
		recorded.clear();
	}
}
