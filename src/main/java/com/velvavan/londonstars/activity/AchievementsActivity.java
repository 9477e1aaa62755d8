/*
 * Lists every achievement with its unlock state and offers a button back to the menu. onCreate
 * inflates the layout, looks up its views and applies fonts, then builds the list: for each
 * EnumAchievement it asks AchievementManager whether it is unlocked and wraps the name,
 * description and that flag in an AchievementListItem for AchievementsAdapter.
 */
package com.velvavan.londonstars.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.velvavan.londonstars.R;
import com.velvavan.londonstars.achievement.AchievementListItem;
import com.velvavan.londonstars.achievement.AchievementManager;
import com.velvavan.londonstars.achievement.AchievementsAdapter;
import com.velvavan.londonstars.achievement.EnumAchievement;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows all achievements and indicates whether they have been unlocked by
 * user.
 * 
 *
 */
public class AchievementsActivity extends Activity {

	private AchievementManager achievementManager;
	private AchievementsAdapter achievementsAdapter;
	private Typeface londonTypeface;
	private TextView txtAchievements;
	private ListView lstAchievements;
	private Button btnBackToMenu;
	
	/**
	 * Must run after the views and londonTypeface are assigned in onCreate, or these calls hit
	 * null fields.
	 */
	public void applyFonts() {
		txtAchievements.setTypeface(Typeface.DEFAULT_BOLD);
		btnBackToMenu.setTypeface(londonTypeface);
	}
	
	public void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.achievements);
		
		// Constructing the manager runs its one-time init, so on first run every achievement key
		// is written as false before the list reads them.
		achievementManager = new AchievementManager(getApplicationContext());
		
		txtAchievements = (TextView)findViewById(R.id.txtAchievements);
		lstAchievements = (ListView)findViewById(R.id.lstAchievements);
		btnBackToMenu = (Button)findViewById(R.id.btnBackToMenu);
		
		londonTypeface = Typeface.createFromAsset(getAssets(), "fonts/LONDON.TTF");
		applyFonts();
		
		loadAchievementList();
		
		btnBackToMenu.setOnClickListener(new View.OnClickListener() {		
			public void onClick(View v) {
				// Return to menu screen
				backToMenu();
			}
		});
	}

	/**
	 * Unlock states are read only once here, so an achievement unlocked elsewhere while this
	 * screen is open appears only when the activity is created again.
	 */
	private void loadAchievementList() {
		List<AchievementListItem> items = new ArrayList<AchievementListItem>();
		AchievementListItem currentItem;
		
		for (EnumAchievement currentAchievement : EnumAchievement.values()) {
			currentItem = new AchievementListItem(currentAchievement.getAchievementName(), 
													currentAchievement.getAchievementDescription(), 
													achievementManager.isAchievementUnlocked(currentAchievement));
			
			items.add(currentItem);
		}
		
		achievementsAdapter = new AchievementsAdapter(this, items);
		
		lstAchievements.setAdapter(achievementsAdapter);
	}
	
	private void backToMenu () {
		// Exit this activity
		finish();
	}
}
