/*
 * Static bridge that Unity code calls to record analytics events through the Amazon Insights SDK.
 * initSession must run first: it builds the shared AmazonInsights instance that every other method
 * reads, and calling them earlier dereferences a null field. The two logging methods each create
 * an event, fill it and record it with the event client, while submitEvents asks that client to
 * send what was recorded.
 */
package com.lanvavik.amazoninsights;

import android.app.Activity;
import android.util.Log;

import com.amazon.insights.AmazonInsights;
import com.amazon.insights.Event;
import com.amazon.insights.EventClient;
import com.amazon.insights.InsightsCredentials;
import com.amazon.insights.InsightsOptions;
import com.unity3d.player.UnityPlayer;

import java.text.NumberFormat;
import java.util.Map;

public class MainActivity {
	/**
	 * May be set from outside before initSession; only when still null is the current Unity
	 * activity taken.
	 */
	public static Activity unityActivity = null;
	
	private static AmazonInsights _insights;
	
	public static void initSession(String APP_ID, String PRIVATE_KEY) {
		debugLog("init Amazon " + APP_ID);
		
		if (unityActivity == null){
			unityActivity = UnityPlayer.currentActivity;
		}
		
		InsightsCredentials credentials = AmazonInsights.newCredentials(APP_ID, PRIVATE_KEY);
		InsightsOptions options = AmazonInsights.newOptions(true, true);
		_insights = AmazonInsights.newInstance(credentials, unityActivity.getApplicationContext(), options);
	}
	
	public static void submitEvents(){
		debugLog("Submit amazon events");
		_insights.getEventClient().submitEvents();
	}
	
	public static void logEvent(String eventName) {
		debugLog("Log event " + eventName);
		
		EventClient eventClient = _insights.getEventClient();
		Event event = eventClient.createEvent(eventName);
		eventClient.recordEvent(event);

	}
	/**
	 * Names and values arrive as comma-joined strings matched by position, e.g. names "level,mode"
	 * with values "3,hard" give level=3 and mode=hard; each name needs a value at the same index.
	 */
	public static void LogEventWithAttributesAndMetrics(String eventName, String attribNamesJoined, String attribValuesJoined, String metricNamesJoined, String metricValuesJoined) {
		debugLog("LogEventWithAttributesAndMetric " + eventName);
		
		EventClient eventClient = _insights.getEventClient();
		Event event = eventClient.createEvent(eventName);
		
		//Get the attribs that were passed in and set them to the Amazon Event Object
		if(attribNamesJoined != null && !attribNamesJoined.isEmpty())
		{
			String[] attribNames = attribNamesJoined.split(",");
			// The -1 limit keeps trailing empty values, so names "a,b" with values "x," give b an
			// empty string.
			String[] attribValues = attribValuesJoined.split(",", -1);
			for( int attribId = 0; attribId < attribNames.length; attribId++) {
				event.withAttribute(attribNames[attribId], attribValues[attribId]);
			}
		}

		//Get the metrics that were passed in and set them to the Amazon Event Object
		if(metricNamesJoined != null && !metricNamesJoined.isEmpty())
		{
			String[] metricNames = metricNamesJoined.split(",");
			String[] metricValues = metricValuesJoined.split(",");
			for( int metricId = 0; metricId < metricNames.length; metricId++) {
				// Stays 0 when parsing fails; parsing follows the device locale, so the decimal
				// separator depends on it.
				Number numValue = 0;
				try {
					numValue = NumberFormat.getInstance().parse (metricValues[metricId]);
				} catch( Exception e) {
					debugLog( e.toString() );
				}
				event.withMetric(metricNames[metricId], numValue);
			}
		}

		//debug
		final Map<String, String> attribs = event.getAllAttributes();
		// Logs every attribute and metric set on the event before it is recorded.
		for(Map.Entry<String, String> attrib : attribs.entrySet()) {
			debugLog("Attribute: " + attrib.getKey() + "/" + attrib.getValue());
		}
		final Map<String, Number> metrics = event.getAllMetrics();
		for(Map.Entry<String, Number> metric : metrics.entrySet()) {
			debugLog("Metric: " + metric.getKey() + "/" + metric.getValue().toString());
		}
		//end debug
		
		eventClient.recordEvent(event);

	}
	
	public static void debugLog(String log){
		Log.d("amazon-insights", log);
	}
}
