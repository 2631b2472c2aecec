// Stand-in for the GE ad SDK class com.seldato.seven.utils.GEFileUtil: records no usage data.
package com.seldato.seven.utils;

public class GEFileUtil {
	public static final int MOBILEA = 1;
	public static final int MOBILEC = 3;

	private static final GEFileUtil instance = new GEFileUtil();

	public static GEFileUtil getInstance() {
		return instance;
	}

	public void recordData(int kind) {
	}
}
