// Stand-in for the Qumi ad SDK class com.valvalix.mean.QuMiOffers (offer wall entry): holds the
// points listener, which nothing sets.
package com.valvalix.mean;

public class QuMiOffers {
	public static QuMiEarnPointsNotify quMiEarnPointsNotify;
}
