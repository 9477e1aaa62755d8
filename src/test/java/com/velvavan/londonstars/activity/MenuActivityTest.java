/*
 * Checks the main menu under Robolectric. Each menu button starts its screen. The sound button
 * flips the sound_enabled preference and its icon, and rate opens a market link and finishes the
 * menu. The back-key test follows the rater dialog: Exit finishes without switching show_rater
 * off, and the positive button opens a market link. Once the positive button said Rate, the
 * preference is off, and back then simply finishes with no dialog.
 */
package com.velvavan.londonstars.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageButton;

import com.velvavan.londonstars.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	private MenuActivity openMenu() {
		return Robolectric.buildActivity(MenuActivity.class).setup().get();
	}

	/**
	 * The preference files the menu writes; MODE_PRIVATE is the normal mode for app-private
	 * preferences.
	 */
	private SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	@Test
	public void menuButtonsOpenTheirScreens() {
		MenuActivity menu = openMenu();
		Class<?>[] screens = { GameMainActivity.class, HighScoresActivity.class, AchievementsActivity.class };
		int[] buttons = { R.id.btnNewGame, R.id.btnHighScores, R.id.btnAchievements };
		// Each click records one started intent, read and removed by getNextStartedActivity, so
		// the three are checked in click order and the menu must stay open throughout.
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
		}
		assertFalse(menu.isFinishing());
	}

	@Test
	public void soundButtonFlipsTheSettingAndItsIcon() {
		MenuActivity menu = openMenu();
		ImageButton btnSound = (ImageButton) menu.findViewById(R.id.btnSound);
		assertEquals(R.drawable.icon_sound_on, shadowOf(btnSound.getDrawable()).getCreatedFromResId());

		btnSound.performClick();
		// In both checks the default passed to getBoolean is the opposite of the expected value,
		// so a key that was never written fails the check.
		assertFalse(prefs("sound").getBoolean("sound_enabled", true));
		assertEquals(R.drawable.icon_sound_off, shadowOf(btnSound.getDrawable()).getCreatedFromResId());

		btnSound.performClick();
		assertTrue(prefs("sound").getBoolean("sound_enabled", false));
		assertEquals(R.drawable.icon_sound_on, shadowOf(btnSound.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void rateOpensTheMarketAndClosesTheMenu() {
		MenuActivity menu = openMenu();
		menu.findViewById(R.id.btnRate).performClick();
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://details?id=com.velvavan.londonstars", started.getDataString());
		assertTrue(menu.isFinishing());
	}

	private AlertDialog pressBack(MenuActivity menu) {
		// onKeyDown is called directly and must report the back key as handled; the rater is then
		// the latest alert dialog.
		assertTrue(menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backShowsTheRaterUntilRated() {
		MenuActivity menu = openMenu();
		AlertDialog rater = pressBack(menu);
		assertEquals("Exit", rater.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		click(rater, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(menu.isFinishing());
		// The default here is true, so this only proves Exit did not write false, and the rater
		// will show again.
		assertTrue(prefs("rater").getBoolean("show_rater", true));

		// The rater asks for a rating or for a download, at random
		String positive;
		// Each pass opens a fresh menu, since the last one finished; the positive label is chosen
		// at random, so the loop repeats until it reads Rate, and the check after the loop follows
		// a Rate click.
		do {
			menu = openMenu();
			rater = pressBack(menu);
			positive = rater.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString();
			assertTrue(positive, positive.equals("Rate") || positive.equals("Download"));
			click(rater, DialogInterface.BUTTON_POSITIVE);
			assertEquals(Intent.ACTION_VIEW, shadowOf(menu).getNextStartedActivity().getAction());
			assertTrue(menu.isFinishing());
		} while (!positive.equals("Rate"));
		assertFalse(prefs("rater").getBoolean("show_rater", true));

		// Clears recorded alert dialogs so the null check below sees only dialogs created from
		// here on.
		ShadowAlertDialog.reset();
		menu = openMenu();
		// Real key events through dispatchKeyEvent, down then up, show that back now finishes the
		// menu with no rater.
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(menu.isFinishing());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
