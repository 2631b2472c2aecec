/*
 * Reacts to the update check result. A found update opens the update dialog, and every other
 * status shows a short toast that gives the reason and the version name passed in by UpdateHelper.
 */
package com.lanrora.dota.util;

import android.content.Context;
import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateListener implements UmengUpdateListener {
	private final Context context; 
	/**
	 * Version name appended to every toast text.
	 */
	private final String version;
	
	UpdateListener(Context context,String version){
		this.context = context;		
		this.version = version;
	}
	
	@Override
	public void onUpdateReturned(int updateStatus,UpdateResponse updateInfo) { 
        switch (updateStatus) { 
        case 0: // has update 
            UmengUpdateAgent.showUpdateDialog(context, updateInfo); 
            break; 
        case 1: // has no update 
            Toast.makeText(context, "没有更新 当前版本" + version, Toast.LENGTH_SHORT)
                    .show(); 
            break; 
        case 2: // none wifi 
            Toast.makeText(context, "没有wifi连接， 只在wifi下更新 当前版本" + version,
                    Toast.LENGTH_SHORT).show(); 
            break; 
        case 3: // time out 
            Toast.makeText(context, "超时 当前版本" + version, Toast.LENGTH_SHORT)
                    .show(); 
            break; 
        // Any status other than 0 to 3 still shows the current version.
        default:
        	Toast.makeText(context, "当前版本" + version, Toast.LENGTH_SHORT)
        	.show();
        } 
   } 
}
