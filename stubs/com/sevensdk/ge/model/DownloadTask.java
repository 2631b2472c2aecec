// Stand-in for the GE ad SDK type com.sevensdk.ge.model.DownloadTask (one queued download).
package com.sevensdk.ge.model;

public interface DownloadTask {
	public String getName();

	public String getExtension();

	public Object getController();

	public int getStatus();
}
