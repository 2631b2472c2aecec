// Stand-in for the Qumi ad SDK class com.valvalix.mean.QuMiOfConstants (offer wall side): not
// connected; links on the wall's own host stay in the wall.
package com.valvalix.mean;

public class QuMiOfConstants {
	static boolean connectflg = false;
	static String TJC_BASE_REDIRECT_DOMAIN = "exp.adwall.example";
}
