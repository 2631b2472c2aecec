/*
 * Receives a finished lookup; YYSearch and its tab fragments implement it.
 */
package com.lanrora.dota.yy;

import com.lanrora.dota.model.LadderInfo;

public interface ResultCallback {
	
	public void onResult(LadderInfo result);

}
