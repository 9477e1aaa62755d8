/*
 * Runs a timed multiple-choice quiz: each round shows an athlete's picture and asks for that
 * athlete's name, sport or country, scores correct answers by speed, moves through levels and ends
 * with a win or game-over popup from which the score can be uploaded. Control goes from init
 * through the new-game dialog to setupNextRound, which builds the choice buttons and then shows a
 * level popup or starts the countdown. A button press or the end of the countdown calls makeGuess,
 * which scores the answer and opens the answer popup. That popup's timer then starts the next
 * round or the game-over popup. The popups are dismissed on java.util.Timer threads, so they
 * return to the UI thread through the Handler fields, and those handlers do nothing once the
 * activity is finishing. The flags newRoundDialogBeingShown and alreadyGuessedThisRound let at
 * most one guess count per round, and none while the level, answer or game-over popup is up.
 */
package com.velvavan.londonstars.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.velvavan.londonstars.R;
import com.velvavan.londonstars.achievement.AchievementManager;
import com.velvavan.londonstars.achievement.EnumAchievement;
import com.velvavan.londonstars.global.EnumAthlete;
import com.velvavan.londonstars.global.EnumCountry;
import com.velvavan.londonstars.global.EnumCountryIso;
import com.velvavan.londonstars.global.EnumLevel;
import com.velvavan.londonstars.global.EnumSport;
import com.velvavan.londonstars.global.GlobalConsts;
import com.velvavan.londonstars.score.HighScore;
import com.velvavan.londonstars.score.HighScoreList;
import com.velvavan.londonstars.score.LocalHighScoreManager;
import com.velvavan.londonstars.sound.SoundManager;
import com.velvavan.londonstars.util.MathUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Main activity - initializes the game and takes user input.
 */
public class GameMainActivity extends Activity {
	
	private final boolean DEBUG = false;
	private final boolean DEBUG_ALWAYS_WIN = false;
	/**
	 * Dark green fills the part of the timebar that has not elapsed and colours the "Correct!"
	 * text; dark red colours the "Incorrect!" text and the game-over message.
	 */
	private final int darkGreenColor = Color.parseColor("#008800");
	private final int lightGreenColor = Color.parseColor("#00EE00");
	private final int lightRedColor = Color.parseColor("#EE0000");
	private final int darkRedColor = Color.parseColor("#880000");
	
	private CountDownTimer countDownTimer;
	private ImageView athleteImageView;
	private Button imgTimebar;
	
	/**
	 * True while the level, answer or game-over popup is up; makeGuess ignores every call while it
	 * is set, so a late click or a countdown that finishes cannot score.
	 */
	private boolean newRoundDialogBeingShown;
	
	/**
	 * Dialogs are kept in fields so that timer tasks and nested click listeners can dismiss them
	 * after the method that built them has returned.
	 */
	private Dialog newGameDialog, gameOverDialog, answerDialog, newRoundDialog, nameInputDialog;
	/**
	 * Elapsed fraction of the answer time, from 0 to 1, written by updateTimebar and read by
	 * makeGuess to work out the time bonus.
	 */
	private float timerPercentage;
	
	private Typeface tf;
	
	// Guessing buttons
	private List<Button> wrongButtonReferences;
	
	// Levels, rounds and scores
	private int bombCount, jumpCount, currentRound, score, roundScore, correctGuessesInARow;
	/**
	 * jumpUsedThisLevel stops the level popup from reappearing when a jump rebuilds round 1, and
	 * makeGuess clears it on each guess; the other two flags are reset by setupNextRound at the
	 * start of every round.
	 */
	private boolean jumpUsedThisLevel, alreadyGuessedThisRound, bombUsedThisRound;
	/**
	 * Level that sets the number of options, the difficulty range, the rounds per level and the
	 * target score; makeGuess replaces it with the next level, and null there means the last level
	 * has been beaten.
	 */
	private EnumLevel currentLevel;
	/**
	 * Athlete whose answer is correct this round; showAnswerPopup reads it to display the
	 * solution.
	 */
	private EnumAthlete currentCorrectAthlete;
	/**
	 * One list of athletes per difficulty, filled in ascending order from MIN_DIFFICULTY;
	 * setupNextRound indexes it with the difficulty value itself and removes each athlete it
	 * picks, so no athlete appears twice in one playthrough.
	 */
	private List<List<EnumAthlete>> athleteList;
	
	// Other stuff
	private TelephonyManager telephonyManager;
	private final String HAS_COMPLETED_GAME_KEY = "hasCompletedGame";
	private AchievementManager achievementManager;
	private LocalHighScoreManager localHighScoreManager;
	private SoundManager soundManager;
	
	// Top panel
	private TextView tfLevelLabel, tfLevel, tfScoreLabel, tfScore, tfBombs, tfJumps, tfLevelScoreLabel, tfLevelScore, tfTarget, tfTargetLabel;
	
	// Timebar 
	private int[] timebarColors = new int[100];
	/**
	 * The answer window is 9900 ms and the countdown ticks every 100 ms, so the timebar label
	 * counts down from 9.9 to 0.0 in roughly ninety-nine steps.
	 */
	private int msAnswer = 9900;
	private long msTick = 100;
	
	// Bottom panel 
	private ImageButton btnJump, btnBomb;
	private Animation shakeAnimation;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        // Managers are built on the application context; the sound manager must be initialised
        // before any sound plays.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        achievementManager = new AchievementManager(getApplicationContext());
        localHighScoreManager = new LocalHighScoreManager(getApplicationContext());
        soundManager = new SoundManager(getApplicationContext());
        soundManager.init();
        
