// Stand-in for the Qumi ad SDK interface com.valvalix.mean.QuMiEarnPointsNotify: points earned on
// the offer wall.
package com.valvalix.mean;

public interface QuMiEarnPointsNotify {
	public void earnedQuMiPoints(int points);
}
