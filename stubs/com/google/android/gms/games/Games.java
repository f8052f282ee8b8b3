// Stand-in for the Play Games services, not rebuilt.
package com.google.android.gms.games;

import com.google.android.gms.games.leaderboard.Leaderboards;

public final class Games {
	public static final Object API = new Object();
	public static final String SCOPE_GAMES = "games";
	public static final Leaderboards Leaderboards = new Leaderboards();
}
