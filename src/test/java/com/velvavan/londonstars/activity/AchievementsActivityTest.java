/*
 * Checks the achievements screen under Robolectric. One achievement is unlocked through
 * AchievementManager before the screen opens. The list must then hold one row per EnumAchievement,
 * each showing its name and description, with a check icon only on the unlocked row and a cross on
 * the rest. The back button must finish the screen.
 */
package com.velvavan.londonstars.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velvavan.londonstars.R;
import com.velvavan.londonstars.achievement.AchievementManager;
import com.velvavan.londonstars.achievement.EnumAchievement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AchievementsActivityTest {

	@Test
	public void listsEveryAchievementWithItsState() {
		// The unlock is stored before the activity is built, so the state is already in place when
		// the screen first fills its list; ACHIEVEMENT_6 is the single row expected to carry the
		// check icon.
		new AchievementManager(RuntimeEnvironment.getApplication()).unlockAchievement(EnumAchievement.ACHIEVEMENT_6);
		AchievementsActivity achievements = Robolectric.buildActivity(AchievementsActivity.class).setup().get();
		ListView list = (ListView) achievements.findViewById(R.id.lstAchievements);

		assertEquals(12, list.getAdapter().getCount());
		for (EnumAchievement achievement : EnumAchievement.values()) {
			// Positions are taken from ordinal(), so the adapter must list achievements in
			// EnumAchievement declaration order; passing null asks for a freshly built row.
			View item = list.getAdapter().getView(achievement.ordinal(), null, list);
			assertEquals(achievement.getAchievementName(), ((TextView) item.findViewById(R.id.txtAchievementTitle)).getText().toString());
			assertEquals(achievement.getAchievementDescription(), ((TextView) item.findViewById(R.id.txtAchievementDescription)).getText().toString());
			ImageView imgUnlocked = (ImageView) item.findViewById(R.id.imgUnlocked);
			int icon = achievement == EnumAchievement.ACHIEVEMENT_6 ? R.drawable.icon_check : R.drawable.icon_cross;
			// Robolectric's drawable shadow records the resource a drawable was made from, so the
			// icon is compared by resource id, not by image.
			assertEquals(icon, shadowOf(imgUnlocked.getDrawable()).getCreatedFromResId());
		}

		achievements.findViewById(R.id.btnBackToMenu).performClick();
		assertTrue(achievements.isFinishing());
	}
}
