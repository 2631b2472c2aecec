/*
 * Supplies JSON for a page number starting at 1; LoadPageTask treats null as a failed load.
 */
package com.lanrora.dota.view;

import org.json.JSONObject;

public interface PageFetcher {
	public JSONObject fetchPage(int page);
}
