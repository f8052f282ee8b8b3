/*
 * Hosts the Unity player inside a native activity, forwards lifecycle, focus, configuration and
 * multi-key events to it, and passes Google Play Games leaderboard data back to Unity. onCreate
 * builds the player and a Games API client. The client only connects once
 * onUnityGoogleAuthenticated is called, so leaderboard requests must come after that.
 * RequestGPGLeagerboardInfo sends one score request per leaderboard id and fills rankList and
 * scoreList by index. The callback that brings responseCnt up to the id count passes both arrays
 * to Unity through SendUnityLeagerboardInfo.
 */
package com.evvolia.onepunch;

import android.app.NativeActivity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.finght.stickmanf.kn.Pg;
import com.finght.stickmanf.qt.Nf;
import com.finght.stickmanf.qyy.Zh;
import com.finght.stickmanf.rn.Yig;
import com.finght.stickmanf.sdj.Jeo;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.unity3d.player.UnityPlayer;

import ewd.zgzj.l.d;
import ewd.zgzj.l.nn;

public class UnityPlayerNativeActivity 
	extends NativeActivity
	implements ConnectionCallbacks, OnConnectionFailedListener
{
	protected UnityPlayer mUnityPlayer;
	GoogleApiClient mGoogleClient;
	/**
	 * Counts leaderboard callbacks received for the current request; each
	 * RequestGPGLeagerboardInfo call resets it to zero.
	 */
	int responseCnt		= 0;
					
	/**
	 * Parallel to scoreList: slot i holds the display rank for the i-th requested id, or an empty
	 * string when no score came back.
	 */
	String[] rankList;
	String[] scoreList;
	
	@Override protected void onCreate (Bundle savedInstanceState)
	{
		// The title feature is requested before super.onCreate, since window features must be set
		// before content is installed.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		Jeo.a(this);
		Yig.a(this);
		Zh.a(this);
		Pg.a(this);
		Nf.a(this);
		d.a(this);
		nn.bf();
		
	    // Detaching the activity's own surface leaves rendering to the Unity player view.
	    getWindow().takeSurface(null);
        setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
        getWindow().setFormat(PixelFormat.RGB_565);

		mUnityPlayer = new UnityPlayer(this);
		
		// Full screen applies unless the player settings set hide_status_bar to false; a missing
		// setting counts as true.
		if(mUnityPlayer.getSettings().getBoolean("hide_status_bar", true))
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// gles_mode defaults to 1 when absent; 8888 true color is always off, matching the RGB_565
		// window format above.
		int glesMode = mUnityPlayer.getSettings().getInt("gles_mode", 1);
        boolean trueColor8888 = false;
		mUnityPlayer.init(glesMode, trueColor8888);
		
        View playerView = mUnityPlayer.getView();
        setContentView(playerView);
        playerView.requestFocus();
        
        // This activity serves as both connection and failure listener; building the client does
        // not connect it.
        mGoogleClient = new GoogleApiClient.Builder(this, this, this)
			.addApi(Games.API).addScope(Games.SCOPE_GAMES)
			.setGravityForPopups(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
			.build();
        
        nn.bf();
	}
	 
	 @Override protected void onDestroy ()
	 {
		 mUnityPlayer.quit();
		 mGoogleClient.disconnect();
		 super.onDestroy();
	 }
	 
	 // Pause Unity
	 @Override protected void onPause()
	 {
		 super.onPause();
		 mUnityPlayer.pause();
	 }
	 
	 // Resume Unity
	 @Override protected void onResume()
	 {
		 super.onResume();
		 mUnityPlayer.resume();
	 }
	 
	 @Override public void onConfigurationChanged(Configuration newConfig)
	 {
		 super.onConfigurationChanged(newConfig);
		 mUnityPlayer.configurationChanged(newConfig);
	 }
	 
	 @Override public void onWindowFocusChanged(boolean hasFocus)
	 {
		 super.onWindowFocusChanged(hasFocus);
		 mUnityPlayer.windowFocusChanged(hasFocus);
	 }
	 
	 @Override public boolean dispatchKeyEvent(KeyEvent event)
	 {
	 	// Only ACTION_MULTIPLE events go straight to the player; every other event takes the
	 	// normal dispatch path.
	 	if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
	 		return mUnityPlayer.onKeyMultiple(event.getKeyCode(), event.getRepeatCount(), event);
	 	return super.dispatchKeyEvent(event);
	 }
	 
	 public void vibrate(long milliseconds)
	 {
		 Vibrator vibe = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		 vibe.vibrate(milliseconds);
	 }

	@Override
	public void onConnected(Bundle connectionHint) {
	}

	@Override
	public void onConnectionSuspended(int cause) {
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
	}
	
	/**
	 * Example: "a-b-c" gives three ids, three requests and arrays of length 3; results may arrive
	 * in any order, each writes its own index, and the third callback to arrive sends ranks, then
	 * scores.
	 */
	public void RequestGPGLeagerboardInfo(String lbnames) { // lbnames 는 리더보드 ID 로, -에 의해서 구분되어 넘겨졌다.
		Log.d("GameLog", "RequestGPGLeagerboardInfo Start : "+lbnames);
		String[] lbnamelist = lbnames.split("-");
		responseCnt = 0;
		final int idCnt = lbnamelist.length;
		rankList = new String[lbnamelist.length]; // 배열은 길이가 고정되어진다. 있을 수 있는 경우의 최대 길이로 한다.
		scoreList = new String[lbnamelist.length];
		for( int i=0; i<idCnt; i++ ) {
			// 각 id (리더보드) 에 대응하여서 게임서비스 데이타를 요청한다.
			final int index = i;
			PendingResult<Leaderboards.LoadPlayerScoreResult> res = Games.Leaderboards.loadCurrentPlayerLeaderboardScore(mGoogleClient, lbnamelist[i], LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC);
			res.setResultCallback(new ResultCallback<Leaderboards.LoadPlayerScoreResult>()
					{
						@Override
						public void onResult(Leaderboards.LoadPlayerScoreResult result) {
							Log.d("GameLog", "RequestGPGLeagerboardInfo onResult : "+index);
							// A null result and a result without a score both end in the
							// empty-string case.
							boolean bOk = false; // 유효한 값이 입력되었는지 알기 위한것
							if( result != null ) {
								LeaderboardScore score = result.getScore();
								if( score != null )
								{
									bOk = true;
									rankList[index] = score.getDisplayRank();
									scoreList[index] = score.getDisplayScore();
								} 
							} 
							if( !bOk ) {
								rankList[index] = ""; // 유효한 점수가 없으면 빈 문자열로 채운다.
								scoreList[index] = "";
							}
							responseCnt++;
							// Sent once, when every id has answered; until then the arrays are
							// partly filled.
							if( responseCnt == idCnt ) {
								// 각 순위 및 스코어에 대해서 유니티에 전달한다.
								SendUnityLeagerboardInfo("GPGRankReceiver", rankList);
								SendUnityLeagerboardInfo("GPGScoreReceiver", scoreList);
							}
						}					
					});
		}


	}

	/**
	 * Example: info {"12", ""} is sent as the single string "12-" to the receiveFunc method of the
	 * Unity GameObject named NativeManager.
	 */
	public void SendUnityLeagerboardInfo(String receiveFunc, String[] info) {
		// info 의요소들은 "-" 로서 구분된다.
		// 유니티의 "NativeManager" 오브젝트 receiveFunc 함수를 호출하면서 데이타를 넘겨주게 된다.
		Log.d("GameLog", "UnitySend "+receiveFunc+" : "+TextUtils.join("-", info));
		UnityPlayer.UnitySendMessage("NativeManager", receiveFunc, TextUtils.join("-", info));
	}
	
	public void onUnityGoogleAuthenticated()
	{
		Log.d("GameLog", " UnityGoogleAuthenticated ");
		// The outcome arrives asynchronously through onConnected or onConnectionFailed, both of
		// which do nothing here.
		mGoogleClient.connect();
	}
}
