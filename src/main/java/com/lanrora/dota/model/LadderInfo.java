/*
 * Result holder with public fields and no logic; nothing here checks errorCode before the values
 * are read.
 */
package com.lanrora.dota.model;

/**
 * One ladder lookup: errorCode is 100 when the values below are filled, otherwise errorMessage may
 * hold the server's text. rows holds five heroes of five columns each and is never null.
 */
public class LadderInfo {
	public int errorCode;
	public String errorMessage;
	public String ladderRating, matchCount, winCount, winRate, mvpCount;
	public String resv5, resv6, resv7, resv8, resv9, resv10;
	public String summary, description, alternateDescription;
	/**
	 * Allocated up front as 5 by 5, so readers can index rows[i][j] without a null check; the
	 * cells themselves start null.
	 */
	public String[][] rows = new String[5][5];
}
