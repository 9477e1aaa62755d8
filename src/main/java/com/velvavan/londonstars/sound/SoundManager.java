package com.velvavan.londonstars.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;

import com.velvavan.londonstars.R;

/**
 * The {@link SoundManager} internally uses a {@link SoundPool} to provide all functionality to load and play popular
 * effects.
 * 
 */
public class SoundManager {

	private int sfxBomb;
	private int sfxJump;
	private int sfxCongratulations;
	private int sfxCorrect;
	private int sfxGameOver;
	private int sfxIncorrect;
	private int sfxNewRound;
	private int sfxAchievement;

	private float rate = 1.0f;
	private float masterVolume = 1.0f;
	private float leftVolume = 1.0f;
	private float rightVolume = 1.0f;
	private float balance = 1.0f;

	/**
	 * At most 16 sounds play at once, all on the music stream.
	 */
	private SoundPool sndPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
	private Context pContext;

	public SoundManager(Context appContext) {
		pContext = appContext;
	}

	/**
	 * SoundPool loads asynchronously, so these IDs are returned before the samples are ready to
	 * play.
	 */
	public void init() {
		sfxBomb = load(R.raw.bomb);
		// Reuses the correct sample, loaded a second time so it has its own sound ID.
		sfxCongratulations = load(R.raw.correct);
		sfxCorrect = load(R.raw.correct);
		sfxGameOver = load(R.raw.game_over);
		sfxIncorrect = load(R.raw.incorrect);
		sfxJump = load(R.raw.jump);
		sfxNewRound = load(R.raw.new_round);
		sfxAchievement = load(R.raw.achievement);
	}

	/**
	 * Load a new sound resource.
	 * 
	 * @param sound_id
	 *            The resource ID of the sound to be loaded.
	 * @return The reference ID of the sound for later use.
	 */
	public int load(int sound_id) {
		// The returned ID, not the resource ID, is what play() expects.
		return sndPool.load(pContext, sound_id, 1);
	}

	/**
	 * Play the requested sound.
	 * 
	 * @param sound_id
	 *            The reference ID of the sound to play.
	 */
	public void play(int sound_id) {
		// Skips the call entirely when both channels are muted.
		if (leftVolume > 0 || rightVolume > 0) {
			sndPool.play(sound_id, leftVolume, rightVolume, 1, 0, rate);
		}
	}

	/**
	 * Play the requested sound after this delay
	 * 
	 * @param soundId
	 *            The reference ID of the sound to play
	 * @param millisec
	 *            The delay in milliseconds to wait before playing the sound
	 */
	public void playDelayed(final int soundId, final long millisec) {
		// Bound to the calling thread's Looper, so call this from a thread that has one.
		Handler mHandler = new Handler();
		final Runnable mDelayedTimeTask = new Runnable() {
			int counter = 0;

			@Override
			public void run() {
				counter++;
				// For first call, specify a delay.
				if (counter == 1) {
					boolean ret = mHandler.postDelayed(this, millisec);
					if (!ret) {
						System.err.println("playSound_Delayed::mHandler.postAtTime FAILED!");
					}
				} else {
					play(soundId);
				}
			}
		};
		// Runs immediately on the caller's thread, only to schedule the delayed run.
		mDelayedTimeTask.run();
	}

	/**
	 * Uses the balance value to calculate volume levels for the left and right speakers. You can still call setVolume()
	 * within your code to set the master volume level. This is multiplied with the speaker levels.
	 * 
	 * @param vol
	 *            The master volume level you would like to set.
	 */
	public void setVolume(float vol) {
		masterVolume = vol;
		// Balance 1.0 is centre. With master 0.8: balance 0.5 gives left 0.8, right 0.4; balance
		// 1.5 gives left 0.4, right 0.8.
		if (balance < 1.0f) {
			leftVolume = masterVolume;
			rightVolume = masterVolume * balance;
		} else {
			rightVolume = masterVolume;
			leftVolume = masterVolume * (2.0f - balance);
		}
	}

	public void setSpeed(float speed) {
		rate = speed;
		// Clamped to 0.01–2.0; for example 3.0 becomes 2.0.
		if (rate < 0.01f) {
			rate = 0.01f;
		}
		if (rate > 2.0f) {
			rate = 2.0f;
		}
	}

	public void setBalance(float balVal) {
		balance = balVal;
		// Recomputes channel volumes so the new balance applies.
		setVolume(masterVolume);
	}

	public void unloadAll() {
		// Frees every loaded sample; this pool cannot be used afterwards.
		sndPool.release();
	}

	/**
	 * @return the sfxBomb
	 */
	public int getSfxBomb() {
		return sfxBomb;
	}

	/**
	 * @param sfxBomb
	 *            the sfxBomb to set
	 */
	public void setSfxBomb(int sfxBomb) {
		this.sfxBomb = sfxBomb;
	}

	/**
	 * @return the sfxJump
	 */
	public int getSfxJump() {
		return sfxJump;
	}

	/**
	 * @param sfxJump
	 *            the sfxJump to set
	 */
	public void setSfxJump(int sfxJump) {
		this.sfxJump = sfxJump;
	}

	/**
	 * @return the sfxCongratulations
	 */
	public int getSfxCongratulations() {
		return sfxCongratulations;
	}

	/**
	 * @param sfxCongratulations
	 *            the sfxCongratulations to set
	 */
	public void setSfxCongratulations(int sfxCongratulations) {
		this.sfxCongratulations = sfxCongratulations;
	}

	/**
	 * @return the sfxCorrect
	 */
	public int getSfxCorrect() {
		return sfxCorrect;
	}

	/**
	 * @param sfxCorrect
	 *            the sfxCorrect to set
	 */
	public void setSfxCorrect(int sfxCorrect) {
		this.sfxCorrect = sfxCorrect;
	}

	/**
	 * @return the sfxGameOver
	 */
	public int getSfxGameOver() {
		return sfxGameOver;
	}

	/**
	 * @param sfxGameOver
	 *            the sfxGameOver to set
	 */
	public void setSfxGameOver(int sfxGameOver) {
		this.sfxGameOver = sfxGameOver;
	}

	/**
	 * @return the sfxIncorrect
	 */
	public int getSfxIncorrect() {
		return sfxIncorrect;
	}

	/**
	 * @param sfxIncorrect
	 *            the sfxIncorrect to set
	 */
	public void setSfxIncorrect(int sfxIncorrect) {
		this.sfxIncorrect = sfxIncorrect;
	}

	/**
	 * @return the sfxNewRound
	 */
	public int getSfxNewRound() {
		return sfxNewRound;
	}

	/**
	 * @param sfxNewRound
	 *            the sfxNewRound to set
	 */
	public void setSfxNewRound(int sfxNewRound) {
		this.sfxNewRound = sfxNewRound;
	}

	/**
	 * @return the sfxAchievement
	 */
	public int getSfxAchievement() {
		return sfxAchievement;
	}

	/**
	 * @param sfxAchievement
	 *            the sfxAchievement to set
	 */
	public void setSfxAchievement(int sfxAchievement) {
		this.sfxAchievement = sfxAchievement;
	}

}
