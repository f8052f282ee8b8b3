// Stand-in for Play Games leaderboards: the player's scores, by leaderboard id.
package com.google.android.gms.games.leaderboard;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public class Leaderboards {
	public final Map<String, LeaderboardScore> scores = new HashMap<>();

	public interface LoadPlayerScoreResult {
		LeaderboardScore getScore();
	}

	/**
	 * timeSpan and collection are ignored here, unlike Play Games, where they pick the variant.
	 */
	public PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(GoogleApiClient client, String leaderboardId, int timeSpan, int collection) {
		if (!client.isConnected())
			throw new IllegalStateException("not connected");
		LeaderboardScore score = scores.get(leaderboardId);
		return new PendingResult<>(() -> score);
	}
}
