/*
 * Tests HighScoreList's upload and load against a ScoreboardServer on its fixed port, which keeps
 * scores in memory and sorts them highest first. Two fresh lists upload one score each. The
 * loading constructor, with a 2-second timeout, must then return both, best first. With no server,
 * both loading and uploading must throw IOException.
 */
package com.velvavan.londonstars.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.IOException;
import java.util.List;

import scoreboard.ScoreboardServer;

public class HighScoreListTest {

	@Test
	public void uploadedScoresLoadBestFirst() throws IOException {
		HttpServer scoreboard = ScoreboardServer.start(ScoreboardServer.PORT);
		try {
			new HighScoreList().addHighScore(new HighScore("Ana", "Brazil", 1100));
			new HighScoreList().addHighScore(new HighScore("Bob", "United Kingdom", 3300));

			HighScoreList loaded = new HighScoreList(2);
			assertEquals(2, loaded.getCount());
			List<HighScore> scores = loaded.getHighScores();
			assertEquals("Bob", scores.get(0).getPlayer());
			assertEquals("United Kingdom", scores.get(0).getCountry());
			assertEquals(3300, scores.get(0).getScore());
			assertEquals("Ana", scores.get(1).getPlayer());
		} finally {
			scoreboard.stop(0);
		}
	}

	@Test
	public void scoreboardDownThrows() {
		assertThrows(IOException.class, () -> new HighScoreList(2));
		assertThrows(IOException.class, () -> new HighScoreList().addHighScore(new HighScore("Ana", "Brazil", 1100)));
	}
}
