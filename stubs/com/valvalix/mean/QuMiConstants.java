// Stand-in for the Qumi ad SDK class com.valvalix.mean.QuMiConstants (banner side).
package com.valvalix.mean;

public class QuMiConstants {
	static String QM_INSTALLED_ANNOUNCE_PATH = "stat/installed?";
}
