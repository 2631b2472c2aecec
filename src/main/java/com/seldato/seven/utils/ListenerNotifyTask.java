/*
 * Posted task that shows the GEList instance, if there is one, and reports scaled progress to the
 * listener manager.
 */
package com.seldato.seven.utils;

import com.seldato.seven.adlist.GEList;
import com.seldato.seven.main.GEInstance;

class ListenerNotifyTask implements Runnable{
final GESoftInspector inspector;
private final int progress;
@Override
public void run() {
	if(GEList.instance != null){
		GEList.instance.show(inspector.context);
	}
	if(GEInstance.listenerManager != null){
		// The progress is multiplied by inspector.getScale() and truncated to int. The data record
		// is written only when a listener manager exists.
		GEInstance.listenerManager.notifyProgress((int)(progress * inspector.getScale()));
		GEFileUtil.getInstance().recordData(GEFileUtil.MOBILEC);
	}
}

ListenerNotifyTask(GESoftInspector softInspector, int progress) {
	super();
	inspector = softInspector;
	this.progress = progress;
}
}
