/*
 * Shows the player's locally stored best score and a high score list loaded off the main thread.
 * onCreate sets up views and fonts, writes the best score line, shows the progress bar and starts
 * a thread running run(), which builds the ScoresAdapter in loadHighScores. The thread reports
 * back through one of two Handlers that replace the progress bar with either the list or the
 * unavailable message. onStop clears the loading flag, interrupts the thread and finishes the
 * activity.
 */
package com.velvavan.londonstars.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvavan.londonstars.R;
import com.velvavan.londonstars.score.HighScoreList;
import com.velvavan.londonstars.score.LocalHighScoreManager;
import com.velvavan.londonstars.score.ScoresAdapter;

/**
 * Shows the user's own highest score and the list of high scores.
 * 
 *
 */
public class HighScoresActivity extends Activity implements Runnable {

	private LocalHighScoreManager localHighScoreManager;
	private Typeface londonTypeface;
	private TextView txtHighestScore;
	private TextView txtHighScores;
	private TextView txtConnectionUnavailable;
	private ProgressBar pbLoading;
	private ListView lstHighScores;
	private Button btnBackToMenu;
	protected ScoresAdapter scoresAdapter;
	
	Thread loadingThread;
	private boolean loadingHighScores;
	
	/**
	 * Built in a field initializer while the activity is constructed on the main thread, so both
	 * handlers deliver to the main looper, where touching views is allowed; the message content is
	 * ignored.
	 */
	private Handler finishedLoadingHandler = new Handler() {
		public void handleMessage(Message msg) {
			lstHighScores.setAdapter(scoresAdapter);
			pbLoading.setVisibility(View.GONE);
			lstHighScores.setVisibility(View.VISIBLE);
			txtConnectionUnavailable.setVisibility(View.GONE);
		}
	};
	
	private Handler errorLoadingHandler = new Handler() {
		public void handleMessage(Message msg) {
			pbLoading.setVisibility(View.GONE);
			lstHighScores.setVisibility(View.GONE);
			txtConnectionUnavailable.setVisibility(View.VISIBLE);
		}
	};
	
	public void applyFonts() {
		txtHighScores.setTypeface(Typeface.DEFAULT_BOLD);
		txtHighestScore.setTypeface(Typeface.DEFAULT_BOLD);
		txtConnectionUnavailable.setTypeface(Typeface.DEFAULT_BOLD);
		btnBackToMenu.setTypeface(londonTypeface);
	}
	
	public void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.high_scores);
		
		localHighScoreManager = new LocalHighScoreManager(getApplicationContext());
		
		txtHighScores = (TextView)findViewById(R.id.txtHighScores);
		txtHighestScore = (TextView)findViewById(R.id.txtHighestScore);
		txtConnectionUnavailable = (TextView)findViewById(R.id.txtConnectionUnavailable);
		pbLoading = (ProgressBar)findViewById(R.id.pbLoading);
		lstHighScores = (ListView)findViewById(R.id.lstHighScores);
		btnBackToMenu = (Button)findViewById(R.id.btnBackToMenu);
		
		londonTypeface = Typeface.createFromAsset(getAssets(), "fonts/LONDON.TTF");
		applyFonts();
		
		// A score of zero or less leaves the line blank instead of showing a zero score.
		int highScore = localHighScoreManager.getHighScore();
		if (highScore > 0) {
			txtHighestScore.setText("Your highest score is: " + highScore);
		} else {
			txtHighestScore.setText("");
		}
		
		pbLoading.setVisibility(View.VISIBLE);
		lstHighScores.setVisibility(View.GONE);
		txtConnectionUnavailable.setVisibility(View.GONE);
		
		btnBackToMenu.setOnClickListener(new View.OnClickListener() {		
			public void onClick(View v) {
				// Return to menu screen
				backToMenu();
			}
		});
		
		// Set before start() so that run() enters its loop; onStop clears it.
		loadingHighScores = true;
		// Start loading high scores in separate thread
		loadingThread = new Thread(this);
		loadingThread.start();
	}
	
	@Override
	protected void onStop() {
		// Finishing here means leaving this screen, even to the background, closes it rather than
		// keeping it on the back stack.
		loadingHighScores = false;
		if (loadingThread != null) {
			loadingThread.interrupt();
			loadingThread = null;
		}
		this.finish();
		super.onStop();
	}
	
	/**
	 * Any exception from building the list or the adapter propagates to run(), which then shows
	 * the unavailable message instead of the list.
	 */
	public void loadHighScores() throws Exception {		
		HighScoreList highScoreList = new HighScoreList( 2 );
		scoresAdapter = new ScoresAdapter(highScoreList, HighScoresActivity.this, 
				R.layout.list_item);
	}
	
	private void backToMenu () {
		finish();
	}

	public void run() {
		while (loadingHighScores) {
			try {
				loadHighScores();
				finishedLoadingHandler.sendEmptyMessage(0);
			} catch (Exception e) {
				errorLoadingHandler.sendEmptyMessage(0);
			}
			// Cleared after one attempt, success or failure, so the loop body runs at most once.
			loadingHighScores = false;
		}
	}
	
}
