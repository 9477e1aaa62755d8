/*
 * Supplies list rows for achievements by inflating one layout per row and filling its title,
 * description and a check or cross icon from the AchievementListItem at that position. The item
 * list is held by reference, so the row count and contents follow whatever the caller's list holds
 * when the list view asks.
 */
package com.velvavan.londonstars.achievement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvavan.londonstars.R;

import java.util.List;

/**
 * Custom ListAdapter for achievements.
 *
 */
public class AchievementsAdapter extends BaseAdapter{

	private LayoutInflater mInflater;
	private List<AchievementListItem> items;
	
	public AchievementsAdapter(Context context, List<AchievementListItem> items) {	
		mInflater = LayoutInflater.from(context);
		this.items = items;
	}
	
	public int getCount() {
		return items.size();
	}

	/**
	 * The position is used directly as the list index, so any position outside 0 to getCount()
	 * minus one throws.
	 */
	public AchievementListItem getItem(int pos) {
		return items.get(pos);
	}

	public long getItemId(int pos) {
		return pos;
	}

	public View getView(int pos, View view, ViewGroup parent) {
		
		AchievementListItem achievementItem = getItem(pos);
		
		// The row is inflated without a parent, so the list view attaches it itself.
		View itemView = mInflater.inflate(R.layout.achievement_item, null);
		
		TextView txtAchievementTitle = (TextView)itemView.findViewById(R.id.txtAchievementTitle);
		TextView txtAchievementDescription = (TextView)itemView.findViewById(R.id.txtAchievementDescription);
		ImageView imgUnlocked = (ImageView)itemView.findViewById(R.id.imgUnlocked);
				
		txtAchievementTitle.setText(achievementItem.getAchievementName());
		txtAchievementDescription.setText(achievementItem.getAchievementDescription());
		
		if (achievementItem.isUnlocked()) {
			imgUnlocked.setImageResource(R.drawable.icon_check);
		} else {
			imgUnlocked.setImageResource(R.drawable.icon_cross);
		}
		
		return itemView;
	}
	
}
