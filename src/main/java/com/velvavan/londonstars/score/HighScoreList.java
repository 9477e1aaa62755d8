package com.velvavan.londonstars.score;

import com.velvavan.londonstars.global.GlobalConsts;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Client of the game's online scoreboard at {@link GlobalConsts#HIGH_SCORES_URL}.
 * Scores travel as UTF-8 text, one a line: player, country and score separated by tabs.
 *
 */
public class HighScoreList {

	/**
	 * getHighScores hands out this list itself, so a caller's changes to it change this object
	 * too.
	 */
	private final List<HighScore> highScores = new ArrayList<HighScore>();

	/**
	 * An empty list, to upload new scores with.
	 */
	public HighScoreList() {
	}

	/**
	 * Loads the scoreboard's scores, best first.
	 * 
	 * @param timeoutSeconds longest wait to connect, and to read
	 * @throws IOException when the scoreboard can't be read
	 */
	public HighScoreList(int timeoutSeconds) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(GlobalConsts.HIGH_SCORES_URL).openConnection();
		// Seconds to milliseconds, e.g. 2 gives 2000 ms. A value of 0 means HttpURLConnection
		// waits without limit.
		connection.setConnectTimeout(timeoutSeconds * 1000);
		connection.setReadTimeout(timeoutSeconds * 1000);
		BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				// Each line needs at least three tab-separated fields with an integer third.
				// Otherwise indexing or parseInt throws an unchecked exception, not IOException.
				String[] fields = line.split("\t");
				highScores.add(new HighScore(fields[0], fields[1], Integer.parseInt(fields[2])));
			}
		} finally {
			reader.close();
		}
	}

	public int getCount() {
		return highScores.size();
	}

	public List<HighScore> getHighScores() {
		return highScores;
	}

	public void removeHighScore(HighScore highScore) {
		highScores.remove(highScore);
	}

	/**
	 * Adds a score to this list and uploads it to the scoreboard.
	 * 
	 * @throws IOException when the scoreboard does not take it, or does not answer within ten seconds
	 */
	public void addHighScore(HighScore highScore) throws IOException {
		// The score is added before the upload, so it stays in this list even when the upload
		// throws.
		highScores.add(highScore);
		HttpURLConnection connection = (HttpURLConnection) new URL(GlobalConsts.HIGH_SCORES_URL).openConnection();
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(10000);
		// With output enabled and the method left at its default, HttpURLConnection sends a POST.
		connection.setDoOutput(true);
		OutputStream out = connection.getOutputStream();
		try {
			// A tab or newline inside the player or country would shift the fields of this line.
			out.write((highScore.getPlayer() + "\t" + highScore.getCountry() + "\t" + highScore.getScore() + "\n").getBytes("UTF-8"));
		} finally {
			out.close();
		}
		// The buffered body goes out only when the response is asked for. This call both completes
		// the upload and reports a refusal.
		int status = connection.getResponseCode();
		if (status != HttpURLConnection.HTTP_OK) {
			throw new IOException("Scoreboard refused the score: HTTP " + status);
		}
	}
}
