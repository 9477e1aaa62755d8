/*
 * Plays the quiz screen under Robolectric through its chain of dialogs: the New Game dialog, the
 * level popup, answer popups that close on real-time timers, and the game-over and name-input
 * dialogs. Helpers read the athlete off the photo by its drawable resource, pick the one right
 * button among the table rows, and answer while waiting for each popup to close. Tests cover the
 * jump and bomb aids, a passed level, a lost game that keeps the stored best score and plays
 * nothing with sound off, leaving mid-popup, and uploading the score to a local ScoreboardServer.
 */
package com.velvavan.londonstars.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.velvavan.londonstars.R;
import com.velvavan.londonstars.achievement.AchievementManager;
import com.velvavan.londonstars.achievement.EnumAchievement;
import com.velvavan.londonstars.global.EnumAthlete;
import com.velvavan.londonstars.score.HighScore;
import com.velvavan.londonstars.score.HighScoreList;
import com.velvavan.londonstars.score.LocalHighScoreManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import scoreboard.ScoreboardServer;

@RunWith(RobolectricTestRunner.class)
public class GameMainActivityTest {

	/**
	 * Choice buttons sit in these five rows; choices() gathers every child of each, so its size is
	 * however many buttons the level puts there, 3 on level 1.
	 */
	private static final int[] TABLE_ROWS = { R.id.tableRow1, R.id.tableRow2, R.id.tableRow3, R.id.tableRow4, R.id.tableRow5 };

	/**
	 * The Robolectric application, used to build managers and preferences that share storage with
	 * the activity under test.
	 */
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * Kept so a test can drive lifecycle steps such as pause and stop after setup.
	 */
	private ActivityController<GameMainActivity> controller;
	private GameMainActivity game;

