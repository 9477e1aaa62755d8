/*
 * Checks the high-scores screen. openHighScores builds the activity and polls until the loading
 * spinner is no longer visible, then the tests read what took its place. With two scores uploaded
 * to a local ScoreboardServer, the list ranks them highest first with player and country, and the
 * screen shows the locally stored best. With no server, only the connection message shows.
 */
package com.velvavan.londonstars.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.velvavan.londonstars.R;
import com.velvavan.londonstars.score.HighScore;
import com.velvavan.londonstars.score.HighScoreList;
import com.velvavan.londonstars.score.LocalHighScoreManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import scoreboard.ScoreboardServer;

@RunWith(RobolectricTestRunner.class)
public class HighScoresActivityTest {

	/**
	 * Kept so the finished activity can be paused, stopped and destroyed before the server is
	 * stopped.
	 */
	private ActivityController<HighScoresActivity> controller;

	/** Opens the screen and waits for the scoreboard to load, or to fail. */
	private HighScoresActivity openHighScores() throws InterruptedException {
		controller = Robolectric.buildActivity(HighScoresActivity.class).setup();
		HighScoresActivity highScores = controller.get();
		View pbLoading = highScores.findViewById(R.id.pbLoading);
		// A 10-second wall-clock limit on loading, polled in 50 ms steps with the main looper
		// idled each time so the load's result can reach the screen.
		long deadline = System.currentTimeMillis() + 10000;
		while (pbLoading.getVisibility() == View.VISIBLE) {
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return highScores;
	}

	private String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheBestScoreAndTheScoreboard() throws Exception {
		// A locally stored best, shown on the screen apart from the online list.
		new LocalHighScoreManager(RuntimeEnvironment.getApplication()).putHighScore(2750);
		HttpServer scoreboard = ScoreboardServer.start(ScoreboardServer.PORT);
		try {
			// The lower score is uploaded first, so the ranks below prove ordering by score: Bob's
			// 3300 ranks 1 and Ana's 1100 ranks 2.
			new HighScoreList().addHighScore(new HighScore("Ana", "Brazil", 1100));
			new HighScoreList().addHighScore(new HighScore("Bob", "Peru", 3300));
			HighScoresActivity highScores = openHighScores();

			assertEquals("Your highest score is: 2750", text(highScores.getWindow().getDecorView(), R.id.txtHighestScore));
			assertEquals(View.GONE, highScores.findViewById(R.id.txtConnectionUnavailable).getVisibility());
			ListView list = (ListView) highScores.findViewById(R.id.lstHighScores);
			assertEquals(View.VISIBLE, list.getVisibility());
			// Exactly the two uploaded scores, since each server starts with none.
			assertEquals(2, list.getAdapter().getCount());
			View first = list.getAdapter().getView(0, null, list);
			assertEquals("1. Bob (Peru)", text(first, R.id.txtNome));
			assertEquals("3300", text(first, R.id.txtScore));
			assertEquals("2. Ana (Brazil)", text(list.getAdapter().getView(1, null, list), R.id.txtNome));

			highScores.findViewById(R.id.btnBackToMenu).performClick();
			assertTrue(highScores.isFinishing());
			controller.pause().stop().destroy();
		} finally {
			scoreboard.stop(0);
		}
	}

	@Test
	public void scoreboardDownShowsConnectionUnavailable() throws InterruptedException {
		HighScoresActivity highScores = openHighScores();
		// With nothing stored locally and the load failed, the best-score text is left empty.
		assertEquals("", text(highScores.getWindow().getDecorView(), R.id.txtHighestScore));
		assertEquals(View.GONE, highScores.findViewById(R.id.lstHighScores).getVisibility());
		assertEquals(View.VISIBLE, highScores.findViewById(R.id.txtConnectionUnavailable).getVisibility());
	}
}