        // The hardware volume keys then adjust the music stream, which the game's sounds are
        // expected to use.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        // A false "sound_enabled" entry in the "sound" preferences mutes play by setting the
        // volume to zero; a missing entry counts as enabled.
        boolean soundEnabled = getApplicationContext().getSharedPreferences("sound", MODE_PRIVATE).getBoolean("sound_enabled", true);
        if (!soundEnabled) {
        	soundManager.setVolume(0.0f);
        } else {
        	soundManager.setVolume(1.0f);
        }
       
        // Grab the TelephonyManager so we can obtain the current user's country ISO
        telephonyManager = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        
        tf = Typeface.DEFAULT_BOLD;
        
        tfLevelLabel = (TextView) findViewById(R.id.tfLevelLabel);
        tfLevel = (TextView) findViewById(R.id.tfLevel);
        tfScoreLabel = (TextView) findViewById(R.id.tfScoreLabel);
        tfScore = (TextView) findViewById(R.id.tfScore);
        tfBombs = (TextView) findViewById(R.id.tfBombs);
        tfJumps = (TextView) findViewById(R.id.tfJumps);
        tfLevelScoreLabel = (TextView) findViewById(R.id.tfLevelScoreLabel);
        tfLevelScore = (TextView) findViewById(R.id.tfLevelScore);
        tfTargetLabel = (TextView) findViewById(R.id.tfTargetLabel);
        tfTarget = (TextView) findViewById(R.id.tfTarget);
        
        athleteImageView = (ImageView) findViewById(R.id.athleteImageView);
        imgTimebar = (Button) findViewById(R.id.imgTimebar);
        
