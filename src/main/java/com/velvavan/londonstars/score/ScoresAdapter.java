/*
 * Shows entries from a HighScoreList as numbered rows. The row count comes straight from that
 * list, while the items are copied into a local cache on the first getItem call. removeItemAt
 * deletes an entry from both the source and the cache to keep them in step.
 */
package com.velvavan.londonstars.score;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velvavan.londonstars.R;

import java.util.ArrayList;
import java.util.List;

public class ScoresAdapter extends ArrayAdapter<HighScore> {

	protected List<HighScore> scores = new ArrayList<HighScore>(1000);
	protected HighScoreList highScores;

	private LayoutInflater mInflater;

	public ScoresAdapter(HighScoreList highScores, Context context, int resId) {
		super(context, resId);
		this.highScores = highScores;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// Any exception from the source is swallowed, so zero rows are reported.
		int count = 0;
		try {
			count = highScores.getCount();
		} catch (Exception e) {
		}
		return count;
	}

	@Override
	public HighScore getItem(int pos) {

		// The cache is filled only while it is empty, so later changes to highScores stay
		// invisible here.
		if (scores.isEmpty()) {
			try {
				scores.addAll(highScores.getHighScores());
			} catch (Exception e) {
			}
		}
		
		return scores.get(pos);
	}
	
	public void removeItemAt(int pos) {
	    // Fetches the entry before removing it, so the same object is removed from the source and
	    // from the cache.
	    HighScore highScore = getItem(pos);
	    highScores.removeHighScore(highScore);
	    scores.remove(pos);
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {

		HighScore hs = getItem(pos);
		// A new row is inflated on every call, and convertView is never reused.
		View newView = mInflater.inflate(R.layout.list_item, null);

		TextView txtNome = (TextView) newView.findViewById(R.id.txtNome);
		TextView txtScore = (TextView) newView.findViewById(R.id.txtScore);

		// The rank is the position plus one, so position 0 shows as "1. Name (Country)".
		txtNome.setText((pos + 1) + ". " + hs.getPlayer() + " (" + hs.getCountry() + ")");
		txtScore.setText(hs.getScore() + "");

		return newView;
	}
}
