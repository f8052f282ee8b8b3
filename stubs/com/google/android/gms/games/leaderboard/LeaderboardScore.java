// Stand-in for a player's score on a Play Games leaderboard.
package com.google.android.gms.games.leaderboard;

public class LeaderboardScore {
	private final String rank, score;

	public LeaderboardScore(String rank, String score) { this.rank = rank; this.score = score; }

	public String getDisplayRank() { return rank; }
	public String getDisplayScore() { return score; }
}
