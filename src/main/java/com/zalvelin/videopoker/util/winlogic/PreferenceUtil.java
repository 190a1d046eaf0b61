/*
 * Stores game settings, the chip balance and bet, and per-outcome win counters in one private
 * SharedPreferences file through a single shared instance. init must run before get, which
 * otherwise returns null. Every setter goes through setPreference, which writes synchronously, so
 * a getter called right after sees the new value. The balance methods read the stored bet, so
 * payouts and stakes depend on whatever bet was last saved.
 */
package com.zalvelin.videopoker.util.winlogic;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvelin.videopoker.util.Alog;
import com.zalvelin.videopoker.util.WinningValues;

public class PreferenceUtil {
	public static final String TAG = "PreferenceUtil";
	private static final String CONNECT_TO_GAMES = "connect_to_games";
	private static final String MAX_CHIPS = "max_chips";
	private static final String PREF_FILE_NAME = "preferences";
	private static final String BALANCE = "balance";
	private static final String BET = "bet";
	private static final String IS_SOUND_ON = "is_sound_on";
	private static final String GAME_COUNTER = "game_counter";
	private static final String RATE_STATUS = "rate_status";
	private static final String IS_HARDWARE_ACC = "is_hardware_acc";
	private static final String IS_STORE_CHECKED = "is_store_checked";
	private static final String STAT_MAX_CARDS_GUESSED = "max_cards_guessed";
	private static final String STAT_MAX_COINS_FROM_HAND = "max_coins_from_hand";
	private static final String FREE_DOUBLE_UP = "free_double_up";
	/**
	 * Replaced on each init call and null until the first one.
	 */
	private static PreferenceUtil instance;
	private final transient SharedPreferences prefs;
	private Context context;

	private PreferenceUtil(Context context) {
		this.prefs = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
		this.context = context;
	}

	public static void init(Context context) {
		// Keeps the application context so the shared instance never holds a shorter-lived context
		// passed in.
		instance = new PreferenceUtil(context.getApplicationContext());
	}

	public boolean shouldConnectToGames() {
		return prefs.getBoolean(CONNECT_TO_GAMES, false);
	}

	public void setConnectToGames(boolean connectToGames) {
		setPreference(CONNECT_TO_GAMES, connectToGames);
	}

	public void setMaxChips(long balance) {
		setPreference(MAX_CHIPS, balance);
	}

	public long getMaxChips() {
		return prefs.getLong(MAX_CHIPS, 100);
	}

	public static PreferenceUtil get() {
		return instance;
	}

	public void setBalance(long balance) {
		setPreference(BALANCE, balance);
	}

	/**
	 * Defaults to 100 chips when nothing is stored, the same amount checkZeroBalance restores.
	 */
	public long getBalance() {
		return prefs.getLong(BALANCE, 100);
	}

	public void setBet(int bet) {
		setPreference(BET, bet);
	}

	/**
	 * Defaults to a bet of 5, which is also the value checkZeroBalance resets to.
	 */
	public int getBet() {
		return prefs.getInt(BET, 5);
	}

	public void setIsSoundOn(boolean isSoundOn) {
		setPreference(IS_SOUND_ON, isSoundOn);
	}

	public boolean isSoundOn() {
		return prefs.getBoolean(IS_SOUND_ON, true);
	}

	public void setGameCounter(int gameCounter) {
		setPreference(GAME_COUNTER, gameCounter);
	}

	public int getGameCounter() {
		return prefs.getInt(GAME_COUNTER, 0);
	}

	public void setIsRated(boolean isRated) {
		setPreference(RATE_STATUS, isRated);
	}

	public boolean isRated() {
		return prefs.getBoolean(RATE_STATUS, false);
	}

	public void setIsHardwareAcc(boolean isHardwareAcc) {
		setPreference(IS_HARDWARE_ACC, isHardwareAcc);
	}

	public boolean isHardwareAcc() {
		return prefs.getBoolean(IS_HARDWARE_ACC, false);
	}

	public void setIsStoreChecked(boolean isStoreChecked) {
		setPreference(IS_STORE_CHECKED, isStoreChecked);
	}

	public boolean isStoreChecked() {
		return prefs.getBoolean(IS_STORE_CHECKED, false);
	}

	public int getMaxCardsGuessed() {
		return prefs.getInt(STAT_MAX_CARDS_GUESSED, 0);
	}

	public void setMaxCardsGuessed(int maxCardsGuessed) {
		setPreference(STAT_MAX_CARDS_GUESSED, maxCardsGuessed);
	}