	/** Runs the main looper until the condition holds; the popups close on real-time timers. */
	private void waitUntil(BooleanSupplier condition) throws InterruptedException {
		// A 15-second wall-clock limit, so a condition that never holds fails the test instead of
		// hanging it.
		long deadline = System.currentTimeMillis() + 15000;
		// Posted main-thread work runs only when the test idles the looper, so idle before the
		// first check in case the condition already holds.
		shadowOf(Looper.getMainLooper()).idle();
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// One more short sleep and idle after the condition holds lets work queued right after it,
		// such as the next question, run before the caller looks.
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Both text helpers cast the found view to TextView, so an id naming another kind of view
	 * fails with a ClassCastException.
	 */
	private String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	private String text(int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	/** New Game, then Start, then the level popup closes by itself. */
	private void startGame() throws InterruptedException {
		controller = Robolectric.buildActivity(GameMainActivity.class).setup();
		game = controller.get();
		// Clicking Start on the New Game dialog opens the level popup; the idle lets it show
		// before its text is read.
		ShadowDialog.getLatestDialog().findViewById(R.id.btnStart).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// A new game must open on level 1 of 10.
		assertEquals("Level 1 of 10", text(ShadowDialog.getLatestDialog(), R.id.txtNewLevel).trim());
		waitForPopupToClose();
	}

	private void waitForPopupToClose() throws InterruptedException {
		// The popup is captured before waiting, because dialogs opened later would change what
		// getLatestDialog returns.
		Dialog popup = ShadowDialog.getLatestDialog();
		waitUntil(() -> !popup.isShowing());
	}

	/**
	 * Buttons are gathered row by row and, within a row, in child order.
	 */
	private List<Button> choices() {
		List<Button> choices = new ArrayList<Button>();
		for (int row : TABLE_ROWS) {
			TableRow tableRow = (TableRow) game.findViewById(row);
			for (int i = 0; i < tableRow.getChildCount(); i++) {
				choices.add((Button) tableRow.getChildAt(i));
			}
		}
		return choices;
	}

	private EnumAthlete athleteOnPhoto() {
		ImageView photo = (ImageView) game.findViewById(R.id.athleteImageView);
		// The photo's drawable resource id identifies the athlete; an id matching no EnumAthlete
		// fails the test.
		int drawableId = shadowOf(photo.getDrawable()).getCreatedFromResId();
		for (EnumAthlete athlete : EnumAthlete.values()) {
			if (athlete.getDrawableID() == drawableId) return athlete;
		}
		throw new AssertionError("no athlete on the photo");
	}

	/** The one choice that names the athlete on the photo, by name, sport or country. */
	private Button rightChoice() {
		EnumAthlete athlete = athleteOnPhoto();
		Button right = null;
		for (Button choice : choices()) {
			String label = choice.getText().toString();
			// A label is right if it equals the athlete's name, sport name or country name,
			// whichever the question asks for.
			if (label.equals(athlete.getName()) || label.equals(athlete.getSport().getSportName()) || label.equals(athlete.getCountry().getCountryName())) {
				// A second matching button fails here, so exactly one choice may fit the photo.
				assertNull(right);
				right = choice;
			}
		}
		assertNotNull(right);
		return right;
	}

	/**
	 * Returns the first button other than the right one; with fewer than two choices it throws.
	 */
	private Button wrongChoice() {
		Button right = rightChoice();
		for (Button choice : choices()) {
			if (choice != right) return choice;
		}
		throw new AssertionError();
	}

	/** Answers the question and reads the answer popup, which then closes by itself. */
	private String answer(Button choice) throws InterruptedException {
		// The idle after the click lets queued UI work, such as the answer popup, run.
		choice.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The verdict is read while the answer popup is still up, before its timer closes it.
		String verdict = text(ShadowDialog.getLatestDialog(), R.id.txtCorrect);
		waitForPopupToClose();
		return verdict;
	}

	private SoundPool soundPool() {
		// Reaches private state by reflection: the activity's soundManager field, then its
		// sndPool, so the SoundPool shadow can report which sound resources were played.
		return ReflectionHelpers.getField(ReflectionHelpers.getField(game, "soundManager"), "sndPool");
	}

	private boolean unlocked(EnumAchievement achievement) {
		return new AchievementManager(app).isAchievementUnlocked(achievement);
	}

	@Test
	public void rightAnswersPassTheLevelWithBombAndJump() throws InterruptedException {
		startGame();
		// With the sound preference untouched, the new-round sound has been played by the time the
		// first question shows.
		assertTrue(shadowOf(soundPool()).wasResourcePlayed(R.raw.new_round));
		assertEquals(3, choices().size());
		// tfLevel shows the round within the level, here the first of five.
		assertEquals("1 of 5", text(R.id.tfLevel));

		// Jump: a new athlete, no answer popup
		EnumAthlete jumpedFrom = athleteOnPhoto();
		// The latest dialog is noted before jumping, so the check below proves the jump opened no
		// popup of its own.
		Dialog levelPopup = ShadowDialog.getLatestDialog();
		game.findViewById(R.id.btnJump).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The jump must put a different athlete on the photo.
		assertNotEquals(jumpedFrom, athleteOnPhoto());
		assertEquals(levelPopup, ShadowDialog.getLatestDialog());
		assertEquals("x2", text(R.id.tfJumps));

		// Bomb: hides options - 2 wrong choices, keeps the right one, once a round
		Button right = rightChoice();
		View btnBomb = game.findViewById(R.id.btnBomb);
		btnBomb.performClick();
		// With three choices the bomb hides exactly one, and since the right button stays visible,
		// the hidden one is wrong.
		int hidden = 0;
		for (Button choice : choices()) {
			if (choice.getVisibility() != View.VISIBLE) hidden++;
		}
		assertEquals(1, hidden);
		assertEquals(View.VISIBLE, right.getVisibility());
		assertEquals("x2", text(R.id.tfBombs));
		// The bomb is disabled for the rest of the round; the loop below checks it is enabled
		// again after each of the first four answers.
		assertFalse(btnBomb.isEnabled());

		// The score must rise after every correct answer.
		int score = 0;
		for (int round = 1; round <= 5; round++) {
			assertEquals("Correct!", answer(rightChoice()));
			int newScore = Integer.parseInt(text(R.id.tfScore));
			assertTrue(newScore > score);
			score = newScore;
			// ACHIEVEMENT_6 must stay locked after the first two right answers and be unlocked
			// from the third on.
			assertEquals(round >= 3, unlocked(EnumAchievement.ACHIEVEMENT_6));
			if (round < 5) assertTrue(btnBomb.isEnabled());
		}
		// Five right answers pass level 1: ACHIEVEMENT_1 is unlocked and the latest popup
		// announces level 2.
		assertTrue(unlocked(EnumAchievement.ACHIEVEMENT_1));
		assertEquals("Level 2 of 10", text(ShadowDialog.getLatestDialog(), R.id.txtNewLevel).trim());
	}

	@Test
	public void wrongAnswersEndTheGameWithoutLoweringTheBestScore() throws InterruptedException {
		// A stored best far above anything this game can reach; a game ending at 0 must leave it
		// alone.
		new LocalHighScoreManager(app).putHighScore(999999);
		// Turns sound off through the same preference the menu's sound button writes, so no sound
		// may be played in this game.
		app.getSharedPreferences("sound", 0).edit().putBoolean("sound_enabled", false).commit();
		startGame();
		// Read after startGame, so it is the pool the running game holds.
		SoundPool soundPool = soundPool();

		// Time runs out on the first question
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		// After ten seconds of looper time with no answer, the time bar's text reads 0.0 and the
		// timeout counts as a wrong answer.
		assertEquals("0.0", text(R.id.imgTimebar));
		assertEquals("Incorrect!", text(ShadowDialog.getLatestDialog(), R.id.txtCorrect));
		waitForPopupToClose();
		// Rounds 2 to 5 are answered wrong; after the fifth wrong verdict the game-over dialog is
		// the latest one.
		for (int round = 2; round <= 5; round++) {
			assertEquals("Incorrect!", answer(wrongChoice()));
		}

		Dialog gameOver = ShadowDialog.getLatestDialog();
		assertEquals("Game Over!", text(gameOver, R.id.txtGameOver));
		assertEquals("Your total score was: 0", text(gameOver, R.id.txtYourScore));
		// A score of 0 must not replace the stored 999999.
		assertEquals(999999, new LocalHighScoreManager(app).getHighScore());
		// None of these three sounds may have played, as sound is off.
		for (int sound : new int[] { R.raw.new_round, R.raw.incorrect, R.raw.game_over }) {
			assertFalse(shadowOf(soundPool).wasResourcePlayed(sound));
		}

		gameOver.findViewById(R.id.btnBackToMenu).performClick();
		assertTrue(game.isFinishing());
	}

	@Test
	public void leavingWhileTheAnswerPopupIsUpEndsTheGame() throws InterruptedException {
		startGame();
		rightChoice().performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Dialog answerPopup = ShadowDialog.getLatestDialog();
		// Pausing and stopping while the answer popup is up finishes the activity.
		controller.pause().stop();
		assertTrue(game.isFinishing());

		// The popup's timer still closes it; no next question or time bar follows
		waitUntil(() -> !answerPopup.isShowing());
		// Ten more seconds of looper time give any queued question or timer a chance to run; the
		// round counter must still read 1 of 5.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals("1 of 5", text(R.id.tfLevel));
	}

	@Test
	public void uploadingTheScoreAtGameOver() throws Exception {
		TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		// The network country code br is what gives the uploaded score the country Brazil, checked
		// below.
		shadowOf(telephony).setNetworkCountryIso("br");
		startGame();
		assertEquals("Correct!", answer(rightChoice()));
		// One right answer then four wrong ones end the game with a score above zero.
		for (int round = 2; round <= 5; round++) {
			answer(wrongChoice());
		}
		Dialog gameOver = ShadowDialog.getLatestDialog();
		int score = Integer.parseInt(text(R.id.tfScore));
		assertEquals("Your total score was: " + score, text(gameOver, R.id.txtYourScore));
		// With no best stored earlier in this test, the game-over score becomes the local best.
		assertEquals(score, new LocalHighScoreManager(app).getHighScore());

		// No scoreboard listening
		Dialog nameInput = openNameInput(gameOver, "Ana");
		// waitUntil polls because the toast shows only after the failed attempt reports back; the
		// name dialog must also be closed.
		waitUntil(() -> "Could not upload High Score! Check your connection.".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(nameInput.isShowing());
		// ACHIEVEMENT_12 is unlocked even though the upload failed.
		assertTrue(unlocked(EnumAchievement.ACHIEVEMENT_12));

		// A ScoreboardServer on localhost port 8642, holding scores in memory, answers from here;
		// finally stops it so later tests find the port free.
		HttpServer scoreboard = ScoreboardServer.start(ScoreboardServer.PORT);
		try {
			// An empty name is refused with a toast, and nothing reaches the scoreboard, whose
			// count stays 0.
			openNameInput(gameOver, "");
			assertEquals("Please, input your name.", ShadowToast.getTextOfLatestToast());
			assertEquals(0, new HighScoreList(2).getCount());

			openNameInput(gameOver, "Ana");
			// A successful upload starts HighScoresActivity; wait until that start request is
			// recorded.
			waitUntil(() -> shadowOf(game).peekNextStartedActivity() != null);
			Intent started = shadowOf(game).getNextStartedActivity();
			assertEquals(HighScoresActivity.class.getName(), started.getComponent().getClassName());
			// The scoreboard's first, highest entry must be this game's score, with the country
			// named from the br code.
			HighScore uploaded = new HighScoreList(2).getHighScores().get(0);
			assertEquals("Ana", uploaded.getPlayer());
			assertEquals("Brazil", uploaded.getCountry());
			assertEquals(score, uploaded.getScore());
		} finally {
			scoreboard.stop(0);
		}
	}

	/** Upload on the game over popup, then a name, then Submit. */
	private Dialog openNameInput(Dialog gameOver, String name) {
		gameOver.findViewById(R.id.btnUploadScore).performClick();
		Dialog nameInput = ShadowDialog.getLatestDialog();
		((EditText) nameInput.findViewById(R.id.txtName)).setText(name);
		nameInput.findViewById(R.id.btnSubmit).performClick();
		// Idle so work queued by the Submit click runs before the caller checks toasts or dialogs.
		shadowOf(Looper.getMainLooper()).idle();
		return nameInput;
	}
}
