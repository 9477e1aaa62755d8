/*
 * Runs the main menu: it loads an ad icon through AdController, styles the buttons, and wires them
 * to start the game, high score and achievement screens, open the store page, or toggle sound. Two
 * SharedPreferences files hold its state: "rater" keeps the show_rater flag that decides whether
 * pressing back shows a rating dialog before exiting, and "sound" keeps sound_enabled, which the
 * sound button flips and mirrors in its icon. Both flags default to true when never written.
 */
package com.velvavan.londonstars.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.Leadbolt.AdController;
import com.velvavan.londonstars.R;

import java.util.Random;

/**
 * Display menu options to user.  Screen where user launches new game, views
 * high scores and achievements, enables/disables sound, and where the ad
 * icon is loaded.
 * 
 *
 */
public class MenuActivity extends Activity {

	private Typeface londonTypeface;
	private Button btnNewGame;
	private Button btnHighScores;
	private Button btnAchievements;
	private Button btnRate;
	private ImageButton btnSound;
	
	public void applyFonts() {
		btnNewGame.setTypeface(londonTypeface);
		btnHighScores.setTypeface(londonTypeface);
		btnAchievements.setTypeface(londonTypeface);
		btnRate.setTypeface(londonTypeface);
	}
	
	/**
	 * Returning true without calling super consumes the back press, so the menu stays open until
	 * the dialog ends in exitApp(); once show_rater is false, back falls through to the default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {		
		boolean handled = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			final SharedPreferences prefs = getApplicationContext().getSharedPreferences("rater", MODE_PRIVATE);
			boolean showRater = prefs.getBoolean("show_rater", true);
			if (showRater) {
				showLikeApp();
			} else {
				handled = super.onKeyDown(keyCode, event);
			}
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		
		return handled;
	}

	/**
	 * Shows one of two exit dialogs; every button and cancelling the dialog lead to exitApp(), so
	 * the dialog is the last step before the menu finishes.
	 */
	private void showLikeApp() {
		final SharedPreferences prefs = getApplicationContext().getSharedPreferences("rater", MODE_PRIVATE);
		final SharedPreferences.Editor editor = prefs.edit();
		
		// Bias on rating first
		Random random = new Random();
		// nextFloat() is uniform in [0, 1), so about three in four calls show the rating dialog
		// and the rest the download dialog; for example 0.74 picks rating and 0.75 picks download.
		if (random.nextFloat() < 0.75F) {
			new AlertDialog.Builder(this)
			.setIcon(R.drawable.ic_launcher)
			.setTitle("2012 London Stars")
			.setMessage("Thanks for playing! If you enjoyed the game, please support us by rating it!")
			.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// The flag is committed before leaving so that later back presses exit without
					// any dialog.
					editor.putBoolean("show_rater", false);
					editor.commit();
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.velvavan.londonstars")));
					exitApp();
				}
			})
			.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					exitApp();
				}
			})
			.setOnCancelListener(new DialogInterface.OnCancelListener() {		
				public void onCancel(DialogInterface dialog) {
					exitApp();
				}
			}).show();
		} else {
			new AlertDialog.Builder(this)
			.setIcon(R.drawable.ic_launcher)
			.setTitle("2012 London Stars")
			.setMessage("Thanks for playing! If you enjoyed the game, please support us by downloading the ad-free version!")
			.setPositiveButton("Download", new DialogInterface.OnClickListener() {
				// The download choice leaves show_rater true, so the dialogs keep appearing on
				// later back presses.
				public void onClick(DialogInterface dialog, int which) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=velvavan.londonstars")));
					exitApp();
				}
			})
			.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					exitApp();
				}
			})
			.setOnCancelListener(new DialogInterface.OnCancelListener() {		
				public void onCancel(DialogInterface dialog) {
					exitApp();
				}
			}).show();
		}		
	}

	public void exitApp() {
		finish();
	}
	
	public void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
        
        setContentView(R.layout.menu);
        
        AdController controllerIcon = new AdController(getApplicationContext(),"YOUR_LEADBOLT_SECTION_ID");
        controllerIcon.setAsynchTask(true);
        controllerIcon.loadIcon();
        
        londonTypeface = Typeface.createFromAsset(getAssets(), "fonts/LONDON.TTF");
        
        btnNewGame = (Button)findViewById(R.id.btnNewGame);
        btnHighScores = (Button)findViewById(R.id.btnHighScores);
        btnAchievements = (Button)findViewById(R.id.btnAchievements);
        btnRate = (Button)findViewById(R.id.btnRate);
        btnSound = (ImageButton)findViewById(R.id.btnSound);
		
		// Runs after the buttons are found, since applyFonts sets typefaces on those fields.
		applyFonts();
        
		// Add listener to new game button
        btnNewGame.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Switch to GameMain screen
				Intent startGameIntent = new Intent(MenuActivity.this, GameMainActivity.class);
				startActivity(startGameIntent);
			}
		});
        
        // Add listener to high scores button
        btnHighScores.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Switch to HighScores screen
				Intent highScoresIntent = new Intent(MenuActivity.this, HighScoresActivity.class);
				startActivity(highScoresIntent);
			}
		});
        
        // Add listener to achievements button
        btnAchievements.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Show Achievements screen
				Intent achievementsIntent = new Intent(MenuActivity.this, AchievementsActivity.class);
				startActivity(achievementsIntent);
			}
		});
        
        // Add listener to rater button
        btnRate.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Show rater
				getApplicationContext().getSharedPreferences("rater", MODE_PRIVATE).edit().putBoolean("show_rater", false).commit();
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.velvavan.londonstars")));
				
				exitApp();
			}
		});
        
        // Set image of sound toggle
        boolean soundEnabled = getApplicationContext().getSharedPreferences("sound", MODE_PRIVATE).getBoolean("sound_enabled", true);
        if (soundEnabled) {
        	btnSound.setImageDrawable(getResources().getDrawable(R.drawable.icon_sound_on));
        } else {
        	btnSound.setImageDrawable(getResources().getDrawable(R.drawable.icon_sound_off));
        }
        
        btnSound.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				// The flag is re-read from storage on every click instead of using the
				// soundEnabled value read in onCreate, so each tap inverts whatever is currently
				// stored; for example stored true becomes false and shows the off icon.
				final SharedPreferences prefs = getApplicationContext().getSharedPreferences("sound", MODE_PRIVATE);
				final SharedPreferences.Editor editor = prefs.edit();
				boolean soundEnabled = prefs.getBoolean("sound_enabled", true);
				if (soundEnabled) {
					editor.putBoolean("sound_enabled", false);
					btnSound.setImageDrawable(getResources().getDrawable(R.drawable.icon_sound_off));
				} else {
					editor.putBoolean("sound_enabled", true);
					btnSound.setImageDrawable(getResources().getDrawable(R.drawable.icon_sound_on));
				}
				// commit() writes synchronously before returning, so the new value is stored by
				// the time the click handler ends.
				editor.commit();
			}
		});
	}
}