	public long getMaxCoinsFromHand() {
		return prefs.getLong(STAT_MAX_COINS_FROM_HAND, 0);
	}

	public void setMaxCoinsFromHand(long maxCoinsFromHand) {
		setPreference(STAT_MAX_COINS_FROM_HAND, maxCoinsFromHand);
	}

	public void setFreeDoubleUp(boolean enabled) {
		setPreference(FREE_DOUBLE_UP, enabled);
	}

	public boolean isFreeDoubleUp() {
		return prefs.getBoolean(FREE_DOUBLE_UP, false);
	}

	/**
	 * Pays the outcome's factor times the stored bet, e.g. FLUSH 5 at bet 5 adds 25, raising a
	 * balance of 100 to 125. The winnings also replace the best single-hand payout when they are
	 * larger.
	 */
	public long increaseCoins(WinningValues winningValue) {
		long newBalance = getBalance();
		long winnings = winningValue.getFactor() * getBet();
		newBalance += winnings;
		setBalance(newBalance);
		if (winnings > getMaxCoinsFromHand())
			setMaxCoinsFromHand(winnings);
		return newBalance;
	}

	public void increaseBalance(long amountToBeAdded) {
		long newBalance = getBalance();
		newBalance += amountToBeAdded;
		setBalance(newBalance);
	}

	/**
	 * Deducts the stored bet without a lower limit, so the balance may drop to zero or below until
	 * checkZeroBalance runs.
	 */
	public long decreaseCoins() {
		long newBalance = getBalance();
		newBalance -= getBet();
		setBalance(newBalance);
		return newBalance;

	}

	/**
	 * A balance of zero or less resets to 100 with bet 5. A positive balance under the bet, e.g. 3
	 * with bet 5, lowers the bet to 3, and the cast cannot overflow because the balance is below
	 * an int bet.
	 */
	public void checkZeroBalance() {

		if (getBalance() <= 0) {
			setBalance(100);
			setBet(5);
		} else if (getBalance() < getBet()) {
			setBet((int) getBalance());
		}
	}

	/**
	 * Picks the typed putter from the boxed value's runtime class, so int arguments are stored as
	 * int and long arguments as long. Each key must be read with the matching getter, and a null
	 * value fails at getClass.
	 */
	private <T> void setPreference(String name, T value) {
		SharedPreferences.Editor edit = prefs.edit();
		if (value.getClass().equals(String.class))
			edit.putString(name, (String) value);
		else if (value.getClass().equals(Boolean.class))
			edit.putBoolean(name, (Boolean) value);
		else if (value.getClass().equals(Integer.class))
			edit.putInt(name, (Integer) value);
		else if (value.getClass().equals(Long.class))
			edit.putLong(name, (Long) value);
		else if (value.getClass().equals(Float.class))
			edit.putFloat(name, (Float) value);
		else
			throw new UnsupportedOperationException("Need to add a primitive type to shared prefs");
		// commit writes on the calling thread before returning.
		edit.commit();
	}

	/**
	 * Counters are keyed by the constant's name, e.g. FLUSH, in the same file as the settings.
	 */
	public void incrementNumberOfWinningValue(WinningValues winningValue) {
		int number = getNumberOfWinningValues(winningValue) + 1;
		setPreference(winningValue.name(), number);
	}

	public int getNumberOfWinningValues(WinningValues winningValue) {
		return prefs.getInt(winningValue.name(), 0);
	}

	public int getSavedWins() {
		WinningValues[] values = WinningValues.values();
		int handsWon = 0;
		for (WinningValues currentHand : values) {
			// Skips LOSE by ordinal, so only winning outcomes add to the total.
			if (currentHand.ordinal() > WinningValues.LOSE.ordinal())
				handsWon += prefs.getInt(currentHand.name(), 0);
		}
		return handsWon;
	}

	public int getSavedHandsPlayed() {
		WinningValues[] values = WinningValues.values();
		int handsPlayed = 0;
		for (WinningValues currentHand : values) {
			// Includes LOSE, so the result equals saved wins plus saved losses.
			handsPlayed += prefs.getInt(currentHand.name(), 0);
		}
		return handsPlayed;
	}

	public void printStats() {
		Alog.d("Hands played = " + getSavedHandsPlayed());
		Alog.d("Hands won = " + getSavedWins());
		WinningValues[] values = WinningValues.values();
		for (WinningValues currentHand : values) {
			Alog.d(currentHand.name() + " = " + prefs.getInt(currentHand.name(), 0));
		}
	}
}