        // The shake animation runs once and then repeats three more times.
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.incorrect_shake);
        shakeAnimation.setRepeatCount(3);
        
        btnBomb = (ImageButton) findViewById(R.id.btnBomb);
        btnJump = (ImageButton) findViewById(R.id.btnJump);
        
        btnBomb.setOnClickListener(bombButtonListener);
        btnJump.setOnClickListener(jumpButtonListener);
        
        // The streak is reset only here and not in init, because this activity runs one
        // playthrough and then finishes.
        correctGuessesInARow = 0;
        
        // applyFont needs the text views found above; init opens the new-game dialog, whose
        // dismissal starts the first round.
        applyFont();
        init();
    }
	
	@Override
	protected void onStop() {
		// Stopping the countdown keeps onFinish from calling makeGuess on a screen that has gone
		// away.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
		if (soundManager != null) {
			soundManager.unloadAll();
			// With soundManager null, attemptToPlaySound becomes a no-op.
			soundManager = null;
		}
		// Finishing here makes isFinishing true, so every Handler drops messages that pending
		// popup timers send later, and the game cannot be resumed.
		finish();
		super.onStop();
	}
	
	/**
	 * Applies game font.
	 */
	public void applyFont() {
		// tf is the default bold typeface set in onCreate, so this only makes the panel labels
		// bold.
		tfLevelLabel.setTypeface(tf); tfLevel.setTypeface(tf);
		tfScoreLabel.setTypeface(tf); tfScore.setTypeface(tf);
		tfBombs.setTypeface(tf); tfJumps.setTypeface(tf);
		tfLevelScoreLabel.setTypeface(tf); tfLevelScore.setTypeface(tf);
		tfTargetLabel.setTypeface(tf); tfTarget.setTypeface(tf);
	}
	
	/**
	 * Initializes all variable for a new playthrough.
	 */
	public void init() {
		// A playthrough starts at round 1 of level 1 with three bombs and three jumps.
		currentRound = 1;
		bombCount = 3;
		jumpCount = 3;
		
		currentLevel = EnumLevel.LEVEL_1;
		
		// Resets the bar to full green with the label "9.9" before the first round is built.
		updateTimebar(0.0f);
		
		athleteList = new ArrayList<List<EnumAthlete>>();
		
		// Rebuilt on each playthrough so that athletes removed in an earlier run are available
		// again.
		for (int i = GlobalConsts.MIN_DIFFICULTY; i <= GlobalConsts.MAX_DIFFICULTY; i++) { athleteList.add(EnumAthlete.getListByDifficulty(i)); }
		
		score = 0;
		roundScore = 0;
		// Cleared so that the first round of level 1 shows the level popup.
		jumpUsedThisLevel = false;
		updateTextFields();
		// Shows new game popup
		showNewGamePopup();
	}
	
	/**
	 * Makes displayed score in the timebar iterate from 9.9 to 0.
	 * 
	 * @param progress elapsed fraction of the answer time.
	 */
	public void updateTimebar(float progress) {
		// Callers pass a fraction from 0 to 1 (onTick, or 0 and 1 directly); the index below is
		// progress * 100, so it covers the 100 colour entries.
		if (progress < 0) progress = 0;
		if (progress > 100) progress = 100;
		timerPercentage = progress;
		
		// Elapsed part fades from yellow to dark red, remaining part stays dark green
		int progressIndex = (int) (progress * 100);
		for (int i = 0; i < progressIndex; i++) {
			// Every elapsed entry gets the same colour, computed from the remaining fraction: it
			// goes from (251, 230, 57) at progress 0 to (112, 0, 0) at progress 1.
			timebarColors[i] = Color.argb(255, 112 + (int) (139 * (1.0f - progress)), (int) (230 * (1.0f - progress)), (int) (57 * (1.0f - progress)));
		}
		for (int i = progressIndex; i < 100; i++) {
			timebarColors[i] = darkGreenColor;
		}
		// A new gradient is built on every tick, because the colour array is changed in place and
		// needs a fresh drawable to show.
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, timebarColors); 
		gd.setStroke(2, Color.BLACK);
		imgTimebar.setBackgroundDrawable(gd);
		// Remaining seconds to one decimal place: progress 0.25 gives 0.75 * 9900 / 1000 = 7.425,
		// shown as "7.4".
		String stringToDisplay = new DecimalFormat("0.0").format(((1.0f - progress) * msAnswer) / 1000.0f);
		imgTimebar.setText(stringToDisplay);
	}

	/** 
	 * Updates all labels.
	 */
	public void updateTextFields() {
		// currentRound is shown before makeGuess increments it, so the label reads "1 of N" during
		// the first question of a level.
		tfLevel.setText(currentRound + " of " + currentLevel.getQuestionsToBeat());
		tfScore.setText("" + score);
		tfBombs.setText("x" + bombCount);
		tfJumps.setText("x" + jumpCount);
		tfTarget.setText(currentLevel.getScoreToBeat() + "");
		tfLevelScore.setText("" + roundScore);
		// The level score is shown red below the target and green once it reaches the target;
		// makeGuess applies the same rule after scoring.
		if (roundScore < currentLevel.getScoreToBeat()) { 
			tfLevelScore.setTextColor(lightRedColor);
		} else {
			tfLevelScore.setTextColor(lightGreenColor);
		}
	}
	
	/**
	 * Sets all data in the activity for a new round.
	 */
	public void setupNextRound() {
		
		// New round
		updateTextFields();
		updateTimebar(0.0f);
		
		// Per-round flags are cleared first so the new question can take one guess and one bomb.
		alreadyGuessedThisRound = false;
		bombUsedThisRound = false;
		newRoundDialogBeingShown = false;
		// A helper's button is enabled only while its count is above zero.
		btnBomb.setEnabled(bombCount > 0);
		btnJump.setEnabled(jumpCount > 0);
		
		int minDifficulty = currentLevel.getMinDifficulty();
		int maxDifficulty = currentLevel.getMaxDifficulty();
		
		// Will select a random athlete with difficulty between min and max
		EnumAthlete currentAthlete = null;
		
		// Picks a random difficulty within the level's range and retries until that difficulty
		// still has athletes left; the athlete is removed from its list so it never repeats.
		while (currentAthlete == null && athleteList.size() > 0) {
			// Pick a random difficulty
			int randomDifficulty = MathUtil.randomBetweenIncluding(minDifficulty, maxDifficulty);
			
			// Check if we haven't removed all athletes from that difficulty
			int listSize = athleteList.get(randomDifficulty).size();
			if (listSize > 0) {
				// Remove an athlete (if there is one left) from that difficulty
				// To not repeat athletes through the playthrough
				int randomAthleteIndex = MathUtil.randomBetween(0, listSize);
				currentAthlete = athleteList.get(randomDifficulty).remove(randomAthleteIndex);
			}
		}
		currentCorrectAthlete = currentAthlete;
		EnumCountry correctAthletesCountry = currentAthlete.getCountry();
		EnumSport correctAthletesSport = currentAthlete.getSport();
		
		// WRONG DATA
		int numberWrongChoices = currentLevel.getOptionsNumber() - 1;
		
		// WRONG ATHLETES
		Set<EnumAthlete> wrongAthletes = new HashSet<EnumAthlete>();
		// The set drops duplicates, so the loop keeps drawing random athletes of the same category
		// until it has enough distinct wrong athletes other than the correct one.
		while (wrongAthletes.size() < numberWrongChoices) {
			EnumAthlete randomAthlete = EnumAthlete.getRandomAthlete();
			if (randomAthlete.getAthleteID() != currentAthlete.getAthleteID() && 
				randomAthlete.getCategory() == currentAthlete.getCategory()) 
			{
				wrongAthletes.add(randomAthlete);
			}
		}
		
		// WRONG SPORTS
		List<EnumSport> sportsList = EnumSport.getAllSports();
		// Removing the correct sport first means a wrong choice can never match the answer.
		sportsList.remove(correctAthletesSport);
		Set<EnumSport> wrongSports = new HashSet<EnumSport>();
		while (wrongSports.size() < numberWrongChoices) {
			// The whole list is shuffled on each pass and its first element taken; the set
			// discards repeats, so the loop ends only once it holds enough distinct sports.
			Collections.shuffle(sportsList);
			wrongSports.add(sportsList.get(0)); // pick first (random) sport off list
		}
		
		// WRONG COUNTRIES
		List<EnumCountry> countriesFromContinent = EnumCountry.getCountriesByContinent(correctAthletesCountry.getContinentName());
		// Wrong countries come from the correct country's continent, without the correct country,
		// so the choices are regional neighbours.
		countriesFromContinent.remove(correctAthletesCountry);
		Set<EnumCountry> wrongCountries = new HashSet<EnumCountry>();
		while(wrongCountries.size() < numberWrongChoices) {
			Collections.shuffle(countriesFromContinent);
			wrongCountries.add(countriesFromContinent.get(0)); // pick first (random) country from continent list
		}
		
		// Load image 
		athleteImageView.setImageResource(currentAthlete.getDrawableID());
	        
		// Create the guessing layout with the appropriate types of buttons
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (inflater == null) { System.out.println("BUG FOUND!!!"); }
		// A fresh list per round means bombAction can only hide buttons belonging to the current
		// question.
		wrongButtonReferences = new ArrayList<Button>();
		
		boolean questionByCountry = false, questionBySport = false, questionByName = false;
		
		// Randomize guessing field
		float random = MathUtil.nextFloat();
		
		
		if (random < 0.33f) {
			questionByName = true;
			tfTarget.setText(currentLevel.getScoreToBeat() + "");
		} else if (random < 0.66f) {
			questionBySport = true;
			tfTarget.setText(currentLevel.getScoreToBeat() + "");
		} else {
			questionByCountry = true;
			tfTarget.setText(currentLevel.getScoreToBeat() + "");
		}
		
		// Build buttons, put in order with correct and wrong answers, and clear old
		// buttons
		ArrayList<Button> buttons = new ArrayList<Button>();
		
		Button newCorrectButton = (Button) inflater.inflate(R.layout.new_guess_button, null);
		if (questionByName) {
			// CORRECT NAME BUTTON
			newCorrectButton.setText(currentAthlete.getName());
		} else if (questionByCountry) {
			// CORRECT COUNTRY BUTTON
			newCorrectButton.setText(correctAthletesCountry.getCountryName());
			// Country and sport buttons show their flag or sport icon to the left of the text;
			// name buttons are text only.
			newCorrectButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(correctAthletesCountry.getDrawableId()), null, null, null);
		} else if (questionBySport) {
			// CORRECT SPORT BUTTON
			newCorrectButton.setText(correctAthletesSport.getSportName());
			newCorrectButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(correctAthletesSport.getDrawableId()), null, null, null);
		}
		// Only this button calls makeGuess(true); every other button counts as a wrong guess.
		newCorrectButton.setOnClickListener(correctButtonListener);
		buttons.add(newCorrectButton);
		
		// WRONG BUTTONS   
		if (questionByName) {
			for (EnumAthlete currentWrongAthlete : wrongAthletes) {
	        	Button newWrongButton = (Button) inflater.inflate(R.layout.new_guess_button, null);
	        	newWrongButton.setText(currentWrongAthlete.getName());
	        	newWrongButton.setOnClickListener(wrongButtonListener);
	        	buttons.add(newWrongButton);
	        	wrongButtonReferences.add(newWrongButton);
	        }
		} else if (questionByCountry) {
			for (EnumCountry currentWrongCountry : wrongCountries) {
		    	Button newWrongButton = (Button) inflater.inflate(R.layout.new_guess_button, null);
		    	newWrongButton.setText(currentWrongCountry.getCountryName());
		    	newWrongButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(currentWrongCountry.getDrawableId()), null, null, null);
		    	// Choosing EUROPE_BALTONIA as the wrong country also unlocks ACHIEVEMENT_10 before
		    	// the wrong guess is counted.
		    	if (currentWrongCountry.equals(EnumCountry.EUROPE_BALTONIA)) {
		    		newWrongButton.setOnClickListener(geographyFailButtonListener);
		    	} else {
		    		newWrongButton.setOnClickListener(wrongButtonListener);
		    	}
		    	buttons.add(newWrongButton);
		    	wrongButtonReferences.add(newWrongButton);
		    }
		} else {
			for (EnumSport currentWrongSport : wrongSports) {
		    	Button newWrongButton = (Button) inflater.inflate(R.layout.new_guess_button, null);
		    	newWrongButton.setText(currentWrongSport.getSportName());
		    	newWrongButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(currentWrongSport.getDrawableId()), null, null, null);
		    	// When the correct sport and the chosen wrong sport are both EQUESTRIAN or
		    	// CYCLING, the button unlocks ACHIEVEMENT_9; otherwise a KARATE button unlocks
		    	// ACHIEVEMENT_11, and all other buttons just count as wrong.
		    	if (!( 
		    			(currentAthlete.getSport().equals(EnumSport.EQUESTRIAN) || currentAthlete.getSport().equals(EnumSport.CYCLING)) 
		    			&&  
		    			(currentWrongSport.equals(EnumSport.EQUESTRIAN) || currentWrongSport.equals(EnumSport.CYCLING)) 
		    	) )
		    	{
		    		if (currentWrongSport.equals(EnumSport.KARATE)) {
		    			newWrongButton.setOnClickListener(sportsDummyButtonListener);
		    		} else {
		    			newWrongButton.setOnClickListener(wrongButtonListener);
		    		}
		    	} else {
		    		newWrongButton.setOnClickListener(wrongRideBroButtonListener);
		    	}
		    	buttons.add(newWrongButton);
		    	wrongButtonReferences.add(newWrongButton);
		    }
		}
		
		// SHUFFLED LIST OF CORRECT AND WRONG CHOICES  
		Collections.shuffle(buttons);
		
		// Put the buttons in the tablerow
		int buttonCounter = 0;
		((TableRow) findViewById(R.id.tableRow1)).removeAllViews();
		((TableRow) findViewById(R.id.tableRow2)).removeAllViews();
		((TableRow) findViewById(R.id.tableRow3)).removeAllViews();
		((TableRow) findViewById(R.id.tableRow4)).removeAllViews();
		((TableRow) findViewById(R.id.tableRow5)).removeAllViews();
		for (Button currentButton : buttons) {
			// Each button goes into its own table row, in shuffled order; five rows exist, so a
			// round shows at most five choices.
			if (buttonCounter < 1) {
				((TableRow) findViewById(R.id.tableRow1)).addView(currentButton);
			} else if (buttonCounter < 2) {
				((TableRow) findViewById(R.id.tableRow2)).addView(currentButton);
			} else if (buttonCounter < 3) {
				((TableRow) findViewById(R.id.tableRow3)).addView(currentButton);
			} else if (buttonCounter < 4) {
				((TableRow) findViewById(R.id.tableRow4)).addView(currentButton);
			} else if (buttonCounter < 5) {
				((TableRow) findViewById(R.id.tableRow5)).addView(currentButton);
			}
			buttonCounter++;
		}
		
		// Start timebar or new level dialog if it's a level start round
		if (currentRound == 1 && !jumpUsedThisLevel) {
			showNewLevelPopup();
		} else {
			timeBarThreadHandler.sendEmptyMessage(0);
		}
	}
	
	/**
	 * Pops up at the beginning of every level.
	 * Will automatically disappear after 3 seconds, and timer
	 * will set off when dialog is dismissed.
	 */
	public void showNewLevelPopup() {
		int durationMs = 3000;
		// Guesses are blocked while the popup is up, because the countdown has not started yet.
		newRoundDialogBeingShown = true;
		newRoundDialog = new Dialog(GameMainActivity.this, R.style.ThemeDialogCustom);
		newRoundDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		newRoundDialog.setContentView(R.layout.new_round);
		
		TextView txtNewLevel = (TextView) newRoundDialog.findViewById(R.id.txtNewLevel);
		txtNewLevel.setText("Level " + currentLevel.getLevelNumber() + " of 10 ");
		txtNewLevel.setTypeface(tf);
		
		TextView txtDifficulty = (TextView) newRoundDialog.findViewById(R.id.txtDifficulty);
		txtDifficulty.setText(currentLevel.getLevelDescription());
		txtDifficulty.setTypeface(tf);
		txtDifficulty.setTextColor(Color.parseColor(currentLevel.getLevelStringColor()));
		
		TextView txtScore = (TextView) newRoundDialog.findViewById(R.id.txtScore);
		txtScore.setText("Target Score: " + currentLevel.getScoreToBeat());
		txtScore.setTypeface(tf);
		
		newRoundDialog.show();
		
		// Play sound
		attemptToPlaySound(soundManager.getSfxNewRound());
		
		// The task runs on the Timer's own thread after 3 seconds, so it starts the timebar
		// through timeBarThreadHandler; CountDownTimer needs to be created on the UI thread's
		// looper.
		Timer t = new Timer();
		t.schedule(new TimerTask() {
			@Override
			public void run() {
				// The flag is cleared before the timer is requested, so the first guess of the
				// level is accepted.
				newRoundDialogBeingShown = false;
				newRoundDialog.dismiss();
				t.cancel();
				timeBarThreadHandler.sendEmptyMessage(0);
			}
		}, durationMs);
	}
	
	/**
	 * Performs action when bomb button is pressed.
	 * Will exclude the minimum ammount of buttons keeping one alternative and 
	 * one correct choice.
	 */
	public void bombAction() {
		// Only one bomb per round: the flag is set even when no bombs are left, and the button is
		// then disabled until setupNextRound.
		if (!bombUsedThisRound) {
			bombUsedThisRound = true;
			
			if (bombCount > 0) {
				// Excludes the necessary wrong alternatives
				int numberButtonsBlowUp = currentLevel.getOptionsNumber() - 2;
				while (numberButtonsBlowUp > 0) { 
					numberButtonsBlowUp--;
					Collections.shuffle(wrongButtonReferences); 
					// Removing the hidden button from the list means a later pass cannot pick it
					// again.
					wrongButtonReferences.remove(0).setVisibility(Button.INVISIBLE);
				}
				bombCount--;
				
				// Play sound
				attemptToPlaySound(soundManager.getSfxBomb());
			}
			btnBomb.setEnabled(false);
			updateTextFields();
		}
	}
	
	/**
	 * Performs action when jump button is pressed.
	 * Will simply load next round.
	 */
	public void jumpAction() {
		// A jump does not advance currentRound, so the skipped question is replaced by a new one
		// in the same slot. setupNextRound restarts the countdown, and startTimeBar cancels the
		// old one.
		if (jumpCount > 0) {
			jumpCount--;
			jumpUsedThisLevel = true;
			
			// Play sound
			attemptToPlaySound(soundManager.getSfxJump());
			
			// Jumps to next question
			setupNextRound();
		}
		btnJump.setEnabled(jumpCount > 0);
		updateTextFields();
	}
	
	// LISTENERS
	
	View.OnClickListener bombButtonListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			bombAction();
		}
	};
	
	View.OnClickListener jumpButtonListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			jumpAction();
		}
	};
	
	View.OnClickListener correctButtonListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			makeGuess(true);
		}
	};
	
	View.OnClickListener wrongButtonListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			makeGuess(false);
		}
	};
	
	/**
	 * The three listeners below unlock their achievement first, then count the click as a wrong
	 * guess.
	 */
	View.OnClickListener wrongRideBroButtonListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			unlockAchievement(EnumAchievement.ACHIEVEMENT_9);
			makeGuess(false);
		}
	};
	
	View.OnClickListener geographyFailButtonListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			unlockAchievement(EnumAchievement.ACHIEVEMENT_10);
			makeGuess(false);
		}
	};
	
	View.OnClickListener sportsDummyButtonListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			unlockAchievement(EnumAchievement.ACHIEVEMENT_11);
			makeGuess(false);
		}
	};
	
	// NEW GAME DIALOG
	
	/**
	 * Shows beginning dialog after game has been loaded.
	 */
	public void showNewGamePopup() {		
		// The first round is built only when this dialog is dismissed, by the start button or any
		// other dismissal.
		newGameDialog = new Dialog(GameMainActivity.this, R.style.ThemeDialogCustom);
		newGameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		newGameDialog.setContentView(R.layout.new_game);
		
		TextView txtGetStarted = (TextView) newGameDialog.findViewById(R.id.txtGetStarted);
		txtGetStarted.setTypeface(tf);
		
		Button btnStart = (Button) newGameDialog.findViewById(R.id.btnStart);
		
		btnStart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				newGameDialog.dismiss();
			}
		});
		
		newGameDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				setupNextRound();
			}
		});
		
		newGameDialog.show();
	}
	
	/**
	 * Shows the popup that tells user whether the answer is correct; it
	 * dismisses itself after 4 seconds.
	 * 
	 * @param correctAnswer flag that toggles whether user got question right
	 * @param gameOverAfterwards flag that toggles whether to show a GameOver popup afterwards
	 * @param hasCompletedGame flag that toggles whether user has beaten the game 
	 */
	public void showAnswerPopup(boolean correctAnswer, boolean gameOverAfterwards, boolean hasCompletedGame) {
		// The answer popup stays up 4 seconds, and the flag blocks guesses until its timer task
		// clears it.
		int durationMs = 4000;
		newRoundDialogBeingShown = true;
		answerDialog = new Dialog(GameMainActivity.this, R.style.ThemeDialogCustom);
		answerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		answerDialog.setContentView(R.layout.answer);
		
		TextView txtCorrect = (TextView) answerDialog.findViewById(R.id.txtCorrect);
		TextView txtAthleteNameAnswer = (TextView) answerDialog.findViewById(R.id.txtAthleteNameAnswer);
		TextView txtCountryAnswer = (TextView) answerDialog.findViewById(R.id.txtCountryAnswer);
		TextView txtSportAnswer = (TextView) answerDialog.findViewById(R.id.txtSportAnswer);
		TextView txtCuriosityAnswer = (TextView) answerDialog.findViewById(R.id.txtCuriosityAnswer);
		txtCorrect.setTypeface(tf);
		
		ImageView imgAthleteAnswer = (ImageView) answerDialog.findViewById(R.id.imgAthleteAnswer);
		ImageView imgCountryAnswer = (ImageView) answerDialog.findViewById(R.id.imgCountryAnswer);
		ImageView imgSportAnswer = (ImageView) answerDialog.findViewById(R.id.imgSportAnswer);

		if (correctAnswer) {
			txtCorrect.setText("Correct!");
			txtCorrect.setTextColor(darkGreenColor);
			
			// Play sound
			attemptToPlaySound(soundManager.getSfxCorrect());
		} else {
			txtCorrect.setText("Incorrect!");
			txtCorrect.setTextColor(darkRedColor);
			
			// Play sound
			attemptToPlaySound(soundManager.getSfxIncorrect());
		}
		
		// The correct athlete, country, sport and trivia text are shown whether or not the guess
		// was right.
		txtAthleteNameAnswer.setText(currentCorrectAthlete.getName());
		imgAthleteAnswer.setImageResource(currentCorrectAthlete.getDrawableID());
		imgCountryAnswer.setImageResource(currentCorrectAthlete.getCountry().getDrawableId());
		txtCountryAnswer.setText(currentCorrectAthlete.getCountry().getCountryName());
		imgSportAnswer.setImageResource(currentCorrectAthlete.getSport().getDrawableId());
		txtSportAnswer.setText(currentCorrectAthlete.getSport().getSportName());
		txtCuriosityAnswer.setText(currentCorrectAthlete.getCuriosity());

		answerDialog.show();
		Timer t = new Timer();
		t.schedule(new TimerTask() {
			@Override
			public void run() {
				newRoundDialogBeingShown = false;
				answerDialog.dismiss();
				t.cancel();
				// Runs on the Timer thread, so the next step is posted to a UI-thread handler; the
				// completion flag travels in the message Bundle under HAS_COMPLETED_GAME_KEY.
				if (gameOverAfterwards) {
					Message gameOverMessage = new Message();
					Bundle dataBundle = new Bundle();
					dataBundle.putBoolean(HAS_COMPLETED_GAME_KEY, hasCompletedGame);
					gameOverMessage.setData(dataBundle);
					gameOverDialogThreadHandler.sendMessage(gameOverMessage);
				} else {
					nextRoundThreadHandler.sendEmptyMessage(0);
				}
			}
		}, durationMs);
	}
	
	// GAME OVER DIALOG 
	
	/**
	 * The popup shown at the end of the game
	 * If player cannot meet points-to-beat criteria, he loses and gets to see
	 * his final score; otherwise he wins with a congratulatory message. In
	 * either case, score is shown.
	 * 
	 * @param hasWon flag for whether the game has ended because user lost,
	 * or because of congratulations
	 */
	public void showGameOverPopup(boolean hasWon) {
		// Only a score above the stored local best replaces it.
		if (score > localHighScoreManager.getHighScore()) {
			localHighScoreManager.putHighScore(score);
		}

		// Builds and shows dialog
		newRoundDialogBeingShown = true;
		// newRoundDialogBeingShown is set just above and nothing clears it afterwards, so no
		// further guesses are accepted once the game is over.
		gameOverDialog = new Dialog(GameMainActivity.this, R.style.ThemeDialogCustom);
		gameOverDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		gameOverDialog.setContentView(R.layout.game_over);
		
		TextView txtGameOver = (TextView) gameOverDialog.findViewById(R.id.txtGameOver);
		TextView txtPointsToContinue = (TextView) gameOverDialog.findViewById(R.id.txtPointsToContinue);
		
		if (!hasWon) {
			// Game over
			txtGameOver.setText("Game Over!");
			// The loss message shows the target of the level that was failed, because currentLevel
			// only moves on after a passed level.
			txtPointsToContinue.setText("Sorry, but you needed " + currentLevel.getScoreToBeat() + " points in this level to continue.");
			
			// Play sound
			attemptToPlaySound(soundManager.getSfxGameOver());
		} else {
			// You win!
			txtGameOver.setText("Congratulations!");
			txtPointsToContinue.setText("You have beaten the game!");
			
			// Play sound
			attemptToPlaySound(soundManager.getSfxCongratulations());
		}
		// This line is dark red in both the win and the loss case.
		txtPointsToContinue.setTextColor(darkRedColor);
		
		txtGameOver.setTypeface(tf);
		txtPointsToContinue.setTypeface(tf);
		
		TextView txtScore = (TextView) gameOverDialog.findViewById(R.id.txtYourScore);
		txtScore.setText("Your total score was: " + score);
		txtScore.setTypeface(tf);
		
		Button btnUploadScore = (Button) gameOverDialog.findViewById(R.id.btnUploadScore);
		Button btnBackToMenu = (Button) gameOverDialog.findViewById(R.id.btnBackToMenu);
		
		btnBackToMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goBackToMenu();
			}
		});
		
		btnUploadScore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				nameInputDialog = new Dialog(GameMainActivity.this, R.style.ThemeDialogCustom);
				nameInputDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				nameInputDialog.setContentView(R.layout.high_score_name_input);
				
				final TextView txtEnterYourName = (TextView) nameInputDialog.findViewById(R.id.txtEnterYourName);
				final Button btnSubmit = (Button) nameInputDialog.findViewById(R.id.btnSubmit);
				final Button btnCancel = (Button) nameInputDialog.findViewById(R.id.btnCancel);
				final TextView txtSeparator = (TextView) nameInputDialog.findViewById(R.id.txtSeparator);
				final ProgressBar pbUploading = (ProgressBar) nameInputDialog.findViewById(R.id.pbUploading);
				final TextView txtUploading = (TextView) nameInputDialog.findViewById(R.id.txtUploading);
				final EditText txtName = (EditText) nameInputDialog.findViewById(R.id.txtName);
				
				// Scoreboard upload stuff
				txtEnterYourName.setVisibility(View.VISIBLE);
				// Each opening of the name dialog starts from the input state, with the progress
				// widgets hidden.
				txtName.setVisibility(View.VISIBLE);
				btnSubmit.setVisibility(View.VISIBLE);
				btnCancel.setVisibility(View.VISIBLE);
				txtSeparator.setVisibility(View.VISIBLE);
				pbUploading.setVisibility(View.GONE);
				txtUploading.setVisibility(View.GONE);
				
				txtEnterYourName.setTypeface(tf);
				
				btnSubmit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// An empty name only shows a toast; the dialog stays open for another try.
						if (txtName.getText().toString().equals("")) {
							emptyNameHandler.sendEmptyMessage(0);
						} else {
							unlockAchievement(EnumAchievement.ACHIEVEMENT_12);
							txtEnterYourName.setVisibility(View.GONE);
							txtName.setVisibility(View.GONE);
							btnSubmit.setVisibility(View.GONE);
							btnCancel.setVisibility(View.GONE);
							txtSeparator.setVisibility(View.GONE);
							txtUploading.setTypeface(tf);
							pbUploading.setVisibility(View.VISIBLE);
							txtUploading.setVisibility(View.VISIBLE);
							// If the network country lookup throws, the ISO stays empty and is
							// passed on that way.
							String userCountryIso = "";
							try {
								userCountryIso = telephonyManager.getNetworkCountryIso();
							} catch (Exception e) {
								// Do nothing
							}
						
							final String userCountry = EnumCountryIso.getCountryNameByCountryIso(userCountryIso);
							// The upload runs off the UI thread. Success opens the high-score
							// screen and closes both dialogs; any exception closes the name dialog
							// and posts the error toast through errorLoadingHandler.
							Thread t = new Thread(new Runnable() {
								// The loop body runs once, because both the success and the
								// failure path clear running.
								private boolean running = true;
								
								@Override
								public void run() {
									while (running) {
										try {
											HighScoreList highScoreList = new HighScoreList();
											HighScore newHighScore = new HighScore(txtName.getText().toString(), userCountry, score);
											highScoreList.addHighScore(newHighScore);					
											goToHighScores();
											nameInputDialog.dismiss();
											gameOverDialog.dismiss();
											running = false;
										} catch(Exception exception) {
											// Upload failed
											running = false;
											nameInputDialog.dismiss();
											errorLoadingHandler.sendEmptyMessage(0);
										}
									}
								}
							});
							t.start();
						}
					}
				});
				
				btnCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						nameInputDialog.dismiss();
					}
				});

				nameInputDialog.show();
			}
		});
		
		gameOverDialog.show();
	}
	
	/**
	 * Goes back to the menu.
	 */
	public void goBackToMenu() {
		// Closes this screen; the game state goes with it.
		finish();
	}
	
	/**
	 * Goes to the high score screen. 
	 */
	public void goToHighScores() {
		// Finishing after the start means the back button does not return to the finished game.
		Intent intent = new Intent(this, HighScoresActivity.class);
		startActivity(intent);
		finish();
	}
	
	// THREAD HANDLERS
	
	private Handler timeBarThreadHandler = new Handler() {
		// These handlers are created with the activity on the main thread, so their messages are
		// handled there; this one starts the countdown for popups that close on a Timer thread.
		@Override
		public void handleMessage(Message msg) {
			if (isFinishing()) { return; } // the screen has stopped: the game is over
			// Every round uses the same 9900 ms window and 100 ms tick.
			startTimeBar(msAnswer, msTick);
		}
	};
	
	private Handler gameOverDialogThreadHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (isFinishing()) { return; }
			// True means the last level was passed, so the popup shows the win message.
			boolean hasCompletedGame = msg.getData().getBoolean(HAS_COMPLETED_GAME_KEY);
			showGameOverPopup(hasCompletedGame);
		}
	};
	
	private Handler nextRoundThreadHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The finishing check keeps an answer popup that closes after onStop from building
			// another round.
			if (isFinishing()) { return; }
			setupNextRound();
		}
	};
	
	private Handler errorLoadingHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Posted from the upload thread when sending the score throws.
			Toast toast = Toast.makeText(GameMainActivity.this, "Could not upload High Score! Check your connection.", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	};
	
	private Handler emptyNameHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Empty name dialog
			Toast toast = Toast.makeText(GameMainActivity.this, "Please, input your name.", Toast.LENGTH_SHORT);
			// Posted from the submit button when the name field is empty.
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	};
	
	/**
	 * Starts a timebar for given time and tick interval. Must be called on the UI thread;
	 * from other threads, send a message to timeBarThreadHandler instead.
	 *
	 * @param millisInFuture time to count, in milliseconds
	 * @param countDownInterval in milliseconds
	 */
	public void startTimeBar(final long millisInFuture, final long countDownInterval) {
		// Only one countdown may run; a jump restarts the timer, so the previous one is cancelled
		// first.
		if (countDownTimer != null) { countDownTimer.cancel(); }
		countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Elapsed fraction: with 7425 ms left, (9900 - 7425) / 9900 = 0.25.
				updateTimebar((float) (millisInFuture - millisUntilFinished) / (float) millisInFuture);
			}
			@Override
			public void onFinish() {
				// Running out of time fills the bar and counts as a wrong guess.
				updateTimebar(1.0f);
				makeGuess(false);
			}
		}.start();
	}
	
	/**
	 * Makes guess and changes the score. Also, updates the question number and 
	 * ends the game when necessary.
	 *
	 * @param guessIsRight true if player is right (and scored), false if he isn't
	 */
	public void makeGuess(boolean guessIsRight) {
		// Both checks keep a round from being scored twice, for example a click and the countdown
		// finishing together, and block guesses while a popup is up.
		if (!alreadyGuessedThisRound && !newRoundDialogBeingShown) {
			
			// Stops the timebar
			countDownTimer.cancel();
			alreadyGuessedThisRound = true;
			// Cleared so the next round 1 shows the level popup again.
			jumpUsedThisLevel = false;
		
			boolean hasCompletedGame = false, showGameOverPopup = false;
			
			if (guessIsRight) {
				correctGuessesInARow++;
				
				// Each streak achievement fires when the streak hits exactly 3, 10 or 50; a wrong
				// guess resets the streak to zero.
				if (correctGuessesInARow == 3) {
					unlockAchievement(EnumAchievement.ACHIEVEMENT_6);
				} else if (correctGuessesInARow == 10) {
					unlockAchievement(EnumAchievement.ACHIEVEMENT_7);
				} else if (correctGuessesInARow == 50) {
					unlockAchievement(EnumAchievement.ACHIEVEMENT_8);
				}
				
				float timerScorePercentage = 1.0f - timerPercentage;
				// Base points plus a bonus for the remaining time. With a multiplier of 10, a time
				// multiplier of 20 and a quarter of the time used, that is 10 + (int) (20 * 0.75)
				// = 25.
				int currentGuessScore = currentLevel.getScoreMultiplier() + (int) (currentLevel.getTimeMultiplier() * timerScorePercentage);
				roundScore += currentGuessScore;
				score += currentGuessScore;
				tfScore.setText("" + score);
				tfLevelScore.setText("" + roundScore);
				if (roundScore < currentLevel.getScoreToBeat()) { 
					tfLevelScore.setTextColor(lightRedColor);
				} else {
					tfLevelScore.setTextColor(lightGreenColor);
				}
			} else { 
				correctGuessesInARow = 0;
			} 
			
			//Checks if score is still good for continuing
			currentRound++;
			// The round counter passes the level's question count only after the last question,
			// e.g. the 5th guess of a 5-question level makes it 6; only then is the level score
			// checked against the target.
			if ((currentRound) > currentLevel.getQuestionsToBeat()) { 
				if (roundScore >= currentLevel.getScoreToBeat()) { 
					// Game continues
					// Check for achievements
					if (currentLevel.getLevelNumber() == 1) {
						unlockAchievement(EnumAchievement.ACHIEVEMENT_1);
					} else if (currentLevel.getLevelNumber() == 4) {
						unlockAchievement(EnumAchievement.ACHIEVEMENT_2);
					} else if (currentLevel.getLevelNumber() == 6) {
						unlockAchievement(EnumAchievement.ACHIEVEMENT_3);
					} else if (currentLevel.getLevelNumber() == 8) {
						unlockAchievement(EnumAchievement.ACHIEVEMENT_4);
					} else if (currentLevel.getLevelNumber() == 10) {
						unlockAchievement(EnumAchievement.ACHIEVEMENT_5);
					}
					
					currentLevel = EnumLevel.getNextLevel(currentLevel); // Updates level
					// A null next level means the last level has been passed, so the game ends as
					// a win; otherwise round and level score restart for the new level.
					if (currentLevel == null) { 
						showGameOverPopup = true;
						hasCompletedGame = true;
					} else {  
						currentRound = 1;
						roundScore = 0;
					}
				} else { 
					// Game Over
					showGameOverPopup = true;
					hasCompletedGame = false;
				}
			} 

			// Will display the answer popup
			showAnswerPopup(guessIsRight, showGameOverPopup, hasCompletedGame);
		}
	}
	
	/**
	 * Unlocks given achievement and shows a popup if this is the first
	 * time the user scores it.
	 * 
	 * @param achievement achievement to unlock
	 */
	public void unlockAchievement(EnumAchievement achievement) {
		// Each achievement plays its sound and toast only the first time it is unlocked.
		if (!achievementManager.isAchievementUnlocked(achievement)) {
			achievementManager.unlockAchievement(achievement);
			// Play sound
			attemptToPlaySound(soundManager.getSfxAchievement());
			
			Toast toast = Toast.makeText(GameMainActivity.this, "Achievement Unlocked: " + achievement.getAchievementName(), Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}
	
	/**
	 * Attempts to play a sound, based on the given resource ID.
	 * 
	 * @param soundId resource ID of sound to load
	 */
	public void attemptToPlaySound(int soundId) {
		// soundManager is null after onStop, so sounds requested after that are skipped.
		if (soundManager != null) {
			soundManager.play(soundId);
		}
	}
}
