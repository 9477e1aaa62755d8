// Stand-in for the Leadbolt ad SDK, which this build can't have: it takes the calls that
// MenuActivity makes and shows no ad.
package com.Leadbolt;

import android.content.Context;

public class AdController {

	public AdController(Context context, String sectionId) {
	}

	public void setAsynchTask(boolean asynchTask) {
	}

	public void loadIcon() {
	}
}
