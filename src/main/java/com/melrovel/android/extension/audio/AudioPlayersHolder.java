package com.melrovel.android.extension.audio;

import android.util.SparseArray;

/**
 * Holds the loaded CustomMediaPlayer objects, keyed by sound ID.
 */
class AudioPlayersHolder {
	
	/** The player SparseArray. */
	private static SparseArray<CustomMediaPlayer> playerMap = new SparseArray<CustomMediaPlayer>();
	
	/** The ID of the last sound loaded */
	private static int lastSoundId = 1;

	/**
	 * Store the passed CustomMediaPlayer object in the SparseArray and set its ID.
	 * @param mplayer the player
	 * @return the ID of the sound
	 */
	static Integer storePlayer(CustomMediaPlayer mplayer) {
		synchronized (AudioPlayersHolder.class) {
			// The ID is advanced before probing, so the first ID is 2. Occupied IDs are skipped,
			// so a stored player's ID is never handed out again. Wrapping back to 1 happens only
			// inside the loop.
			lastSoundId++;
			while (playerMap.get(lastSoundId) != null) {
				lastSoundId++;
				if (lastSoundId > 2000000000) {
					lastSoundId = 1;
				}
			}
			playerMap.put(lastSoundId, mplayer);
			// The player keeps its own ID so onCompletion can check that it is still stored.
			mplayer.setId(lastSoundId);
			return lastSoundId;
		}
	}

	/**
	 * Search and return the requested player from the holder
	 * @param id the ID of the player
	 * @return the player
	 */
	static CustomMediaPlayer getPlayer(int id) {
		synchronized (AudioPlayersHolder.class) {
			return playerMap.get(id);
		}
	}

	/**
	 * Remove the player from the SparseArray
	 * @param id the ID of the player
	 */
	static void removePlayer(int id) {
		synchronized (AudioPlayersHolder.class) {
			playerMap.delete(id);
		}
	}

	/**
	 * Return the number of sounds loaded.
	 * @return the size of the SparseArray
	 */
	static int getCount() {
		synchronized (AudioPlayersHolder.class) {
			return playerMap.size();
		}
	}	
	
	/**
	 * Checks the sound ID existence.
	 * @param id the ID of the player to search for
	 * @return true, if successful
	 */
	public static boolean contains(int id) {
		return (playerMap.get(id) != null);
	}	
}
